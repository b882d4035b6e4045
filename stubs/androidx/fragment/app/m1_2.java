// Stands in for fragment-ktx's default owner producer of viewModels(), { this }: invoke() gives the fragment.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class m1_2 implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public m1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
