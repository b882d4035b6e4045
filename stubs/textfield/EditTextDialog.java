// Stands in for material's clear-text end icon of a text field: refreshState shows the clear icon only while the
// field holds text, as the real delegate does.
package textfield;

import android.view.View;
import android.widget.EditText;

public class EditTextDialog {
    public EditText editText;
    public View endIcon;

    public EditTextDialog(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshState() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
