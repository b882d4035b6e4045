// Stands in for the ads SDK's interstitial ad (InterstitialAd): a is load, b is show. No network: a
// well-formed ad unit loads an ad whose show changes nothing visible, any other unit fails to load.
package y2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

public abstract class a_2 {
    static final Pattern AD_UNIT = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");

    public boolean shown;

    public static void a(Context context, String adUnitId, o2.f_2 request, b_2 callback) {
        boolean valid = adUnitId != null && AD_UNIT.matcher(adUnitId).matches();
        // As the SDK does, the callback comes later, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                callback.e(new interstitial.FullScreenAd());
            } else {
                callback.d(new o2.k_2(1, "Invalid request: Invalid ad unit ID."));
            }
        });
    }

    public void b(Activity activity) {
        if (shown) {
            adlog.AdLogger.debug("The ad has already been shown.");
            return;
        }
        shown = true;
    }
}
