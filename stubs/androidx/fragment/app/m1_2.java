// Stands in for fragment-ktx's default owner producer of viewModels(), { this }: a() gives the fragment.
package androidx.fragment.app;

public final class m1_2 implements f6.a_2 {
    public final int kind;
    public final Fragment fragment;

    public m1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        return fragment;
    }
}
