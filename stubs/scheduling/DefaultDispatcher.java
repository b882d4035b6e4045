// Stands in for kotlinx.coroutines' default dispatcher (Dispatchers.Default) as a context.
package scheduling;

import kotlinx.coroutines.Dispatchers;

import context.TaskContext;

public final class DefaultDispatcher extends TaskContext {
    public DefaultDispatcher() {
        super(Dispatchers.getDefault());
    }
}
