// Stands in for fragment-ktx's viewModels helper that reads the owner out of its lazy.
package q3;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class a_2 {
    private a_2() {}

    public static ViewModelStoreOwner a(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
