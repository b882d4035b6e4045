/*
 * Holds a permission dialog's root layout with its exit and grant-permission buttons, plus a kind
 * number passed in by the creator. One class serves both dialog layouts because they share these
 * views.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Binding of the two storage permission dialogs (runtime_permission_dialog.xml, final_permission.xml).
 */
public final class PermissionDialogBinding {
    public final LinearLayout root;
    public final Button btnExit;
    public final Button btnGrantPermission;
    public final int kind;

    public PermissionDialogBinding(LinearLayout root, Button btnExit, Button btnGrantPermission, int kind) {
        this.root = root;
        this.btnExit = btnExit;
        this.btnGrantPermission = btnGrantPermission;
        this.kind = kind;
    }
}
