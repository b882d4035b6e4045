// Stands in for fragment-ktx's store producer of viewModels(): the view model store of the owner the lazy gives.
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class o0_2 implements Function0 {
    public final int kind;
    public final Lazy owner;

    public o0_2(int kind, Lazy owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return q3.a_2.a(owner).getViewModelStore();
    }
}
