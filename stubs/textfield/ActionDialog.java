// Stands in for the end-icon helper whose click performs its action (material's, not reachable under this name):
// a dialog that runs the action it was given.
package textfield;

import android.app.Dialog;
import android.content.Context;

public class ActionDialog extends Dialog {
    private final Runnable action;

    public ActionDialog(Context context, Runnable action) {
        super(context);
        this.action = action;
    }

    public void performAction() {
        action.run();
    }
}
