package app.convert;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Kind 0 yields the store owner; any other kind yields a list and falls back to an empty list on a
 * peer verification failure.
 */
public final class SafeListProvider extends g6.f_2 implements f6.a_2 {
    public final int kind;
    public final f6.a_2 $initializer;

    public SafeListProvider(f6.a_2 function0, int i) {
        super(0);
        this.kind = i;
        this.$initializer = function0;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        f6.a_2 function0 = this.$initializer;
        switch (i) {
            case 0:
                return (ViewModelStoreOwner) function0.a();
            default:
                List list;
                try {
                    // The initializer may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.a();
                } catch (SSLPeerUnverifiedException unused) {
                    list = x5.n_2.m;
                }
                return list;
        }
    }
}
