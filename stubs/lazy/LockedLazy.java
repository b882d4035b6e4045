// Stands in for kotlin's SynchronizedLazyImpl (lazy { } with the default, locked mode).
package lazy;

import kotlin.jvm.functions.Function0;

public final class LockedLazy extends w5.h_2 {
    public LockedLazy(Function0 initializer) {
        super(initializer);
    }
}
