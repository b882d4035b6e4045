package app.convert;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.castle.exceltopdfconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {
    @Test
    public void ratingDialogHasTheViewsItsCodeLooksUp() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.rating_dialog, null, false);
        assertNotNull(root.findViewById(R.id.btnCancel));
        assertNotNull(root.findViewById(R.id.btnSubmit));
        assertNotNull(root.findViewById(R.id.ratingBar));
    }
}
