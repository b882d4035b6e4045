// Stands in for kotlinx.coroutines' context folding, which the app calls under this name.
package util;

import kotlinx.coroutines.CoroutineContextKt;

import context.TaskContext;

public final class Checks {
    private Checks() {}

    // The context a new coroutine starts from: the scope's context with the added one.
    public static TaskContext combineContexts(TaskContext original, TaskContext added, boolean newCoroutine) {
        return new TaskContext(CoroutineContextKt.newCoroutineContext(original.value, added.value));
    }
}
