/*
 * One class serves two unrelated uses, and the constructor picks which. One use holds the list
 * screen's views: the root, the ad banner, the loading holder and the recycler. The other is a
 * Hilt view-model component builder that carries the singleton and retained-activity components
 * into each ViewModelCImpl it builds. Each constructor sets the other use's fields to null, so an
 * instance only works in the role it was made for.
 */
package binding;

import android.widget.LinearLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.ActivityRetainedCImpl;
import app.convert.SingletonCImpl;
import app.convert.ViewModelCImpl;

import com.google.android.gms.ads.AdView;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import shared.ValueHolder;

/**
 * Two roles under one name: the binding of fragment_list.xml, and the builder of the view-model
 * component that the Hilt factory asks for each view model.
 */
public final class ViewBindingHolder implements ViewModelComponentBuilder {
    public final LinearLayout root;
    public final AdView adView;
    public final ValueHolder loading;
    public final RecyclerView recyclerView;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewBindingHolder(LinearLayout root, AdView adView, ValueHolder loading, RecyclerView recyclerView) {
        this.root = root;
        this.adView = adView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.singletonCImpl = null;
        this.activityRetainedCImpl = null;
    }

    public ViewBindingHolder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.root = null;
        this.adView = null;
        this.loading = null;
        this.recyclerView = null;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The handle and the lifecycle are dropped, not stored. Returning this only keeps Hilt's
     * chained builder calls working.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call builds a new component from the same two parent components, so each view model
        // gets its own.
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
