/*
 * Acts as the activity-level dependency component. It holds the singleton and retained components
 * it was built from and hands out fragment builders whose build wraps this component in a new
 * FragmentCImpl. Fragments reach both parent components through that FragmentCImpl, as
 * FileListFragment does when it builds its view model factory.
 */
package app.convert;

import components.GeneratedMarker;

import viewmodels.ActivityFactoryEntry;

public final class ActivityCImpl implements ActivityInjector, ActivityFactoryEntry,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedMarker {
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Self-reference so the anonymous builder below can pass the outer component without
     * qualifying this.
     */
    public final ActivityCImpl component = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // The fragment argument is not stored, so every build yields a component tied only
                // to this activity component.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentCImpl(component);
            }
        };
    }
}
