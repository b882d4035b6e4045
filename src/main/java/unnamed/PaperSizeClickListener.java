/*
 * Handles the confirm click of the paper size dialog. It copies the size key currently held by the
 * dialog into the fragment's pageSizeMode, shows the matching localized name in the fragment's
 * label, and dismisses the dialog. The key is expected to be one of the strings set by
 * PaperSizeRadioListener; any other value, including "auto", shows the auto label.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.castle.exceltopdfconverter.R;

import kotlin.jvm.internal.Intrinsics;

import app.convert.ConvertFragment;

public final class PaperSizeClickListener implements View.OnClickListener {
    public final PaperSizeListener listener;public final PaperSizeDialog sizeDialog;
    public final Dialog dialog;

    public PaperSizeClickListener(ConvertFragment listener, PaperSizeDialog sizeDialog, Dialog dialog) {
        this.listener = listener;this.sizeDialog = sizeDialog;
        this.dialog = dialog;
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onClick(View view) {
        PaperSizeListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        PaperSizeDialog sizeDialog = this.sizeDialog;
        Intrinsics.checkNotNullParameter(sizeDialog, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The dialog stores its selection as Object, so this cast fails if anything other than a
        // String was put there. A null key makes the check below throw before the switch is
        // reached.
        String paperSize = (String) sizeDialog.paperSize;
        ConvertFragment fragment = (ConvertFragment) listener;
        Intrinsics.checkNotNullParameter(paperSize, "paperSize");
        fragment.pageSizeMode = paperSize;
        TextView label;
        int string;
        // The fragment's binding must be set here; if it is null this throws and the label is
        // never updated.
        Intrinsics.checkNotNull(fragment.binding);
        switch (paperSize) {
            case "envelop":
                label = fragment.binding.label; string = R.string.envelop; break;
            case "a3":
                label = fragment.binding.label; string = R.string.a3; break;
            case "a4":
                label = fragment.binding.label; string = R.string.a4; break;
            case "c size sheet":
                label = fragment.binding.label; string = R.string.c_sheet; break;
            case "d size sheet":
                label = fragment.binding.label; string = R.string.d_sheet; break;
            case "e size sheet":
                label = fragment.binding.label; string = R.string.e_sheet; break;
            case "ledger":
                label = fragment.binding.label; string = R.string.ledger; break;
            case "tabloid":
                label = fragment.binding.label; string = R.string.tabloid; break;
            default:
                label = fragment.binding.label; string = R.string.auto; break;
        }
        label.setText(string);
        // The dialog is dismissed only after the label update, so a failure above leaves it open.
        dialog.dismiss();
    }
}
