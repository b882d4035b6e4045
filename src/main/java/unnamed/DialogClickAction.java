/*
 * Dispatches one click listener class over six behaviours chosen by the integer kind given at
 * construction, with target holding the object each behaviour acts on. Kinds 0 and 1 dismiss a
 * dialog, 2 calls V on its target, 3 empties an edit text, 4 runs an action, and any other value
 * toggles password masking on a text field. Target must be of the type its kind expects, or the
 * cast in onClick throws ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.l_2;

import textfield.ActionDialog;
import textfield.EditTextDialog;
import textfield.TextFieldDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickAction implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public DialogClickAction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /** @noinspection NullableProblems*/
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PasswordTransformationMethod passwordTransformationMethod = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                ((AlertDialog) obj).dismiss();
                return;
            case 2:
                l_2 picker = (l_2) obj;
                int ignored = l_2.V0;
                picker.V();
                return;
            case 3:
                EditTextDialog editTextDialog = (EditTextDialog) obj;
                EditText editText = editTextDialog.editText;
                // When editText is null nothing happens; otherwise the text is cleared in place
                // and refreshState runs so the dialog reflects the empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    editTextDialog.refreshState();
                    return;
                }
                return;
            case 4:
                ((ActionDialog) obj).performAction();
                return;
            default:
                TextFieldDialog textFieldDialog = (TextFieldDialog) obj;
                TextView textView = textFieldDialog.editText;
                if (textView != null) {
                    // The caret position is read before the transformation changes because setting
                    // a transformation can reset the selection. getSelectionEnd gives -1 when
                    // there is no selection, hence the check below.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = textFieldDialog.editText;
                    // If the field already masks its text, the method stays null and the text is
                    // shown unmasked; otherwise the masking instance is applied, so each click
                    // flips the state.
                    if (!(textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    textFieldDialog.editText.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        textFieldDialog.editText.setSelection(selectionEnd);
                    }
                    textFieldDialog.refreshState();
                    return;
                }
        }
    }
}
