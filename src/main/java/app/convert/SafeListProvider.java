/*
 * Function0 wrapper around another Function0, with kind choosing the behaviour: kind 0 returns the
 * initializer's result cast to ViewModelStoreOwner, and any other kind returns its result as a
 * List, falling back to an empty list when the initializer throws SSLPeerUnverifiedException. Any
 * other exception passes through unchanged.
 */
package app.convert;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SafeListProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 initializer;

    public SafeListProvider(Function0 function0, int i) {
        super(0);
        this.kind = i;
        this.initializer = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.initializer;
        switch (i) {
            case 0:
                return (ViewModelStoreOwner) function0.invoke();
            default:
                List list;
                try {
                    // The initializer may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // An empty list rather than null, so callers can iterate the result without a
                    // null check.
                    list = CollectionsKt.emptyList();
                }
                return list;
        }
    }
}
