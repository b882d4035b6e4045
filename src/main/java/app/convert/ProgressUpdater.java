/*
 * Updates ConvertFragment's conversion screen from LiveData values, with kind choosing the stage:
 * 0 shows reading progress, 1 shows downloading progress, and any other kind handles a failure
 * message. For kinds 0 and 1, invoke passes the Integer to showProgress, which formats it into the
 * status text, sets a stage subtitle and hands it to ConvertFragment.setProgress. The failure
 * branch returns the button, progress bar and subtitle to their idle state and shows the share
 * button. Every branch needs fragment.binding to be non-null when a value arrives.
 */
package app.convert;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.castle.exceltopdfconverter.R;
import com.castle.exceltopdfconverter.databinding.ActivityConvertBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    /**
     * 0 reading, 1 downloading, any other value failure; showProgress treats every kind other than
     * 0 as downloading.
     */
    public final int kind;
    public final ConvertFragment fragment;

    public ProgressUpdater(ConvertFragment convertFragment, int i) {
        // Arity 1, matching the single value the observer passes in.
        super(1);
        this.kind = i;
        this.fragment = convertFragment;
    }

    public final void showProgress(Integer progress) {
        switch (this.kind) {
            case 0:
                ConvertFragment convertFragment = this.fragment;
                // The Integer becomes the format argument of reading_file, so the text tracks each
                // posted value.
                String string = convertFragment.getResources().getString(R.string.reading_file, progress);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.reading_file, it)");
                ActivityConvertBinding activityConvertBinding = convertFragment.binding;
                Intrinsics.checkNotNull(activityConvertBinding);
                ((TextView) activityConvertBinding.statusText).setText(string);
                ActivityConvertBinding activityConvertBinding2 = convertFragment.binding;
                Intrinsics.checkNotNull(activityConvertBinding2);
                ((TextView) activityConvertBinding2.subtitleText).setText(R.string._1_3);
                // Throws if a null value was posted, before setProgress receives it.
                Intrinsics.checkNotNullExpressionValue(progress, "it");
                ConvertFragment.setProgress(convertFragment, progress);
                return;
            default:
                ConvertFragment convertFragment2 = this.fragment;
                String string2 = convertFragment2.getResources().getString(R.string.downloading_file, progress);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.downloading_file, it)");
                ActivityConvertBinding activityConvertBinding3 = convertFragment2.binding;
                Intrinsics.checkNotNull(activityConvertBinding3);
                ((TextView) activityConvertBinding3.statusText).setText(string2);
                ActivityConvertBinding activityConvertBinding4 = convertFragment2.binding;
                Intrinsics.checkNotNull(activityConvertBinding4);
                ((TextView) activityConvertBinding4.subtitleText).setText(R.string._3_3);
                Intrinsics.checkNotNullExpressionValue(progress, "it");
                ConvertFragment.setProgress(convertFragment2, progress);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 both go to showProgress, which checks kind again to pick its text.
        switch (this.kind) {
            case 0:
                showProgress((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                showProgress((Integer) obj);
                return Unit.INSTANCE;
            default:
                // Failure values must be Strings; the message is inserted into the failed string.
                String str = (String) obj;
                ConvertFragment convertFragment3 = this.fragment;
                String string3 = convertFragment3.getResources().getString(R.string.failed, str);
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.failed, it)");
                ActivityConvertBinding activityConvertBinding5 = convertFragment3.binding;
                Intrinsics.checkNotNull(activityConvertBinding5);
                ((TextView) activityConvertBinding5.statusText).setText(string3);
                ActivityConvertBinding activityConvertBinding6 = convertFragment3.binding;
                Intrinsics.checkNotNull(activityConvertBinding6);
                ((Button) activityConvertBinding6.convertButton).setText(R.string.convert);
                ActivityConvertBinding activityConvertBinding7 = convertFragment3.binding;
                Intrinsics.checkNotNull(activityConvertBinding7);
                ((ProgressBar) activityConvertBinding7.progressBar).setProgress(0);
                ActivityConvertBinding activityConvertBinding8 = convertFragment3.binding;
                Intrinsics.checkNotNull(activityConvertBinding8);
                ((ProgressBar) activityConvertBinding8.progressBar).setIndeterminate(false);
                ActivityConvertBinding activityConvertBinding9 = convertFragment3.binding;
                Intrinsics.checkNotNull(activityConvertBinding9);
                ((TextView) activityConvertBinding9.subtitleText).setText((CharSequence) null);
                ActivityConvertBinding activityConvertBinding10 = convertFragment3.binding;
                Intrinsics.checkNotNull(activityConvertBinding10);
                ((Button) activityConvertBinding10.convertButton).setBackgroundColor(Color.parseColor("#6571A5"));
                ActivityConvertBinding activityConvertBinding11 = convertFragment3.binding;
                Intrinsics.checkNotNull(activityConvertBinding11);
                ((ImageButton) activityConvertBinding11.shareButton).setVisibility(View.VISIBLE);
                // Cleared here as on success in StateObserver, so both end states leave
                // permissionRequested false.
                convertFragment3.permissionRequested = false;
                return Unit.INSTANCE;
        }
    }
}
