/*
 * Root dependency component: it creates the three cached network providers and builds the
 * activity-retained components that share it.
 */
package app.convert;

import components.GeneratedMarker;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import singleton.SingletonComponentMarker;

public final class SingletonCImpl implements ApplicationInjector, SingletonComponentMarker,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedMarker {
    public Provider apiProvider;
    public final SingletonCImpl self = this;
    public Provider okHttpClientProvider;
    public Provider retrofitProvider;

    public SingletonCImpl() {
        // Each provider is wrapped in DoubleCheck, so the client, the Retrofit instance and the
        // API are each created once, on their first get; the order here only fills the fields,
        // since nothing is built until a get.
        this.okHttpClientProvider = DoubleCheck.provider(new NetworkModuleProvider(this, 2));
        this.retrofitProvider = DoubleCheck.provider(new NetworkModuleProvider(this, 1));
        this.apiProvider = DoubleCheck.provider(new NetworkModuleProvider(this, 0));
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
