/*
 * Binds the paper-size dialog layout in one pass. bind() looks up every view by id and hands the
 * nine radio buttons to PaperSizeBinding. It then exposes them again under option names, together
 * with the radio group and the OK and Cancel buttons.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.castle.exceltopdfconverter.R;

/**
 * Binding of paper_size_dialog.xml.
 */
public final class PaperSizeDialogBinding extends PaperSizeBinding {
    public final LinearLayout root;
    public final RadioGroup radioGroup;
    public final RadioButton optionAuto;
    public final RadioButton optionA3;
    public final RadioButton optionA4;
    public final RadioButton optionTabloid;
    public final RadioButton optionLedger;
    public final RadioButton optionEnvelop;
    public final RadioButton optionCSheet;
    public final RadioButton optionDSheet;
    public final RadioButton optionESheet;
    public final Button btnOk;
    public final Button btnCancel;

    private PaperSizeDialogBinding(View root) {
        // The lookups sit inside the super call because Java runs it before any field assignment.
        // requireViewById throws at once if an id is missing from the layout, rather than
        // returning null.
        super(root.requireViewById(R.id.option_auto), root.requireViewById(R.id.option_a3),
                root.requireViewById(R.id.option_a4), root.requireViewById(R.id.option_tabloid),
                root.requireViewById(R.id.option_ledger), root.requireViewById(R.id.option_envelop),
                root.requireViewById(R.id.option_c_sheet), root.requireViewById(R.id.option_d_sheet),
                root.requireViewById(R.id.option_e_sheet));
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        this.root = (LinearLayout) root;
        this.radioGroup = root.requireViewById(R.id.radioGroup);
        // Each option field aliases the parent's field that was set in the super call, so both
        // names refer to the same RadioButton.
        this.optionAuto = autoButton;
        this.optionA3 = a3Button;
        this.optionA4 = a4Button;
        this.optionTabloid = tabloidButton;
        this.optionLedger = ledgerButton;
        this.optionEnvelop = envelopButton;
        this.optionCSheet = cSheetButton;
        this.optionDSheet = dSheetButton;
        this.optionESheet = eSheetButton;
        this.btnOk = root.requireViewById(R.id.btnOk);
        this.btnCancel = root.requireViewById(R.id.btnCancel);
    }

    public static PaperSizeDialogBinding bind(View root) {
        return new PaperSizeDialogBinding(root);
    }
}
