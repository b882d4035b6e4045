/*
 * Runs under Robolectric with a plain Application in place of the app's own class. It checks how
 * TextDirectionHeuristics and AdsHelper.FIRST_INSTANCE estimate the direction of Latin, Hebrew,
 * Arabic and mixed text, including embedding and override marks. It also covers resolving
 * localhost to loopback addresses, the card padding set through the delegate, and an ad request
 * built from an AdRequestData and the shared RequestSettings of AdsRuntime. The last check is the
 * error log written when a form fails to load. AdsRuntime's settings are global state, so the
 * request test clears the values it set partway through.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.appcompat.widget.b0_2;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.yn0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.util.List;

import adclient.AdRequestData;
import adclient.AdRequestParcel;
import adclient.AdsRuntime;
import adconfig.RequestSettings;
import cardshape.CardBackgroundDrawable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Checks the whole string, from offset 0 to its length.
     */
    private static boolean rtl(DirectionHeuristic heuristic, String text) {
        return heuristic.isRtl(text, 0, text.length());
    }

    @Test
    public void directionOfLatinHebrewAndMixedText() {
        // The first-strong heuristics follow the first strong character, and digits are not
        // strong: "12 Hebrew Hello" is RTL and "12 Hello Hebrew" is LTR.
        assertFalse(rtl(TextDirectionHeuristics.FIRST_STRONG_RTL, "Hello"));
        assertTrue(rtl(TextDirectionHeuristics.FIRST_STRONG_LTR, "\u05e9\u05dc\u05d5\u05dd"));
        assertTrue(rtl(TextDirectionHeuristics.FIRST_STRONG_LTR, "12 \u05e9\u05dc\u05d5\u05dd Hello"));
        assertFalse(rtl(TextDirectionHeuristics.FIRST_STRONG_RTL, "12 Hello \u05e9\u05dc\u05d5\u05dd"));
        assertTrue(rtl(TextDirectionHeuristics.RTL, "Hello"));
        assertFalse(rtl(TextDirectionHeuristics.LTR, "\u05e9\u05dc\u05d5\u05dd"));
    }

    @Test
    public void strongCharacterRules() {
        AdsHelper helper = AdsHelper.FIRST_INSTANCE;
        // The expected values are 0 for right-to-left text and for U+202B and U+202E, and 1 for
        // U+202A and U+202D. The value is 2 when no strong character is seen.
        assertEquals(0, helper.estimateDirection("\u0645\u0631\u062d\u0628\u0627", 5));
        assertEquals(1, helper.estimateDirection("\u202aabc", 1));
        assertEquals(1, helper.estimateDirection("\u202d", 1));
        assertEquals(0, helper.estimateDirection("\u202b", 1));
        assertEquals(0, helper.estimateDirection("\u202e", 1));
        // The second argument limits the scan: in "12 Hello" only the first 3 characters, "12 ",
        // are read, so no strong character is found and the result is 2.
        assertEquals(2, helper.estimateDirection("12 ?!", 5));
        assertEquals(2, helper.estimateDirection("12 Hello", 3));
        // With no strong character, each first-strong heuristic falls back to its own default: RTL
        // for one and LTR for the other.
        assertTrue(rtl(TextDirectionHeuristics.FIRST_STRONG_RTL, "12 ?!"));
        assertFalse(rtl(TextDirectionHeuristics.FIRST_STRONG_LTR, "12 ?!"));
        // Offset 2 with count 2 reads only "Hi", so the leading Hebrew letter is ignored and the
        // result is LTR.
        assertFalse(TextDirectionHeuristics.FIRST_STRONG_RTL.isRtl("\u05e9 Hi".toCharArray(), 2, 2));
    }

    @Test
    public void lookupOfLocalhost() {
        // Every address returned for localhost must be a loopback address, and at least one must
        // come back.
        List<InetAddress> addresses = AdsHelper.FIRST_INSTANCE.lookupAddresses("localhost");
        assertFalse(addresses.isEmpty());
        for (InetAddress address : addresses) {
            assertTrue(address.isLoopbackAddress());
        }
    }

    @Test
    public void cardPaddingWithAndWithoutCompatPadding() {
        CardView card = new CardView(context);
        CardBackgroundDrawable background = new CardBackgroundDrawable(Color.WHITE, 8f);
        b0_2 delegate = new b0_2(background, card);
        // With compat padding on, elevation 2 and corner radius 8, the card is expected to get
        // left 5 and top 6. Turning off corner-overlap prevention gives right 2 and bottom 3, and
        // turning off compat padding gives 0 on both sides.
        card.setUseCompatPadding(true);
        AdsHelper.FIRST_INSTANCE.updateCardPadding(delegate, 2f);
        assertEquals(2f, background.elevation, 0f);
        assertTrue(background.useCompatPadding);
        assertEquals(5, card.getPaddingLeft());
        assertEquals(6, card.getPaddingTop());
        card.setPreventCornerOverlap(false);
        AdsHelper.FIRST_INSTANCE.updateCardPadding(delegate, 2f);
        assertEquals(2, card.getPaddingRight());
        assertEquals(3, card.getPaddingBottom());
        card.setUseCompatPadding(false);
        AdsHelper.FIRST_INSTANCE.updateCardPadding(delegate, 2f);
        assertFalse(background.useCompatPadding);
        assertEquals(0, card.getPaddingLeft());
        assertEquals(0, card.getPaddingTop());
    }

    @Test
    public void adRequestFromHolderAndGlobalSettings() {
        RequestSettings settings = AdsRuntime.getInstance().requestSettings;
        // Adding the value ps.m returns for this context to the global test device ids makes the
        // parcel report a test device.
        settings.testDeviceIds.add(ps.m(context));
        settings.level = 1;
        settings.versionString = "PG";
        AdRequestData request = new AdRequestData();
        request.categories.add("games");
        AdRequestParcel parcel = AdsHelper.buildAdRequest(context, request);
        // A request with no date gives time -1, and one with no groups gives null groups; level
        // and version string come from the global settings.
        assertEquals(-1, parcel.time);
        assertNull(parcel.groups);
        assertTrue(parcel.testDevice);
        assertEquals(1, parcel.level);
        assertEquals("PG", parcel.versionString);
        assertEquals(List.of("games"), parcel.categories);
        assertNull(parcel.moduleOfCaller);

        settings.testDeviceIds.clear();
        settings.versionString = null;
        // Date(5000) is 5000 ms, so the parcel time is expected to be 5000.
        request.date = new java.util.Date(5000);
        request.groups.add("sports");
        request.level = 2;
        parcel = AdsHelper.buildAdRequest(context, request);
        // A group added after the build must not appear in the parcel, which keeps only "sports".
        request.groups.add("news");
        assertEquals(5000, parcel.time);
        assertEquals(List.of("sports"), parcel.groups);
        assertFalse(parcel.testDevice);
        assertEquals(2, parcel.level);
        // With the global version string set to null, the parcel carries an empty string instead.
        assertEquals("", parcel.versionString);
    }

    @Test
    public void formLoadFailureIsLogged() {
        ShadowLog.clear();
        // Error code 3 with message "no form" must be logged at ERROR level under the
        // UserMessagingPlatform tag, with the message included.
        AdsHelper.FIRST_INSTANCE.onFormLoadFailed(new yn0(3, "no form"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("UserMessagingPlatform").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Failed to load and cache a form, error=no form", item.msg);
    }
}
