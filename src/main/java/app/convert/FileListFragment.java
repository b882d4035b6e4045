/*
 * Shows the files in the app's subfolder of the public Downloads directory as a list and keeps the
 * list current while the view exists. onCreateView binds the layout and fetches FileListViewModel.
 * onViewCreated loads an ad, attaches a FileListAdapter, fills it through refreshFiles(null) and
 * starts a DownloadDirObserver; onDestroyView clears the binding and stops the observer. The
 * remaining members wire the fragment into dependency injection: a lazily built
 * FragmentComponentManager, a wrapped context and a view model factory built from the activity
 * component.
 */
package app.convert;

import ads.AdHost;
import ads.AdLoadRequest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import binding.ViewBindingHolder;

import collect.KeySet;

import com.castle.exceltopdfconverter.R;
import com.google.android.gms.ads.AdView;

import components.ComponentHolder;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import shared.ValueHolder;

import unnamed.ViewModelLookup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import viewmodels.FragmentFactoryEntry;

public final class FileListFragment extends Fragment implements FileClickListener, ListCallback, ComponentHolder {
    public static final int INITIAL_STATE;
    public FileListAdapter adapter;
    public ViewBindingHolder binding;
    /**
     * Context wrapper created once by injectIfNeeded and returned by getContext; it stays null
     * until the first attach, or until getContext is called while a host is present.
     */
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Taken from FragmentGetContextFix; when it is true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean injected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set in onViewCreated; onDestroyView throws if it was never set.
     */
    public DownloadDirObserver fileObserver;
    public final Object lock = new Object();
    public FileListViewModel listViewModel;
    /**
     * Makes the one-time component access in the two onAttach overloads run once in total.
     */
    public boolean attached = false;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the fragment manager adds the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_list, viewGroup, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required child that is absent.
        int missingId = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, R.id.adView);
        if (adView != null) {
            missingId = R.id.loadingIndicator;
            View loadingView = ViewBindings.findChildViewById(inflate, R.id.loadingIndicator);
            if (loadingView != null) {
                ValueHolder loadingHolder = new ValueHolder(14, (LinearLayout) loadingView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    this.binding = new ViewBindingHolder((LinearLayout) inflate, adView, loadingHolder, recyclerView);
                    // The view model is fetched here, before onViewCreated calls
                    // refreshFiles(null), which reads its directoryPath.
                    this.listViewModel = (FileListViewModel) new ViewModelLookup((ViewModelStoreOwner) this).get(FileListViewModel.class);
                    ViewBindingHolder holder = this.binding;
                    Intrinsics.checkNotNull(holder);
                    LinearLayout root = (LinearLayout) holder.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
                missingId = R.id.recyclerView;
            }
        }
        // Reached only when a required child view is missing; the message names that child by its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, every later binding access in this class, each guarded by
        // checkNotNull, throws until a new view is created.
        this.binding = null;
        DownloadDirObserver downloadDirObserver = this.fileObserver;
        if (downloadDirObserver != null) {
            // Stops event delivery, so no file event reaches the fragment after its view is gone.
            downloadDirObserver.stopWatching();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fileObserver");
            throw null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware context, so views inflated for this
        // fragment can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBindingHolder holder = this.binding;
        Intrinsics.checkNotNull(holder);
        AdHost adView = (AdView) holder.adView;
        m_2 requestBuilder = new m_2(12);
        adView.load(new AdLoadRequest(requestBuilder));
        // The fragment is passed as the adapter's listener; ClickHandler later casts the adapter's
        // itemClickListener back to FileListFragment.
        this.adapter = new FileListAdapter(this);
        ViewBindingHolder listHolder = this.binding;
        Intrinsics.checkNotNull(listHolder);
        RecyclerView recyclerView = (RecyclerView) listHolder.recyclerView;
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null) {
            recyclerView.setAdapter(fileListAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list stays hidden behind the loading indicator until refreshFiles switches them
        // back.
        ViewBindingHolder hiddenHolder = this.binding;
        Intrinsics.checkNotNull(hiddenHolder);
        ((RecyclerView) hiddenHolder.recyclerView).setVisibility(View.GONE);
        ViewBindingHolder loadingHolder = this.binding;
        Intrinsics.checkNotNull(loadingHolder);
        ((LinearLayout) ((ValueHolder) loadingHolder.loading).value).setVisibility(View.VISIBLE);
        // Called synchronously, so the indicator shown just above is hidden again before this
        // method returns.
        refreshFiles(null);
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(externalStoragePublicDirectory, "Excel to PDF Converter");
        // The result of mkdirs is ignored, so a folder that cannot be created still yields a path
        // to watch.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The observer starts only after the first full load, so it feeds later changes into a
        // list that already exists.
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "newFolder.path");
        (this.fileObserver = new DownloadDirObserver(path, this)).startWatching();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check inside it stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactory falls back to this default factory for classes outside the key set
        // and builds the others through the view model component.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The fragment's component is fetched through the entry point and cast to FragmentCImpl to
        // reach its activity component.
        ActivityCImpl activityComponent = ((FragmentCImpl) (FragmentFactoryEntry) EntryPoints.get(this, FragmentFactoryEntry.class)).activityCImpl;
        activityComponent.getClass();
        KeySet keySet = new KeySet();
        ActivityRetainedCImpl retainedComponent = activityComponent.activityRetainedCImpl;
        SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
        // This holder takes the singleton and retained components and serves as the builder
        // HiltViewModelFactory uses for view model components.
        ViewBindingHolder componentBuilder = new ViewBindingHolder(singletonComponent, retainedComponent);
        defaultFactory.getClass();
        return new HiltViewModelFactory(keySet, defaultFactory, componentBuilder);
    }

    @Override
    public final Context getContext() {
        // Before any host context exists, and while the fix flag is false, getContext returns null
        // as a plain fragment would.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectIfNeeded();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.hiltContext;
        if (context != null) {
            // Unwraps ContextWrapper layers until it reaches an Activity, so the stored wrapper
            // can be compared with the new activity.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        // A fragment reattached to a different activity fails here, because the stored wrapper
        // would still point at the old activity.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.attached) {
            // Requesting the component creates it on the first attach, and the cast checks that it
            // is a GeneratedComponentMarker.
            this.attached = true;
            ((GeneratedComponentMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.attached) {
            // Because of this flag the step runs once even when both onAttach overloads are
            // called.
            this.attached = true;
            ((GeneratedComponentMarker) generatedComponent()).getClass();
        }
    }

    public final void injectIfNeeded() {
        // Runs once: later calls keep the first wrapper even if the host context changes.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once; it decides whether getContext may return the wrapper after the
            // fragment is detached.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // A file name puts that file at the top of the list; null reloads the whole folder.
    public final void refreshFiles(String str) {
        if (str != null) {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(externalStoragePublicDirectory, "Excel to PDF Converter");
            if (!file.exists()) {
                file.mkdirs();
            }
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "newFolder.path");
            // Joins the folder and the given name into a full path; the file is not checked to
            // exist.
            File newFile = new File(path + "/" + str);
            FileListAdapter fileListAdapter = this.adapter;
            if (fileListAdapter != null) {
                List files = fileListAdapter.files;
                if (files != null) {
                    // Moved to index 0 without a reload; a file already listed leaves its old row.
                    files.remove(newFile);
                    files.add(0, newFile);
                    // notifyDataSetChanged redraws every row because the move is not reported by
                    // position.
                    fileListAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            FileListViewModel fileListViewModel = this.listViewModel;
            if (fileListViewModel != null) {
                ArrayList arrayList = new ArrayList();
                // The folder comes from the view model, so it matches the path the observer
                // watches.
                File directory = new File(fileListViewModel.directoryPath);
                if (directory.isDirectory()) {
                    File[] listFiles = directory.listFiles();
                    // listFiles returns null on an I/O error, which leaves the list empty instead
                    // of failing.
                    if (listFiles != null) {
                        List asList = Arrays.asList(listFiles);
                        Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
                        arrayList.addAll((Collection) asList);
                    }
                }
                // The reversed view puts the last entry from listFiles first, and listFiles
                // promises no order, so this is not a sort by date. The view is backed by
                // arrayList, so the later remove and add at index 0 edit that list at its tail.
                List wrappedList = CollectionsKt.asReversedMutable(arrayList);
                FileListAdapter fileListAdapter = this.adapter;
                if (fileListAdapter != null) {
                    fileListAdapter.files = wrappedList;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listViewModel");
                throw null;
            }
        }
        // Both paths end here, scrolling to the top so that a file added at index 0 is in view.
        ViewBindingHolder holder = this.binding;
        Intrinsics.checkNotNull(holder);
        ((RecyclerView) holder.recyclerView).scrollToPosition(0);
        ViewBindingHolder loadingHolder = this.binding;
        Intrinsics.checkNotNull(loadingHolder);
        ((LinearLayout) ((ValueHolder) loadingHolder.loading).value).setVisibility(View.GONE);
        ViewBindingHolder listHolder = this.binding;
        Intrinsics.checkNotNull(listHolder);
        ((RecyclerView) listHolder.recyclerView).setVisibility(View.VISIBLE);
    }

}
