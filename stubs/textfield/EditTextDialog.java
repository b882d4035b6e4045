// Stands in for the text field end-icon helper the dialog click code clears (material's clear-text end icon, not
// reachable under this name): a dialog showing an EditText; refreshState refreshes the field's drawable state.
package textfield;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

public class EditTextDialog extends Dialog {
    public EditText editText;

    public EditTextDialog(Context context) {
        super(context);
        editText = new EditText(context);
        setContentView(editText);
    }

    public void refreshState() {
        editText.refreshDrawableState();
    }
}
