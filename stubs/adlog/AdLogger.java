// Stands in for the ads SDK's logger: writes to the Android log under the SDK's tag.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
