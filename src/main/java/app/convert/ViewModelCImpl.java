package app.convert;

import components.GeneratedMarker;

import viewmodels.ViewModelComponentMarker;

/**
 * View-model component; the retained component argument is not stored.
 */
public final class ViewModelCImpl implements ViewModelComponentMarker, GeneratedMarker {
    public HomeViewModelProvider homeViewModelProvider;
    public final SingletonCImpl singletonCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.homeViewModelProvider = new HomeViewModelProvider(this);
    }

    /**
     * Hilt's factory builds a view model through this map when its key set holds the class name.
     */
    @Override
    public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        return java.util.Collections.singletonMap("com.castle.exceltopdfconverter.HomeViewModel",
                (javax.inject.Provider) homeViewModelProvider);
    }
}
