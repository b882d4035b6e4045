// Stands in for kotlin.jvm.internal.Intrinsics.stringPlus: the prefix followed by the value.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static String joinText(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
