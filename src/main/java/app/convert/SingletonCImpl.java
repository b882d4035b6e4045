package app.convert;

import components.GeneratedMarker;

import inject.ValueProvider;

import providers.CachingProvider;

import singleton.SingletonComponentMarker;

/**
 * Root component; it owns the cached client, Retrofit and API providers.
 */
public final class SingletonCImpl implements ApplicationInjector, SingletonComponentMarker,
        dagger.hilt.android.internal.managers.d_2, GeneratedMarker {
    public ValueProvider apiProvider;
    public final SingletonCImpl self = this;
    public ValueProvider okHttpClientProvider;
    public ValueProvider retrofitProvider;

    public SingletonCImpl() {
        // Each provider is cached, so every lookup returns the same instance for this component.
        this.okHttpClientProvider = CachingProvider.of(new NetworkModuleProvider(this, 2));
        this.retrofitProvider = CachingProvider.of(new NetworkModuleProvider(this, 1));
        this.apiProvider = CachingProvider.of(new NetworkModuleProvider(this, 0));
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityRetainedCImpl(self);
    }

    /** No module disables the fix, so the fragments keep it. */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
