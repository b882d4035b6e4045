// Stands in for kotlin.coroutines.Continuation; of() hands a real continuation on under this type.
package context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Resumable extends Continuation<Object> {
    static Resumable of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof Resumable)
            return (Resumable) continuation;
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
