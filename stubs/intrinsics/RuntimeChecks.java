// Stands in for Kotlin's Intrinsics under another name: joinText(value, prefix) is stringPlus(prefix, value).
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    public static String joinText(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
