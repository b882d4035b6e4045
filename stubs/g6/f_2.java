// Stands in for kotlin.jvm.internal.Lambda, the base of Kotlin's lambda classes.
package g6;

import kotlin.jvm.internal.Lambda;

public abstract class f_2 extends Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
