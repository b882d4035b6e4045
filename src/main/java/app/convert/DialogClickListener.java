/*
 * Click handler for ConvertFragment's permission dialogs, with kind choosing the action: 0 opens
 * this app's system details settings, 2 launches the permission request again, and 1 or any other
 * value finishes the host activity. Every branch dismisses the dialog after its action.
 */
package app.convert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; values other than 0, 1 and 2 behave exactly like 1.
     */
    public final int kind;
    public final ConvertFragment fragment;
    public final AlertDialog dialog;

    public DialogClickListener(ConvertFragment convertFragment, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.fragment = convertFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        ConvertFragment convertFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ConvertFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                // The package Uri built from the activity's package name points the settings
                // screen at this app; its result returns to the fragment under
                // permissionRequestCode.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", convertFragment.requireActivity().getPackageName(), null));
                convertFragment.startActivityForResult(intent, convertFragment.permissionRequestCode);
                dialog.dismiss();
                return;
            case 1:
                int i3 = ConvertFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                convertFragment.requireActivity().finish();
                dialog.dismiss();
                return;
            case 2:
                int i4 = ConvertFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                // Requests storagePermission again through the fragment's launcher rather than
                // opening settings.
                convertFragment.permissionLauncher.launch(convertFragment.storagePermission);
                dialog.dismiss();
                return;
            default:
                int i5 = ConvertFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                convertFragment.requireActivity().finish();
                dialog.dismiss();
                return;
        }
    }
}
