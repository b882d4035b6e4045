package app.convert;

import javax.inject.Provider;

import viewmodels.RetainedLifecycle;

/**
 * Each get creates a new RetainedLifecycle; caching comes from the DoubleCheck wrapper.
 */
public final class LazyProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
