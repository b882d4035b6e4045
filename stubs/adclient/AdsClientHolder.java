// Stands in for the ads SDK's shared client objects; deviceInfo is the device helper.
package adclient;

import com.google.android.gms.internal.ads.ps;

public final class AdsClientHolder {
    public static final AdsClientHolder shared = new AdsClientHolder();

    public final ps deviceInfo = new ps();
}
