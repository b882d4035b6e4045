/*
 * Opens a ConversionService for the run, and try-with-resources closes it even if a step throws.
 * Each capture first idles the main looper so pending fragment and layout work is done. Then save
 * lays out the decor view at exactly 1080 by 1920, draws it into an ARGB bitmap in native graphics
 * mode and writes it as a PNG.
 */
package app.convert;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.castle.exceltopdfconverter.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host (README): starts the conversion service stand-in, launches
 * MainActivity through the app's Application, shows both pages and saves a PNG of each under target/.
 * Run by name only (mvn test -Dtest=AppStart); it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        try (ConversionService service = new ConversionService()) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            View content = activity.getWindow().getDecorView();
            ViewPager2 pager = (ViewPager2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            shadowOf(activity.getMainLooper()).idle();
            save(content, "page-home.png");
            // false skips the page animation, so the following idle can settle page 1.
            pager.setCurrentItem(1, false);
            shadowOf(activity.getMainLooper()).idle();
            save(content, "page-list.png");
        }
    }

    private static void save(View view, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
