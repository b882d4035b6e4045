/*
 * Starts MainActivity, moves its ViewPager2 to page 1 and checks FileListFragment against PDFs
 * written into the converter folder under public Downloads. Before each test the external storage
 * root is moved to the parent of that Downloads folder, so FileProvider can map the files to
 * content Uris. Rows are read only after the RecyclerView is measured and laid out at 1080×1920.
 * The tests check each row's text, the observer that adds newly written files, and the open and
 * share intents.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.castle.exceltopdfconverter.MainActivity;
import com.castle.exceltopdfconverter.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J8: the converted files page. */
@RunWith(RobolectricTestRunner.class)
public class FileListJobsTest {
    // FileProvider keeps its roots in a static cache, so only one test here may resolve a Uri through it.

    /** Puts the public folders under the external storage root, where a device has them and FileProvider looks. */
    @Before
    public void deviceLikeStorage() {
        // Makes the parent of public Downloads the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    static File folder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Excel to PDF Converter");
        // The folder may not exist yet; mkdirs also returns false when it already exists, so its
        // result is not checked.
        folder.mkdirs();
        return folder;
    }

    static File pdf(String name, int bytes) throws Exception {
        File file = new File(folder(), name);
        // Only the file's length matters to the list, so its content is all zero bytes.
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    static FileListFragment openList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        return AdsTest.find(activity, FileListFragment.class);
    }

    static View row(FileListFragment list, int position) {
        RecyclerView recycler = (RecyclerView) list.binding.recyclerView;
        // findViewByPosition returns only rows that have been laid out, so the RecyclerView gets
        // an exact measure and layout first.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachFileWithNameAgeAndSize() throws Exception {
        pdf("first.pdf", 2048);
        pdf("second.pdf", 10);
        FileListFragment list = openList();
        assertEquals(2, list.adapter.getItemCount());
        // The loading view is reached through the holder's value field and must be hidden once the
        // list is filled.
        assertEquals(View.GONE, ((View) ((shared.ValueHolder) list.binding.loading).value).getVisibility());
        // Row order is not assumed here; the row for first.pdf is found through its index in the
        // adapter's file list.
        View first = row(list, list.adapter.files.indexOf(new File(folder(), "first.pdf")));
        assertEquals("first.pdf", text(first, R.id.title));
        assertEquals("just now", text(first, R.id.date));
        // 2048 bytes is expected as "2.05 kB", that is 2048 / 1000 = 2.048 shown with two
        // decimals.
        assertEquals("2.05 kB", text(first, R.id.size));
        ArrayList<View> shareWord = new ArrayList<>();
        first.findViewsWithText(shareWord, list.getString(R.string.share), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shareWord.size());
    }

    @Test
    public void emptyFolderShowsAnEmptyList() {
        FileListFragment list = openList();
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.binding.recyclerView.getVisibility());
    }

    @Test
    public void finishedWriteInTheFolderAppearsAtTheTop() throws Exception {
        pdf("old.pdf", 10);
        FileListFragment list = openList();
        pdf("new.pdf", 10);
        // Calls the observer's onEvent with CLOSE_WRITE directly instead of waiting for a real
        // file system event; the new file must go to row 0.
        list.fileObserver.onEvent(FileObserver.CLOSE_WRITE, "new.pdf");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("new.pdf", text(row(list, 0), R.id.title));
    }

    @Test
    public void tapOpensThePdfOrToastsAndShareStartsAChooser() throws Exception {
        File file = pdf("report.pdf", 10);
        FileListFragment list = openList();
        row(list, 0).performClick();
        Intent view = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.castle.exceltopdfconverter.provider", view.getData().getAuthority());

        row(list, 0).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(list.requireActivity().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // With checkActivities on, Robolectric throws when no activity resolves an intent, so this
        // tap must fall back to the toast.
        shadowOf(list.requireActivity().getApplication()).checkActivities(true);
        row(list, 0).performClick();
        assertEquals("No PDF reader apps found", ShadowToast.getTextOfLatestToast());

        // Once the file is gone, share must start no activity.
        file.delete();
        row(list, 0).findViewById(R.id.share).performClick();
        assertNull(shadowOf(list.requireActivity().getApplication()).getNextStartedActivity());
    }
}
