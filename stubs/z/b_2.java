// Stands in for androidx.core.app.ActivityCompat.Api23Impl's rationale check: hands on to ActivityCompat, which picks
// the helper for the running SDK.
package z;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class b_2 {
    private b_2() {}

    public static boolean c(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
