// Stands in for androidx.viewbinding.ViewBindings.findChildViewById.
package n6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class s_2 {
    private s_2() {}

    public static View z(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
