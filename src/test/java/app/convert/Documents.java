package app.convert;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A document provider for the tests: content://test.documents/NAME names the test resource
 * sheets/NAME, as the system's document picker would hand a picked file to the app.
 */
public final class Documents extends ContentProvider {
    static final String AUTHORITY = "test.documents";

    static void install() {
        // Registers the provider so the content resolver's queries for this authority reach
        // query().
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
    }

    /** The document's Uri; its content is served from the test resource sheets/NAME. */
    static Uri uri(String name) {
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        // Content is served by the shadow resolver from the resource. The provider itself only
        // answers name queries. Each call registers the supplier again.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri,
                () -> Documents.class.getResourceAsStream("/sheets/" + name));
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
        cursor.addRow(new Object[]{uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type, and writes are unsupported; only queries and stream reads are used.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
