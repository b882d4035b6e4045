// Stands in for androidx.core.app.ActivityCompat.Api31Impl's rationale check: hands on to ActivityCompat, which picks
// the helper for the running SDK.
package z;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class c_2 {
    private c_2() {}

    public static boolean b(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
