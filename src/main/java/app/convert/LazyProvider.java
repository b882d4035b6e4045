package app.convert;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Each get creates a new RetainedLifecycleImpl; caching comes from the DoubleCheck wrapper.
 */
public final class LazyProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
