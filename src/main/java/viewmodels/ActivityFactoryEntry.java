package viewmodels;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component's entry point: it builds the fragment components.
 */
public interface ActivityFactoryEntry extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
