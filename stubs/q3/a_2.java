// Stands in for fragment-ktx's viewModels helper that reads the owner out of its lazy.
package q3;

import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    private a_2() {}

    public static ViewModelStoreOwner a(w5.b_2 owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
