package viewmodels;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Marks the view-model component; the Hilt factory reads its view-model map.
 */
public interface ViewModelComponentMarker extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
