// Stands in for Hilt's HiltViewModelFactory: hands on to the real one.
package viewmodels;

import java.util.Set;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public class ViewModelFactory implements x0_2 {
    private final HiltViewModelFactory factory;

    public ViewModelFactory(Set<String> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        factory = new HiltViewModelFactory(hiltViewModelKeys, delegateFactory, viewModelComponentBuilder);
    }

    @Override
    public ViewModel a(Class<?> modelClass) {
        return factory.create((Class<ViewModel>) modelClass);
    }

    @Override
    public ViewModel b(Class<?> modelClass, CreationExtras extras) {
        return factory.create((Class<ViewModel>) modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
