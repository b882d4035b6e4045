// Stands in for the ads SDK's shared client holder that gives the device information helper.
package adclient;

import com.google.android.gms.internal.ads.ps;

public class AdsClientHolder {
    public static final AdsClientHolder shared = new AdsClientHolder();

    public final ps deviceInfo = new ps();
}
