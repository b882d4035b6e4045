/*
 * Handles two kinds of activity result for ConvertFragment, chosen by kind: kind 0 gets the
 * Boolean outcome of a permission request, and every other kind gets an ActivityResult carrying a
 * content Uri. A denied permission opens one of two fragment dialogs, depending on whether the
 * system advises a rationale. A returned Uri is stored on the fragment, its display name is read
 * through the ContentResolver, and the name is shown in the binding's file-name text.
 */
package app.convert;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;

import com.castle.exceltopdfconverter.databinding.ActivityConvertBinding;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the permission branch; any other value is treated as a content result.
     */
    public final int kind;
    public final ConvertFragment fragment;

    public ActivityResultHandler(ConvertFragment convertFragment, int i) {
        this.kind = i;
        this.fragment = convertFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        ConvertFragment convertFragment = this.fragment;
        switch (i) {
            case 0:
                // True means granted, so the method returns without showing any dialog.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = ConvertFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                if (booleanValue) {
                    return;
                }
                // Ask the hosting activity whether a rationale should be shown for the denied permission
                androidx.fragment.app.FragmentActivity host = convertFragment.getActivity();
                // Stays false when there is no host activity, so that case always ends in the
                // final dialog.
                boolean showRationale;
                if (host != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    String permission = convertFragment.storagePermission;
                    // Only POST_NOTIFICATIONS below SDK 33 skips the system check and uses false;
                    // any other permission, or any SDK from 33 up, asks ActivityCompat.
                    if (sdkInt >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                        androidx.fragment.app.FragmentActivity activity = host;
                        // ActivityCompat picks the check for the running SDK.
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    } else {
                        showRationale = false;
                    }
                } else {
                    showRationale = false;
                }
                // True calls showPermissionDialog and false calls showFinalPermissionDialog;
                // nothing else on the fragment changes in this branch.
                if (showRationale) {
                    convertFragment.showPermissionDialog();
                    return;
                } else {
                    convertFragment.showFinalPermissionDialog();
                    return;
                }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int i4 = ConvertFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Only RESULT_OK with a non-null Intent and a non-null Uri changes state; a
                // cancelled or empty result leaves selectedUri and selectedFileName as they were.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // Stored before the query, so the Uri stays set even when no name can
                            // be read.
                            convertFragment.selectedUri = data;
                            Cursor query = convertFragment.requireContext().getContentResolver().query(data, null, null, null, null);
                            String str = null;
                            if (query != null) {
                                try {
                                    // Reads _display_name from the first row only; an empty
                                    // cursor, like a null one, leaves the name null.
                                    str = query.moveToFirst() ? query.getString(query.getColumnIndex("_display_name")) : null;
                                } catch (Throwable th) {
                                    // On failure the cursor is closed with the cause passed along,
                                    // and the throwable then propagates to the caller.
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(query, th);
                                    }
                                }
                                CloseableKt.closeFinally(query, null);
                            }
                            // A null name replaces any earlier one, so the text view is cleared in
                            // that case.
                            convertFragment.selectedFileName = str;
                            ActivityConvertBinding activityConvertBinding = convertFragment.binding;
                            // Throws NullPointerException if the binding is null when the result
                            // arrives.
                            Intrinsics.checkNotNull(activityConvertBinding);
                            ((TextView) activityConvertBinding.fileNameText).setText(convertFragment.selectedFileName);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
