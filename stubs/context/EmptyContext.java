// Stands in for kotlin.coroutines.EmptyCoroutineContext.
package context;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends TaskContext {
    public static final EmptyContext instance = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
