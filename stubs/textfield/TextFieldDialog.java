// Stands in for material's password-toggle end icon of a text field: refreshState checks the toggle while the
// password is shown (no password transformation), as the real delegate does.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public class TextFieldDialog {
    public EditText editText;
    public CompoundButton toggle;

    public TextFieldDialog(EditText editText, CompoundButton toggle) {
        this.editText = editText;
        this.toggle = toggle;
    }

    public void refreshState() {
        toggle.setChecked(editText != null
                && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
