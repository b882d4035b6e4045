// Stands in for Hilt's ViewComponentManager.FragmentContextWrapper: a context over the real wrapper.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class i_2 extends ContextWrapper {
    public i_2(Context base, Fragment fragment) {
        super(new ViewComponentManager.FragmentContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater baseInflater, Fragment fragment) {
        super(new ViewComponentManager.FragmentContextWrapper(baseInflater, fragment));
    }
}
