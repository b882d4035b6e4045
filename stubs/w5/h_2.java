// Stands in for kotlin's SynchronizedLazyImpl: hands on to the lazy that kotlin.LazyKt.lazy builds.
package w5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class h_2 implements b_2 {
    private final Lazy<Object> lazy;

    public h_2(Function0<Object> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
