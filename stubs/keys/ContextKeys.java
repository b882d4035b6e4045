// Stands in for the context keys of kotlin.coroutines: interceptor is ContinuationInterceptor's key.
package keys;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<ContinuationInterceptor> interceptor = ContinuationInterceptor.Key;

    private ContextKeys() {}
}
