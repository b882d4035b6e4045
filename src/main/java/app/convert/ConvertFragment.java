/*
 * Drives a conversion home screen. It binds the home layout, requests a consent update, and starts
 * ads once consent allows. Before Android 11 (R) it asks for storage permission. It wires three
 * buttons and observes four LiveData fields of a lazily created HomeViewModel. The view model
 * comes through a Hilt factory, and injection runs from onAttach through a wrapped context, a
 * generated component and a factory. `binding` is only non-null between onCreateView and
 * onDestroyView, so every method that touches views must run inside that window.
 */
package app.convert;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.castle.exceltopdfconverter.HomeViewModel;
import com.castle.exceltopdfconverter.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.wl;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import tasks.IndexedRunnable;

import adsclient.ConfigurationParcel;
import adsclient.InitListener;
import adsclient.InitRunnable;
import adsclient.SettingManager;

import support.ConsentInfo;

public final class ConvertFragment extends androidx.fragment.app.Fragment
        implements DialogListener, unnamed.ComponentOwner, component.ComponentHolder, unnamed.PaperSizeListener {

    public static final int INITIAL_STATE = 0;
    /**
     * Assigned at the end of onCreateView and cleared in onDestroyView; setProgress, initializeAds
     * and the click setup all read it, so they fail with a NullPointerException if called while no
     * view exists.
     */
    public databinding.FragmentHomeBinding binding;
    public String selectedFileName;
    public Uri selectedUri;
    public int defaultLevel = 3;
    public String pageSizeMode = "auto";
    /**
     * Matched in onActivityResult; a result with this code leads to the final permission dialog if
     * the storage permission is still not granted.
     */
    public final int permissionRequestCode = 123;
    /**
     * Checked only by onViewCreated (below API level R) and by onActivityResult.
     */
    public final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public boolean permissionRequested;
    public boolean actionPending;

    public y2.a_2 interstitialAd;
    // Set while a loaded interstitial waits to be shown (AdLoadCallback), cleared when shown or on a failed load.
    public boolean adsInitialized;
    /**
     * getAndSet(true) in initializeAds lets exactly one call per fragment instance go past the
     * guard, however many times it is reached.
     */
    public final AtomicBoolean adsStarted  = new AtomicBoolean(false);
    /**
     * Obtained in onViewCreated; it is null until then.
     */
    public ConsentInfo consentInformation;

    /**
     * Rebuilt on each call to showPermissionDialog, so it refers to the most recently shown
     * dialog.
     */
    public databinding.PermissionDialogBinding permissionBinding;
    /**
     * Rebuilt on each call to showFinalPermissionDialog, so it refers to the most recently shown
     * dialog.
     */
    public databinding.PermissionDialogBinding finalPermissionBinding;

    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    /**
     * ObjectAnimator.ofInt with a single value treats it as the end value and reads the start from
     * the bar's current progress, so the bar glides from, say, 20 to 60 rather than jumping. It
     * reads fragment.binding, so it needs a live view.
     */
    public static void setProgress(ConvertFragment fragment, int progress) {
        ObjectAnimator anim = ObjectAnimator.ofInt((ProgressBar) fragment.binding.progressBar, "progress", progress);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    /**
     * Nothing is built here except lazy producers. The HomeViewModel itself is created on the
     * first getViewModel call, from the store, factory and extras producers over one shared lazy
     * owner. Both launchers are registered here because the Activity Result API requires
     * registration before the fragment starts.
     */
    public ConvertFragment() {
        m1_2 ownerProducer = new m1_2(1, this);
        Lazy owner = LazyKt.lazy(new SafeListProvider(ownerProducer, 0));
        KClass viewModelClass = JvmClassMappingKt.getKotlinClass(HomeViewModel.class);
        o0_2 storeProducer = new o0_2(1, owner);
        ViewModelProviderSource extrasProducer = new ViewModelProviderSource(null, owner, 0);
        ViewModelProviderSource factoryProducer = new ViewModelProviderSource(this, owner, 1);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Index 0 selects the permission-result handler and index 1 the settings-screen handler
        // inside ActivityResultHandler.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    }

    /**
     * Each required child is looked up in a fixed order. missingId always holds the ID currently
     * being looked up, so if a lookup returns null the exception names that view. For example, a
     * layout without img_edit stops with missingId set to R.id.img_edit.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        int missingId = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            missingId = R.id.btn_convert;
            Button btnConvert = (Button) ViewBindings.findChildViewById(view, R.id.btn_convert);
            if (btnConvert != null) {
                missingId = R.id.image_dot;
                ImageView imageDot = (ImageView) ViewBindings.findChildViewById(view, R.id.image_dot);
                if (imageDot != null) {
                    missingId = R.id.img_choose;
                    ImageButton imgChoose = (ImageButton) ViewBindings.findChildViewById(view, R.id.img_choose);
                    if (imgChoose != null) {
                        missingId = R.id.img_edit;
                        ImageButton imgEdit = (ImageButton) ViewBindings.findChildViewById(view, R.id.img_edit);
                        if (imgEdit != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                    R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.txt_details;
                                TextView txtDetails = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.txt_details);
                                if (txtDetails != null) {
                                    missingId = R.id.txt_level;
                                    TextView txtLevel = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.txt_level);
                                    if (txtLevel != null) {
                                        missingId = R.id.txt_pageSize;
                                        TextView txtPageSize = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.txt_pageSize);
                                        if (txtPageSize != null) {
                                            missingId = R.id.txt_tittle;
                                            TextView txtTittle = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.txt_tittle);
                                            if (txtTittle != null) {
                                                // The layout root must itself be a LinearLayout or
                                                // this cast throws a ClassCastException.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new databinding.FragmentHomeBinding(root, adView, btnConvert,
                                                        imageDot, imgChoose, imgEdit, progressBar, txtDetails,
                                                        txtLevel, txtPageSize, txtTittle);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName gives the
        // "package:id/name" form of the missing ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree; the observers added in onViewCreated are
        // tied to the view lifecycle, so they stop at the same point.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The params are built in two steps: a builder with underAgeOfConsent set to false, then
        // an immutable copy made from it.
        consent.RequestParams builder = new consent.RequestParams();
        builder.underAgeOfConsent = false;
        consent.RequestParams params = new consent.RequestParams(builder);
        consentInformation = (ConsentInfo) support.ConsentSdk.from(requireContext()).consentProvider.get();
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        consent.UpdateSuccessListener onSuccess = () -> new ConsentHandler(this).onConsentInfoUpdated(null);
        ErrorLogger onFailure = new ErrorLogger();
        // The requested flag is set under the consent object's own lock before the request is
        // queued, so readers holding that lock see it as soon as the update is pending.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        requests.ConsentRequester requester = consentInformation.requester;
        ((Executor) requester.executor).execute(
                new IndexedRunnable(requester, activity, params, onSuccess, onFailure, 3));
        // Consent kept from an earlier session can already allow ads here; later calls are
        // absorbed by the adsStarted guard.
        if (consentInformation.canRequestAds())
            initializeAds();
        // The storage check runs only below API level R. At R and above no permission dialog is
        // shown from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), storagePermission) != PackageManager.PERMISSION_GRANTED)
                showPermissionDialog();
        // ButtonClickListener's index picks the action: 0 for the choose button, 1 for edit, 2 for
        // convert.
        binding.imgChoose.setOnClickListener(new ButtonClickListener(this, 0));
        binding.imgEdit.setOnClickListener(new ButtonClickListener(this, 1));
        binding.btnConvert.setOnClickListener(new ButtonClickListener(this, 2));

        // Observing with the view lifecycle owner detaches these observers at onDestroyView,
        // before binding is set to null, so the callbacks never see a null binding through this
        // path.
        getViewModel().uploadProgress.observe(getViewLifecycleOwner(), new FunctionObserver(new ProgressUpdater(this, 0)));
        getViewModel().progress.observe(getViewLifecycleOwner(), new FunctionObserver(new ProgressUpdater(this, 1)));
        getViewModel().result.observe(getViewLifecycleOwner(), new StateObserver(this));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new FunctionObserver(new ProgressUpdater(this, 2)));
    }

    /**
     * The SDK setup runs at most once process-wide, guarded by SettingManager's initializing and
     * initialized flags. The banner and interstitial loads run on every call that gets past the
     * adsStarted guard.
     */
    public final void initializeAds() {
        if (adsStarted.getAndSet(true))
            return;
        Context context = requireContext();
        SettingManager settingManager = SettingManager.getInstance();
        initialization: {
            synchronized (settingManager.lock) {
                // Breaking out of the labeled block skips only SDK setup and jumps to the ad
                // loads, so a second fragment instance still loads its own ads.
                if (settingManager.initializing || settingManager.initialized)
                    break initialization;
                // Claiming the initializing flag inside the lock means that only one caller goes
                // on to configure the manager.
                settingManager.initializing = true;
            }
            synchronized (settingManager.managerLock) {
                try {
                    settingManager.ensureManager(context);
                    settingManager.manager.setInitializationListener(new InitListener(settingManager));
                    settingManager.manager.setAdapterCreator(new wl());
                    ads.RequestSettings configuration = settingManager.requestConfiguration;
                    // The request configuration is sent only when at least one tag has a value
                    // other than -1; a RemoteException here is logged and setup continues.
                    if (configuration.childDirectedTag != -1 || configuration.underAgeTag != -1) {
                        try {
                            settingManager.manager.setRequestConfiguration(new ConfigurationParcel(configuration));
                        } catch (RemoteException e) {
                            adlog.AdLogger.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    adlog.AdLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                ef.a(context);
                // Both background paths require the same stored flag to be true as well as their
                // own switch; when neither pair holds, initialization runs synchronously on this
                // thread.
                if ((Boolean) dg.a.l() && (Boolean) adsclient.AdsFlags.instance.store.get(ef.w9)) {
                    adlog.AdLogger.debug("Initializing on bg thread");
                    ns.a.execute(new InitRunnable(settingManager, context, 0));
                } else if ((Boolean) dg.b.l() && (Boolean) adsclient.AdsFlags.instance.store.get(ef.w9)) {
                    ns.b.execute(new InitRunnable(settingManager, context, 1));
                } else {
                    adlog.AdLogger.debug("Initializing on calling thread");
                    settingManager.initializeOnCallingThread(context);
                }
            }
        }
        // The banner loads into the bound view, so this needs the view to exist.
        ads.AdViewBase ad = (AdView) binding.adView;

        // The banner and the interstitial each get a separate request object.
        ad.loadAd(new ads.AdRequestData(new androidx.appcompat.widget.m_2(12)));
        ads.AdRequestData request = new ads.AdRequestData(new androidx.appcompat.widget.m_2(12));
        // The interstitial result is delivered to AdLoadCallback, which holds this fragment.
        interstitial.FullScreenAd.load(
                requireContext(),
                "ca-app-pub-0000000000000000/0000000000",
                request,
                new AdLoadCallback(this)
        );
    }

    /**
     * Uses the same lookup pattern as onCreateView: the rating bar is only checked for presence,
     * not kept. The dialog cannot be cancelled, so it closes only through its two buttons
     * (DialogClickListener 0 and 1). It is reached from onActivityResult when the permission is
     * still missing.
     */
    public final void showFinalPermissionDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.final_permission, null, false);
        int missingId = R.id.btnExit;
        Button btnExit = (Button) ViewBindings.findChildViewById(dialogView, R.id.btnExit);
        if (btnExit != null) {
            missingId = R.id.btnGrantPermission;
            Button btnGrantPermission = (Button) ViewBindings.findChildViewById(dialogView, R.id.btnGrantPermission);
            if (btnGrantPermission != null) {
                missingId = R.id.ratingBar;
                if (ViewBindings.findChildViewById(dialogView, R.id.ratingBar) != null) {
                    LinearLayout root = (LinearLayout) dialogView;
                    finalPermissionBinding = new databinding.PermissionDialogBinding(root, btnExit, btnGrantPermission, 0);

                    AlertDialog dialog = new AlertDialog.Builder(getContext())
                            .setView(root)
                            .setCancelable(false)
                            .create();

                    finalPermissionBinding.btnGrantPermission.setOnClickListener(new DialogClickListener(this, dialog, 0));
                    finalPermissionBinding.btnExit.setOnClickListener(new DialogClickListener(this, dialog, 1));

                    // A transparent window background lets the layout's own background shape show
                    // instead of the default dialog frame.
                    Window  w = dialog.getWindow();
                    if (w != null)
                        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    return;
                }
            }
        }
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Works like showFinalPermissionDialog with the runtime_permission_dialog layout and
     * DialogClickListener indexes 2 and 3; onViewCreated calls it when storage permission is
     * missing below API level R.
     */
    public final void showPermissionDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.runtime_permission_dialog, null, false);
        int missingId = R.id.btnExit;
        Button btnExit = (Button) ViewBindings.findChildViewById(dialogView, R.id.btnExit);
        if (btnExit != null) {
            missingId = R.id.btnGrantPermission;
            Button btnGrantPermission = (Button) ViewBindings.findChildViewById(dialogView, R.id.btnGrantPermission);
            if (btnGrantPermission != null) {
                missingId = R.id.ratingBar;
                if (ViewBindings.findChildViewById(dialogView, R.id.ratingBar) != null) {
                    LinearLayout root = (LinearLayout) dialogView;
                    permissionBinding = new databinding.PermissionDialogBinding(root, btnExit, btnGrantPermission, 2);

                    AlertDialog dialog = new AlertDialog.Builder(getContext())
                            .setView(root)
                            .setCancelable(false)
                            .create();

                    permissionBinding.btnGrantPermission.setOnClickListener(new DialogClickListener(this, dialog, 2));
                    permissionBinding.btnExit.setOnClickListener(new DialogClickListener(this, dialog, 3));

                    Window  w = dialog.getWindow();
                    if (w != null)
                        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    return;
                }
            }
        }
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final HomeViewModel getViewModel() {
        // The first call creates the view model or fetches the existing one from its store; later
        // calls return the same instance.
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * The Hilt context wrapper that getContext hands out in place of the host context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from a Hilt flag read from the base context; when true, getContext keeps returning the
     * wrapper after the fragment detaches.
     */
    public boolean componentContextReady;
    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no base context and the flag is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !componentContextReady)
            return null;
        ensureComponent();
        return componentManager;
    }

    /**
     * Builds the wrapper only once, so repeated attach calls keep the first wrapper;
     * onAttach(Activity) relies on that to detect a different host.
     */
    public final void ensureComponent() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapped context must exist before injection, so ensureComponent runs after super.onAttach.
        super.onAttach(context);
        ensureComponent();
        // The injected flag keeps this cast to a single run even though both onAttach overloads
        // reach it; the cast throws a ClassCastException if the component lacks
        // InjectorEntryPoint.
        if (!injected) {
            injected = true;
            // The generated component has to be the fragment's injector.
            ((InjectorEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * The existing wrapper is unwrapped through its base contexts until an Activity or a
     * non-wrapper is reached, and that must be the activity now passed in. On the first attach
     * there is no wrapper yet and the check passes; a retained fragment reattached to a new
     * activity fails with an IllegalStateException.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = componentManager;
        boolean sameActivity;
        if (context != null) {
            while (context instanceof ContextWrapper && !(context instanceof Activity))
                context = ((ContextWrapper) context).getBaseContext();
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponent();
        if(!injected) {
            injected = true;
            // The generated component has to be the fragment's injector.
            ((InjectorEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * Registered in the constructor with ActivityResultHandler index 1.
     */
    public final androidx.activity.result.ActivityResultLauncher settingsLauncher;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled, and the outcome is decided by rechecking the
        // permission, not by resultCode.
        if (requestCode == permissionRequestCode)
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), storagePermission) != PackageManager.PERMISSION_GRANTED)
                showFinalPermissionDialog();
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning the inflater with the Hilt wrapper makes every view inflated through it see the
        // fragment's component context.
        return defaultLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }

    /**
     * Shared by both onAttach overloads so the entry-point cast runs once.
     */
    public boolean injected = false;
    /**
     * The activity component is taken from the fragment's entry point. Its singleton and retained
     * parts feed a builder that HiltViewModelFactory uses for classes in the key set. All other
     * view models go to the default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ActivityCImpl activityComponent = ((FragmentCImpl) (viewmodels.FactoryEntryPoint) dagger.hilt.EntryPoints.get(
                this,
                viewmodels.FactoryEntryPoint.class
        )).activityCImpl;
        collect.KeySet keys = new collect.KeySet();
        ActivityRetainedCImpl retainedComponent = activityComponent.activityRetainedCImpl;
        SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
        binding.ViewBindingHolder builder = new binding.ViewBindingHolder(singletonComponent, retainedComponent);
        return new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(keys, defaultFactory, builder);
    }

    public final Object componentLock = new Object();
    /**
     * volatile makes the double-checked creation in generatedComponent publish a fully constructed
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under componentLock,
        // stops two threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null)
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);

            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final ViewModelLazy viewModel;
}
