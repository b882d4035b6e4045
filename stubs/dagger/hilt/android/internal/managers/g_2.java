// Stands in for Hilt's FragmentComponentManager: c() is generatedComponent().
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }
}
