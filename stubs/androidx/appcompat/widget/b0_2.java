// Stands in for the two-field holder R8 merged under this name: for the rating dialog, n is its context and
// o its binding.
package androidx.appcompat.widget;

import android.content.Context;

public final class b0_2 {
    public Object n;
    public Object o;

    public b0_2(Context context) {
        n = context;
    }
}
