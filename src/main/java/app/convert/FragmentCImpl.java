/*
 * Fragment-level component that only holds its activity component; FileListFragment casts its
 * entry point to this type to reach that parent.
 */
package app.convert;

import components.GeneratedMarker;

import viewmodels.FragmentFactoryEntry;

public final class FragmentCImpl implements InjectorEntryPoint, GeneratedComponentMarker, FragmentFactoryEntry, GeneratedMarker {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(ActivityCImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
    }
}
