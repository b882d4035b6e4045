// Stands in for Hilt's HiltViewModelFactory (the same as ViewModelFactory).
package viewmodels;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class HiltFactory extends ViewModelFactory {
    public HiltFactory(Set<String> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        super(hiltViewModelKeys, delegateFactory, viewModelComponentBuilder);
    }
}
