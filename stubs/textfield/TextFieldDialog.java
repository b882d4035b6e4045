// Stands in for the password-toggle end-icon helper (material's, not reachable under this name): a dialog showing
// an EditText whose mask the click code toggles.
package textfield;

import android.content.Context;

public class TextFieldDialog extends EditTextDialog {
    public TextFieldDialog(Context context) {
        super(context);
    }
}
