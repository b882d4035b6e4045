/*
 * Sits between the singleton component and activity components: each activity builder it returns
 * creates an ActivityCImpl that shares this retained component and its singleton. It also owns the
 * retained lifecycle object, which LazyProvider makes and DoubleCheck caches, so
 * getActivityRetainedLifecycle returns one instance for the life of this component.
 */
package app.convert;

import components.GeneratedMarker;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import retained.RetainedComponentMarker;

public final class ActivityRetainedCImpl implements RetainedComponentMarker, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedMarker {
    public final ActivityRetainedCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    public Provider viewModelProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck memoizes the first get, so every later lifecycle request returns that same
        // instance.
        this.viewModelProvider = DoubleCheck.provider(new LazyProvider());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                // The activity argument is not kept; build uses only the two components.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityCImpl(singletonCImpl, self);
            }
        };
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl) viewModelProvider.get();
    }
}
