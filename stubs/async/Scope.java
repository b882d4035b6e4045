// Stands in for kotlinx.coroutines.CoroutineScope: holds the real scope.
package async;

import kotlinx.coroutines.CoroutineScope;

import context.TaskContext;

public final class Scope {
    public final CoroutineScope scope;

    public Scope(CoroutineScope scope) {
        this.scope = scope;
    }

    public TaskContext context() {
        return new TaskContext(scope.getCoroutineContext());
    }
}
