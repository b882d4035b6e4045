// Stands in for dagger.internal.DoubleCheck: of() hands the provider to DoubleCheck, which builds the value once.
package providers;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import inject.ValueProvider;

public final class CachingProvider implements ValueProvider {
    private final Provider<Object> provider;

    private CachingProvider(Provider<Object> provider) {
        this.provider = provider;
    }

    public static ValueProvider of(ValueProvider delegate) {
        return new CachingProvider(DoubleCheck.provider(delegate));
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
