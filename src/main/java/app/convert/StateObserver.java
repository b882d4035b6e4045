/*
 * Drives ConvertFragment's screen as conversion values arrive, choosing by runtime type: an
 * UploadResponse starts the indeterminate converting stage, a ProcessResponse returns the bar to
 * determinate at 0, and a ResponseBody marks success. On success it resets the controls, shows a
 * rating dialog while the MyPrefs flag isFirstRun is true, and then counts successes in
 * defaultLevel to show or preload an interstitial through AdLoadCallback. Values of any other type
 * are ignored. Each branch needs fragment.binding to be non-null.
 */
package app.convert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.castle.exceltopdfconverter.R;
import com.castle.exceltopdfconverter.databinding.ActivityConvertBinding;
import com.castle.exceltopdfconverter.databinding.RatingDialogBinding;
import com.castle.exceltopdfconverter.models.ProcessResponse;
import com.castle.exceltopdfconverter.models.UploadResponse;

import okhttp3.ResponseBody;

import unnamed.DialogClickAction;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {
    public final ConvertFragment fragment;

    public StateObserver(ConvertFragment convertFragment) {
        this.fragment = convertFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = ConvertFragment.INITIAL_STATE;
        ConvertFragment convertFragment = this.fragment;
        Intrinsics.checkNotNullParameter(convertFragment, "this$0");
        if (obj instanceof UploadResponse) {
            ActivityConvertBinding activityConvertBinding = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding);
            ((ProgressBar) activityConvertBinding.progressBar).setIndeterminate(true);
            ActivityConvertBinding activityConvertBinding2 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding2);
            ((TextView) activityConvertBinding2.statusText).setText(R.string.converting);
            ActivityConvertBinding activityConvertBinding3 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding3);
            ((TextView) activityConvertBinding3.subtitleText).setText(R.string._2_3);
        } else if (obj instanceof ProcessResponse) {
            ActivityConvertBinding activityConvertBinding4 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding4);
            ((ProgressBar) activityConvertBinding4.progressBar).setIndeterminate(false);
            ActivityConvertBinding activityConvertBinding5 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding5);
            ((ProgressBar) activityConvertBinding5.progressBar).setProgress(0);
        } else if (obj instanceof ResponseBody) {
            ActivityConvertBinding activityConvertBinding6 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding6);
            ((TextView) activityConvertBinding6.statusText).setText(R.string.successfully_converted);
            // Cleared so the next conversion starts without the earlier permission flag, as the
            // failure path in ProgressUpdater also does.
            convertFragment.permissionRequested = false;
            ActivityConvertBinding activityConvertBinding7 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding7);
            ((Button) activityConvertBinding7.convertButton).setText(R.string.convert);
            ActivityConvertBinding activityConvertBinding8 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding8);
            ((Button) activityConvertBinding8.convertButton).setBackgroundColor(Color.parseColor("#6571A5"));
            ActivityConvertBinding activityConvertBinding9 = convertFragment.binding;
            Intrinsics.checkNotNull(activityConvertBinding9);
            ((ImageButton) activityConvertBinding9.shareButton).setVisibility(View.VISIBLE);
            // A missing isFirstRun key reads as true, so the rating dialog shows until the key is
            // written as false.
            SharedPreferences sharedPreferences = convertFragment.requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
            // The label lets the shown dialog leave this block and fall through to the ad counter
            // below, so both run on the same success.
            ratingDialog:
            if (sharedPreferences.getBoolean("isFirstRun", true)) {
                androidx.appcompat.widget.b0_2 ratingDialogHelper = new androidx.appcompat.widget.b0_2(convertFragment.requireContext());
                View inflate = LayoutInflater.from((Context) ratingDialogHelper.n).inflate(R.layout.rating_dialog, null, false);
                // i2 records the view being looked up, so the exception below names the first
                // missing child.
                int i2 = R.id.btnCancel;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                if (button != null) {
                    i2 = R.id.btnSubmit;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
                    if (button2 != null) {
                        i2 = R.id.ratingBar;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ratingBar);
                        if (textView != null) {
                            LinearLayout root = (LinearLayout) inflate;
                            ratingDialogHelper.o = new RatingDialogBinding(root, button, button2, 1);
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            // Not cancelable, so back presses and outside touches do not close it;
                            // only the button listeners act on it.
                            final Dialog create = new AlertDialog.Builder((Context) ratingDialogHelper.n).setView(root).setCancelable(false).create();
                            RatingDialogBinding ratingDialogBinding = (RatingDialogBinding) ratingDialogHelper.o;
                            if (ratingDialogBinding != null) {
                                ratingDialogBinding.btnCancel.setOnClickListener(new ClickHandler(convertFragment, 2, create));
                                RatingDialogBinding ratingDialogBinding2 = (RatingDialogBinding) ratingDialogHelper.o;
                                if (ratingDialogBinding2 != null) {
                                    ratingDialogBinding2.btnSubmit.setOnClickListener(new DialogClickAction(1, create));
                                    Window window = create.getWindow();
                                    if (window != null) {
                                        // A transparent window background leaves only the inflated
                                        // layout's own drawing visible.
                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    }
                                    create.show();
                                    break ratingDialog;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                // Reached only when btnCancel, btnSubmit or ratingBar is absent from
                // rating_dialog.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            // Counts successful conversions and shows the preloaded interstitial when the counter reaches 3
            int i4 = convertFragment.defaultLevel;
            // Trace from 0: the first three successes raise defaultLevel to 1, 2 and 3, and the
            // third also starts a load when no ad is held; the fourth finds 3, shows the ad if
            // loaded and resets to 0, so an ad can appear at most once every four successes.
            if (i4 == 3) {
                // Set true by AdLoadCallback after a successful load; when false nothing is shown,
                // but the counter still resets.
                if (convertFragment.adsInitialized) {
                    y2.a_2 interstitialAd = convertFragment.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.b(convertFragment.requireActivity());
                    }
                    // Cleared after showing, so the same ad is not shown again and the next count
                    // to 3 starts a new load.
                    convertFragment.adsInitialized = false;
                }
                convertFragment.defaultLevel = 0;
                return;
            }
            convertFragment.defaultLevel = i4 + 1;
            // Loads only when the counter has just become 3 and no ad is already held, so a ready
            // ad is not loaded twice.
            if (convertFragment.defaultLevel != 3 || convertFragment.adsInitialized) {
                return;
            }
            androidx.appcompat.widget.m_2 builder = new androidx.appcompat.widget.m_2(12);
            o2.f_2 adRequest = new o2.f_2(builder);
            // The outcome arrives through AdLoadCallback, which fills interstitialAd and
            // adsInitialized for the next time the counter is checked.
            y2.a_2.a(convertFragment.requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new AdLoadCallback(convertFragment));
        }
    }
}
