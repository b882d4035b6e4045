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
}
