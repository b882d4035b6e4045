// Stands in for the ads SDK's device helper: m gives the device id the test-device lists hold (MD5
// of the Android id, upper case); c to h name the ad classes whose loadAd a request can come from.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class ps {
    public static final String c = com.google.android.gms.ads.AdView.class.getName();
    public static final String d = ads.AdViewBase.class.getName();
    public static final String e = ads.AdHost.class.getName();
    public static final String f = interstitial.FullScreenAd.class.getName();
    public static final String g = y2.a_2.class.getName();
    public static final String h = ads.AdLoadRequest.class.getName();

    public static String m(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null)
            androidId = "emulator";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
