/*
 * Builds a new HomeViewModel on each get and wraps the singleton's cached API in a fresh
 * ApiHolder, so view models share the API but not the holder.
 */
package app.convert;

import api.CreateAPI;

import com.castle.exceltopdfconverter.HomeViewModel;

import javax.inject.Provider;

import shared.ApiHolder;

public final class HomeViewModelProvider implements Provider {
    public final ViewModelCImpl viewModelCImpl;

    public HomeViewModelProvider(ViewModelCImpl viewModelCImpl) {
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public final Object get() {
        ViewModelCImpl component = this.viewModelCImpl;
        return new HomeViewModel(new ApiHolder((CreateAPI) component.singletonCImpl.apiProvider.get()));
    }
}
