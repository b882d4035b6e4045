/*
 * Base holder of the nine paper-size radio buttons under generic names. The constructor fills them
 * in a fixed order: auto, A3, A4, tabloid, ledger, envelope, then the C, D and E sheets.
 * PaperSizeDialogBinding passes views it finds in the layout in this same order, so two swapped
 * arguments would mislabel options without any error.
 */
package databinding;

import android.widget.RadioButton;

/**
 * The paper-size dialog's options under the names the radio listener reads them by;
 * PaperSizeDialogBinding fills them from the layout.
 */
public class PaperSizeBinding {
    public final RadioButton autoButton;
    public final RadioButton a3Button;
    public final RadioButton a4Button;
    public final RadioButton tabloidButton;
    public final RadioButton ledgerButton;
    public final RadioButton envelopButton;
    public final RadioButton cSheetButton;
    public final RadioButton dSheetButton;
    public final RadioButton eSheetButton;

    /**
     * All nine fields are final, and the argument order is the only thing that ties each field to
     * its option.
     */
    public PaperSizeBinding(RadioButton autoButton, RadioButton a3Button, RadioButton a4Button,
            RadioButton tabloidButton, RadioButton ledgerButton, RadioButton envelopButton,
            RadioButton cSheetButton, RadioButton dSheetButton, RadioButton eSheetButton) {
        this.autoButton = autoButton;
        this.a3Button = a3Button;
        this.a4Button = a4Button;
        this.tabloidButton = tabloidButton;
        this.ledgerButton = ledgerButton;
        this.envelopButton = envelopButton;
        this.cSheetButton = cSheetButton;
        this.dSheetButton = dSheetButton;
        this.eSheetButton = eSheetButton;
    }
}
