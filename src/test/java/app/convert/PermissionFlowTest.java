/*
 * Calls ConvertFragment's permission dialogs and result handlers directly on fragments started
 * through ConvertJobsTest.launch, and reads what happened through ShadowDialog and the activity
 * and application shadows. A dialog is identified by checking that a button found in it is the
 * same object as the button in permissionBinding or finalPermissionBinding. Rationale and grant
 * state are set on Robolectric's package manager and application shadows, so each branch can be
 * reached on demand.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.castle.exceltopdfconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * J7: the storage permission flow below Android 11. The host runs Android 15, where the home screen
 * skips the check, so each dialog and result is driven on a started ConvertFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Returns the most recent dialog and fails if it is not showing.
     */
    static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Clicks the button and requires the click to dismiss the dialog.
     */
    static void press(Dialog dialog, int id) {
        ((Button) dialog.findViewById(id)).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void grantInTheRuntimeDialogAsksForThePermissionAgain() {
        ConvertFragment fragment = ConvertJobsTest.launch();
        fragment.showPermissionDialog();
        press(shown(), R.id.btnGrantPermission);
        ShadowActivity activity = shadowOf(fragment.requireActivity());
        assertEquals(STORAGE, activity.getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void refusalShowsTheRationaleOrTheFinalDialog() {
        ConvertFragment fragment = ConvertJobsTest.launch();
        ActivityResultHandler handler = new ActivityResultHandler(fragment, 0);
        // A granted result must raise no dialog.
        handler.onActivityResult(true);
        assertNull(ShadowDialog.getLatestDialog());

        // When rationale is to be shown, a refusal opens the first dialog; without rationale, it
        // opens the final one.
        shadowOf(fragment.requireActivity().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        handler.onActivityResult(false);
        Dialog rationale = ShadowDialog.getLatestDialog();
        // assertSame ties the shown dialog to the binding the fragment inflated for that dialog.
        assertSame(rationale.findViewById(R.id.btnExit), fragment.permissionBinding.btnExit);

        shadowOf(fragment.requireActivity().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        handler.onActivityResult(false);
        assertSame(ShadowDialog.getLatestDialog().findViewById(R.id.btnExit), fragment.finalPermissionBinding.btnExit);
    }

    @Test
    public void finalDialogOpensTheAppSettingsAndReturnChecksAgain() {
        ConvertFragment fragment = ConvertJobsTest.launch();
        fragment.showFinalPermissionDialog();
        press(shown(), R.id.btnGrantPermission);
        ShadowActivity.IntentForResult settings = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:com.castle.exceltopdfconverter", settings.intent.getData().toString());

        // Resetting first means shown() can only find a dialog raised by the result handling
        // below.
        ShadowDialog.reset();
        // Both returns from settings report RESULT_CANCELED, so the outcome depends on the
        // permission state: still denied reopens the final dialog, granted shows nothing.
        fragment.onActivityResult(fragment.permissionRequestCode, Activity.RESULT_CANCELED, null);
        Dialog again = shown();
        assertSame(again.findViewById(R.id.btnExit), fragment.finalPermissionBinding.btnExit);

        ShadowDialog.reset();
        shadowOf(fragment.requireActivity().getApplication()).grantPermissions(STORAGE);
        fragment.onActivityResult(fragment.permissionRequestCode, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitInEitherDialogClosesTheActivity() {
        ConvertFragment fragment = ConvertJobsTest.launch();
        fragment.showPermissionDialog();
        press(shown(), R.id.btnExit);
        assertTrue(fragment.requireActivity().isFinishing());

        // A fresh activity is needed for the second dialog because the first one is already
        // finishing.
        fragment = ConvertJobsTest.launch();
        fragment.showFinalPermissionDialog();
        press(shown(), R.id.btnExit);
        assertTrue(fragment.requireActivity().isFinishing());
    }
}
