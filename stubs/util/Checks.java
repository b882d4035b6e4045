// Stands in for Kotlin's Intrinsics checks, kotlinx.coroutines' context folding and Hilt's entry-point
// and context-fix helpers, which the app calls under this one name.
package util;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;

import context.TaskContext;

public final class Checks {
    private Checks() {}

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // The context a new coroutine starts from: the scope's context with the added one.
    public static TaskContext combineContexts(TaskContext original, TaskContext added, boolean newCoroutine) {
        return new TaskContext(CoroutineContextKt.newCoroutineContext(original.value, added.value));
    }

    public static Object getEntryPoint(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
