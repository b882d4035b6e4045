// Stands in for Hilt's FragmentGetContextFix and EntryPoints.
package utils;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class Internals {
    private Internals() {}

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static Object getEntryPoint(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
