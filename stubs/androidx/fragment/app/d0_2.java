// Stands in for androidx.fragment.app.Fragment with the members R8 renamed: the real lifecycle calls are
// routed to the renamed members the app overrides (A, C, E, J, j, l, w, x, y), and the renamed calls
// (M, N, O, p) to the real ones. The field O is Fragment's "super was called" flag under the app's name.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x0_2;

public class d0_2 extends Fragment {
    public boolean O;
    private Bundle viewState;

    // onCreateView
    public View A(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, viewState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewState = savedInstanceState;
        return A(inflater, container);
    }

    // onDestroyView
    public void C() {
        O = true;
    }

    @Override
    public final void onDestroyView() {
        O = false;
        C();
        if (O)
            super.onDestroyView();
    }

    // onGetLayoutInflater
    public LayoutInflater E(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    // onViewCreated
    public void J(View view) {
        super.onViewCreated(view, viewState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewState = savedInstanceState;
        J(view);
    }

    // getDefaultViewModelProviderFactory
    public x0_2 j() {
        return x0_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final x0_2 getDefaultViewModelProviderFactory() {
        return j();
    }

    // getContext
    public Context l() {
        return super.getContext();
    }

    @Override
    public final Context getContext() {
        return l();
    }

    // onActivityResult
    public void w(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        w(requestCode, resultCode, data);
    }

    // onAttach(Activity)
    public void x(Activity activity) {
        O = true;
    }

    @Override
    public final void onAttach(Activity activity) {
        O = false;
        x(activity);
        if (O)
            super.onAttach(activity);
    }

    // onAttach(Context)
    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Context context) {
        y(context);
    }

    // registerForActivityResult
    public final androidx.activity.result.e_2 M(ActivityResultCallback callback, ActivityResultContract contract) {
        return new androidx.activity.result.e_2(registerForActivityResult(contract, callback));
    }

    // requireActivity
    public final FragmentActivity N() {
        return requireActivity();
    }

    // requireContext
    public final Context O() {
        return requireContext();
    }

    // getViewLifecycleOwner
    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }
}
