// Stands in for fragment-ktx's store producer of viewModels(): the view model store of the owner the lazy gives.
package androidx.lifecycle;

public final class o0_2 implements f6.a_2 {
    public final int kind;
    public final w5.b_2 owner;

    public o0_2(int kind, w5.b_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a() {
        return q3.a_2.a(owner).getViewModelStore();
    }
}
