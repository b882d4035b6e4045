// Stands in for kotlin.coroutines.CoroutineContext: holds the real context and hands get and plus on to it.
package context;

import kotlin.coroutines.CoroutineContext;

public class TaskContext {
    public final CoroutineContext value;

    public TaskContext(CoroutineContext value) {
        this.value = value;
    }

    public CoroutineContext.Element get(CoroutineContext.Key<?> key) {
        return value.get((CoroutineContext.Key) key);
    }

    public TaskContext plus(TaskContext other) {
        return new TaskContext(value.plus(other.value));
    }
}
