// Stands in for androidx.core.app.ActivityCompat's state: a is its permission compat delegate.
package z;

import androidx.core.app.ActivityCompat;

public final class g_2 {
    public static final Object a = ActivityCompat.getPermissionCompatDelegate();

    private g_2() {}
}
