package app.convert;

import inject.ValueProvider;

import viewmodels.RetainedLifecycle;

/**
 * Each get creates a new RetainedLifecycle; caching comes from the CachingProvider wrapper.
 */
public final class LazyProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
