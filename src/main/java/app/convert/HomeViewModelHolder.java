/*
 * Holds one HomeViewModel reference and has no behavior of its own.
 */
package app.convert;

import com.castle.exceltopdfconverter.HomeViewModel;

public final class HomeViewModelHolder {
    public final HomeViewModel viewModel;

    public HomeViewModelHolder(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
