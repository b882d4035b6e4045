// Stands in for Hilt's RetainedLifecycleImpl: hands on to a real one, which Hilt's own code reads as impl.
package viewmodels;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class RetainedLifecycle implements ActivityRetainedLifecycle, ViewModelLifecycle {
    public final RetainedLifecycleImpl impl = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        impl.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        impl.removeOnClearedListener(listener);
    }

    public void dispatchOnCleared() {
        impl.dispatchOnCleared();
    }
}
