/*
 * Lazily supplies the inputs of a fragment ViewModel lookup, with kind choosing which: kind 0
 * returns CreationExtras and any other kind returns a ViewModelProvider.Factory. Both call
 * q3.a_2.a on the shared Lazy and, when the returned owner implements
 * HasDefaultViewModelProviderFactory, prefer that owner's defaults.
 */
package app.convert;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderSource extends Lambda implements Function0 {
    public final int kind;
    /**
     * A Function0 producing CreationExtras for kind 0, or the Fragment for any other kind.
     */
    public final Object extrasOrFragment;
    public final Lazy ownerLazy;

    public ViewModelProviderSource(Object obj, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.extrasOrFragment = obj;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Lazy lazy = this.ownerLazy;
        Object obj = this.extrasOrFragment;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                // An explicit extras producer wins; a missing producer or a null result falls back
                // to the owner's defaults.
                CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
                if (creationExtras != null) {
                    return creationExtras;
                }
                ViewModelStoreOwner viewModelStoreOwner = q3.a_2.a(lazy);
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                // Falls back to CreationExtras.Empty so the caller always receives a non-null
                // value.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            default:
                ViewModelStoreOwner viewModelStoreOwner2 = q3.a_2.a(lazy);
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                // The owner's factory comes first; if the owner has none or returns null, the
                // fragment's own default factory is used.
                if (hasDefaultViewModelProviderFactory != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // The null check throws rather than return null, so this path only ever yields a
                // real factory.
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = ((Fragment) obj).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
        }
    }
}
