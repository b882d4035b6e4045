// Stands in for Hilt's HiltViewModelFactory: hands on to the real one.
package viewmodels;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public class ViewModelFactory extends x0_2 {
    public ViewModelFactory(Set<String> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        super(new HiltViewModelFactory(hiltViewModelKeys, delegateFactory, viewModelComponentBuilder));
    }
}
