// Stands in for androidx.core.app.ActivityCompat.Api32Impl's rationale check: hands on to ActivityCompat, which picks
// the helper for the running SDK.
package z;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class d_2 {
    private d_2() {}

    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
