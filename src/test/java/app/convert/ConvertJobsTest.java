/*
 * Starts MainActivity under Robolectric with the Documents provider installed and drives the home
 * ConvertFragment through its view binding. Conversions go to one ConversionService process that
 * is shared by the whole class. A test picks a sheet by answering the picker intent with a
 * Documents Uri, then clicks convert and polls the status text while idling the main looper. It
 * then checks the PDF written to the converter folder under the public Downloads directory. The
 * cancel test briefly points converter.baseUrl at a silent socket and restores the service's URL
 * afterwards.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.castle.exceltopdfconverter.HomeViewModel;
import com.castle.exceltopdfconverter.MainActivity;
import com.castle.exceltopdfconverter.R;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen's jobs from the app's start: pick (J2), paper size (J3), convert (J4) through the
 * conversion service stand-in, and the rating dialog after the first success (J5).
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertJobsTest {
    /**
     * Created once before any test and closed after the last one, so every conversion in this
     * class talks to the same server process.
     */
    private static ConversionService service;

    @BeforeClass
    public static void startService() throws Exception {
        service = new ConversionService();
    }

    @AfterClass
    public static void stopService() {
        service.close();
    }

    static ConvertFragment launch() {
        Documents.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the looper lets the pager attach its fragments before the ConvertFragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return AdsTest.find(activity, ConvertFragment.class);
    }

    static void pick(ConvertFragment fragment, String name) {
        fragment.binding.imgChoose.performClick();
        Activity activity = fragment.requireActivity();
        // Takes the intent the click started and answers it with RESULT_OK and a document Uri, as
        // the system picker would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Documents.uri(name)));
    }

    /** Clicks convert and runs the main looper until the status shows success or failure. */
    static String convert(ConvertFragment fragment) throws InterruptedException {
        // Clearing the status first keeps the outcome of an earlier conversion from ending this
        // wait straight away.
        fragment.binding.statusText.setText(null);
        fragment.binding.btnConvert.performClick();
        String success = fragment.getString(R.string.successfully_converted);
        // Formatting the failed string with an empty argument gives the prefix that every failure
        // status starts with.
        String failed = fragment.getString(R.string.failed, "");
        // Up to 600 rounds of 50 ms, about 30 seconds; the looper is idled each round because
        // results arrive as posted callbacks.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String status = fragment.binding.statusText.getText().toString();
            if (status.equals(success) || status.startsWith(failed))
                return status;
            Thread.sleep(50);
        }
        throw new AssertionError("conversion did not finish: " + fragment.binding.statusText.getText());
    }

    static File output(String name) {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Excel to PDF Converter"), name);
    }

    @Test
    public void startShowsBothPagesWithTheirViewModels() {
        ConvertFragment home = launch();
        assertTrue(home.getViewModel() instanceof HomeViewModel);
        assertNotNull(home.binding.btnConvert);
        // The ViewPager2 is the content view's first child; moving to page 1 creates the file list
        // fragment.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) home.requireActivity().findViewById(android.R.id.content)).getChildAt(0);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        FileListFragment list = AdsTest.find(home.requireActivity(), FileListFragment.class);
        assertNotNull(list.listViewModel);
    }

    @Test
    public void pickStoresTheUriAndShowsItsName() {
        ConvertFragment fragment = launch();
        fragment.binding.imgChoose.performClick();
        Intent picker = shadowOf(fragment.requireActivity()).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The picker must offer exactly three MIME types.
        assertEquals(3, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES).length);
        pick(fragment, "sales.xlsx");
        assertEquals(Documents.uri("sales.xlsx"), fragment.selectedUri);
        assertEquals("sales.xlsx", fragment.binding.fileNameText.getText().toString());
    }

    @Test
    public void paperSizeDialogPreselectsRecordsAndConfirms() {
        ConvertFragment fragment = launch();
        // Each row pairs a pageSizeMode value with its label text, in the same order as the option
        // ids below.
        String[][] sizes = {{"a3", "A3"}, {"a4", "A4"}, {"tabloid", "Tabloid"}, {"ledger", "Ledger"},
                {"envelop", "Envelope"}, {"c size sheet", "C Size Sheet"}, {"d size sheet", "D Size Sheet"},
                {"e size sheet", "E Size Sheet"}, {"auto", "Auto"}};
        int[] options = {R.id.option_a3, R.id.option_a4, R.id.option_tabloid, R.id.option_ledger, R.id.option_envelop,
                R.id.option_c_sheet, R.id.option_d_sheet, R.id.option_e_sheet, R.id.option_auto};
        // A fresh fragment is expected to preselect auto.
        String previous = "auto";
        int previousOption = R.id.option_auto;
        for (int i = 0; i < sizes.length; i++) {
            fragment.binding.imgEdit.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each time the dialog reopens, the option confirmed last time must be checked.
            assertTrue(((RadioButton) dialog.findViewById(previousOption)).isChecked());
            ((RadioButton) dialog.findViewById(options[i])).setChecked(true);
            ((Button) dialog.findViewById(R.id.btnOk)).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(sizes[i][0], fragment.pageSizeMode);
            assertEquals(sizes[i][1], fragment.binding.label.getText().toString());
            previous = sizes[i][0];
            previousOption = options[i];
        }
        fragment.binding.imgEdit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.option_a3)).setChecked(true);
        ((Button) dialog.findViewById(R.id.btnCancel)).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(previous, fragment.pageSizeMode);
    }

    @Test
    public void convertSavesThePdfInTheSizeAskedForUnderAFreeName() throws Exception {
        ConvertFragment fragment = launch();
        pick(fragment, "sales.xlsx");
        fragment.pageSizeMode = "a3";
        assertEquals(fragment.getString(R.string.successfully_converted), convert(fragment));
        assertEquals(fragment.getString(R.string._3_3), fragment.binding.subtitleText.getText().toString());
        assertEquals(100, fragment.binding.progressBar.getProgress());
        try (PDDocument pdf = Loader.loadPDF(output("sales.pdf"))) {
            // The A3 height is expected near 842 × 1.4142 ≈ 1190.8 points, within 2 points; the
            // ledger width is 17 inches × 72 = 1224 points.
            assertEquals(842f * 1.4142f, pdf.getPage(0).getMediaBox().getHeight(), 2f);
            assertTrue(new PDFTextStripper().getText(pdf).contains("North    1250"));
        }
        fragment.pageSizeMode = "ledger";
        convert(fragment);
        // Converting the same sheet again must not overwrite sales.pdf; the new file gets the
        // "(1)" suffix.
        try (PDDocument pdf = Loader.loadPDF(output("sales(1).pdf"))) {
            assertEquals(17 * 72f, pdf.getPage(0).getMediaBox().getWidth(), 0.5f);
        }
    }

    @Test
    public void unreadableSpreadsheetShowsTheServersMessage() throws Exception {
        ConvertFragment fragment = launch();
        pick(fragment, "plan.ods");
        // The failure status carries the server's reason phrase (the HTTP 415 text), and the
        // convert button label goes back to convert.
        assertEquals(fragment.getString(R.string.failed, "Unsupported Media Type"), convert(fragment));
        assertEquals(fragment.getString(R.string.convert), fragment.binding.convertButton.getText().toString());
    }

    @Test
    public void convertWithNothingPickedResetsTheLabel() {
        ConvertFragment fragment = launch();
        fragment.binding.fileNameText.setText("x");
        // With no Uri picked, a convert click resets the name label to the select-file prompt.
        fragment.binding.btnConvert.performClick();
        assertEquals(fragment.getString(R.string.select_file), fragment.binding.fileNameText.getText().toString());
    }

    @Test
    public void secondClickCancelsTheConversion() throws Exception {
        // A listener that never answers keeps the upload open until the second click cancels it.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Connections to this socket wait in its backlog without any reply, so the upload
            // stays open until it is cancelled.
            System.setProperty("converter.baseUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            ConvertFragment fragment = launch();
            pick(fragment, "stock.xlsx");
            // The first click starts the upload and turns the button into cancel; the click inside
            // convert() is the second one, which cancels.
            fragment.binding.btnConvert.performClick();
            assertEquals(fragment.getString(R.string.cancel), fragment.binding.convertButton.getText().toString());
            String status = convert(fragment);
            assertTrue(status, status.startsWith(fragment.getString(R.string.failed, "")));
            assertTrue(fragment.getViewModel().uploadCall.isCanceled());
        } finally {
            // Restoring the service's URL in finally keeps later tests in the class working even
            // when an assertion here fails.
            System.setProperty("converter.baseUrl", service.baseUrl);
        }
    }

    @Test
    public void ratingDialogFollowsTheFirstSuccessOnly() throws Exception {
        ConvertFragment fragment = launch();
        pick(fragment, "ledger.xls");
        // The first successful conversion must show the rating dialog, and submit must close it.
        convert(fragment);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((Button) rating.findViewById(R.id.btnSubmit)).performClick();
        assertFalse(rating.isShowing());
        convert(fragment);
        rating = ShadowDialog.getLatestDialog();
        ((Button) rating.findViewById(R.id.btnCancel)).performClick();
        Intent store = shadowOf(fragment.requireActivity().getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.castle.exceltopdfconverter"), store.getData());
        assertFalse(fragment.requireContext().getSharedPreferences("MyPrefs", 0).getBoolean("isFirstRun", true));
        // After a reset, a further success must raise no dialog at all.
        ShadowDialog.reset();
        convert(fragment);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
