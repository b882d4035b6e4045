/*
 * Tests DialogClickAction, whose onClick picks its work by kind. Kind 0 dismisses a Dialog, 1 an
 * AlertDialog and 2 the l_2 dialog fragment. Kind 3 clears an EditTextDialog's text, 4 runs an
 * ActionDialog's action, and 5 switches password masking on a TextFieldDialog without moving its
 * cursor. click() idles the main looper after each click so that any posted work finishes before
 * the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.l_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import textfield.ActionDialog;
import textfield.EditTextDialog;
import textfield.TextFieldDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogClickActionTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private static void click(int kind, Object target) {
        // The view argument is null; none of the kinds tested here reads it.
        new DialogClickAction(kind, target).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyKindOnAShownDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        click(0, dialog);
        assertFalse(dialog.isShowing());

        AlertDialog alert = new AlertDialog.Builder(activity).setMessage("m").show();
        click(1, alert);
        assertFalse(alert.isShowing());

        l_2 picker = new l_2();
        picker.show(activity.getSupportFragmentManager(), "picker");
        // Idling runs the show transaction so the fragment's dialog exists and is showing before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.getDialog().isShowing());
        click(2, picker);
        assertFalse(picker.isAdded());

        EditTextDialog field = new EditTextDialog(activity);
        field.show();
        field.editText.setText("some text");
        click(3, field);
        assertEquals("", field.editText.getText().toString());

        AtomicInteger runs = new AtomicInteger();
        ActionDialog action = new ActionDialog(activity, runs::incrementAndGet);
        action.show();
        click(4, action);
        assertEquals(1, runs.get());
    }

    @Test
    public void passwordToggleKeepsTheCaret() {
        TextFieldDialog password = new TextFieldDialog(activity);
        password.show();
        password.editText.setText("secret");
        password.editText.setSelection(3);
        // Starting unmasked, the first toggle applies the password method and the second removes
        // it, and the selection end stays at 3 both times.
        click(5, password);
        assertSame(PasswordTransformationMethod.getInstance(), password.editText.getTransformationMethod());
        assertEquals(3, password.editText.getSelectionEnd());
        click(5, password);
        assertNull(password.editText.getTransformationMethod());
        assertEquals(3, password.editText.getSelectionEnd());
    }
}
