// Stands in for kotlin.Unit: a is Unit's one value.
package w5;

import kotlin.Unit;

public final class g_2 {
    public static final Unit a = Unit.INSTANCE;

    private g_2() {}
}
