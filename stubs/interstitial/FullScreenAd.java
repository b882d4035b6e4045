// Stands in for the ads SDK's interstitial ad under a second name: the same type as y2.a_2.
package interstitial;

import android.content.Context;

public final class FullScreenAd extends y2.a_2 {
    public static void load(Context context, String adUnitId, ads.AdRequestData request, y2.b_2 callback) {
        a(context, adUnitId, request, callback);
    }
}
