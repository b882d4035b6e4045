package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Looks a view model up in its owner's store, creating it through the owner's default factory.
 */
public final class ViewModelLookup extends ViewModelProvider {
    /**
     * The same owner gets the same view model back until its store is cleared.
     */
    public ViewModelLookup(ViewModelStoreOwner owner) {
        super(owner);
    }
}
