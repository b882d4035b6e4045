package viewmodels;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Marks the fragment component, which is the fragments' view-model factory entry point.
 */
public interface FragmentFactoryEntry extends FragmentComponent, FactoryEntryPoint {
}
