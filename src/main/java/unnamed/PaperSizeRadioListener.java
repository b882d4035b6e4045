/*
 * Keeps the paper size dialog's paperSize in step with its radio group. On each checked change,
 * the checked button's id is mapped to the size key that PaperSizeClickListener later reads when
 * the choice is confirmed.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import databinding.PaperSizeBinding;

public final class PaperSizeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PaperSizeDialog dialog;

    public PaperSizeRadioListener(PaperSizeDialog dialog) {
        this.dialog = dialog;
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PaperSizeDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        PaperSizeBinding paperSizeBinding = dialog.binding;
        // The binding is a late-initialised property, so reaching here before it is set throws
        // UninitializedPropertyAccessException. The throw null only marks the branch as ending.
        if (paperSizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Ids are compared in order from auto through e size sheet, and the first match wins. An
        // id belonging to no listed button, such as -1 when the group's check is cleared, leaves
        // the previous paperSize unchanged.
        String str = ((RadioButton) paperSizeBinding.autoButton).getId() == checkedId ? "auto" :
                ((RadioButton) dialog.binding.a4Button).getId() == checkedId ? "a4" :
                        ((RadioButton) dialog.binding.a3Button).getId() == checkedId ? "a3" :
                                ((RadioButton) dialog.binding.envelopButton).getId() == checkedId ? "envelop" :
                                        ((RadioButton) dialog.binding.ledgerButton).getId() == checkedId ? "ledger" :
                                                ((RadioButton) dialog.binding.tabloidButton).getId() == checkedId ?
                                                        "tabloid" :
                                                        ((RadioButton) dialog.binding.cSheetButton).getId() == checkedId ?
                                                                "c size sheet" :
                                                                ((RadioButton) dialog.binding.dSheetButton).getId() == checkedId ?
                                                                        "d size sheet" :
                                                                        ((RadioButton) dialog.binding.eSheetButton).getId() == checkedId ?
                                                                                "e size sheet" : (String) dialog.paperSize;
        dialog.paperSize = str;
    }
}
