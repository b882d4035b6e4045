/*
 * Runs after a consent-information update for ConvertFragment: it logs any error as its n and o
 * fields, then initializes ads only when the fragment's consentInformation returns true from a().
 * consentInformation must be assigned before this runs, or an uninitialized-property exception is
 * thrown.
 */
package app.convert;

import android.util.Log;

import com.google.android.gms.internal.ads.yn0;

import java.util.Arrays;

import x3.u0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentHandler {
    public final ConvertFragment fragment;

    public ConsentHandler(ConvertFragment convertFragment) {
        this.fragment = convertFragment;
    }

    public final void onConsentInfoUpdated(yn0 yn0Var) {
        int i = ConvertFragment.INITIAL_STATE;
        ConvertFragment convertFragment = this.fragment;
        Intrinsics.checkNotNullParameter(convertFragment, "this$0");
        // A null argument skips logging and goes straight to the consent check.
        if (yn0Var != null) {
            String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(yn0Var.n), (String) yn0Var.o}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.w("ContentValues", format);
        }
        u0_2 consentInfo = convertFragment.consentInformation;
        if (consentInfo != null) {
            if (consentInfo.a()) {
                convertFragment.initializeAds();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        throw null;
    }
}
