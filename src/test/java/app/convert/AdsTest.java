/*
 * Runs MainActivity under Robolectric and checks when ConvertFragment starts ads. It covers the
 * consent update asked for when the home view is made, banners on both pager pages, and no ads
 * where consent is required but missing. It also checks a single start when the view and the
 * consent callback both try, and the interstitial as conversion results arrive. holdConsentUpdate
 * must run before the activity is built. settle drains the requester's executor and then the main
 * looper, so callbacks the update posted have run before the asserts.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.castle.exceltopdfconverter.MainActivity;
import com.castle.exceltopdfconverter.R;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import support.ConsentInfo;
import support.ConsentSdk;

/** J6: consent update when the home view is created, then ads: banners, and the interstitial cadence. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final CountDownLatch gate = new CountDownLatch(1);

    /** Holds the consent update back until the gate opens. */
    ConsentInfo holdConsentUpdate() {
        ConsentInfo info = (ConsentInfo) ConsentSdk.from(app).consentProvider.get();
        // The wait gives up after 5 seconds, so a test that never opens the gate is not stuck.
        info.requester.executor.submit(() -> gate.await(5, TimeUnit.SECONDS));
        return info;
    }

    static void settle(ConvertFragment home) throws Exception {
        // get() blocks until an empty task submitted behind the update's work has run; idling then
        // runs what that work posted to the main thread.
        home.consentInformation.requester.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        // Fails with the missing type's class as the message.
        throw new AssertionError(type);
    }

    static AdView banner(ConvertFragment home) {
        return (AdView) home.binding.adView;
    }

    @Test
    public void consentUpdateOnHomeViewStartsAdsAndBothPagesLoadBanners() throws Exception {
        ConsentInfo info = holdConsentUpdate();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConvertFragment home = find(activity, ConvertFragment.class);
        // The update was asked for but is held, so ads have not started and the banner has no
        // request yet.
        assertTrue(info.updateRequested);
        assertFalse(home.adsStarted.get());
        assertNull(banner(home).request);

        gate.countDown();
        settle(home);
        assertFalse(info.updateRequested);
        assertTrue(home.adsStarted.get());
        assertNotNull(banner(home).request);
        assertTrue(home.adsInitialized);

        ((ViewPager2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).setCurrentItem(1, false);
        // The pager has moved to page 1 without animation; idling creates the list page, whose own
        // banner must then have a request.
        shadowOf(Looper.getMainLooper()).idle();
        AdView listBanner = find(activity, FileListFragment.class).requireView().findViewById(R.id.adView);
        assertNotNull(listBanner.request);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void noAdsWhereConsentIsRequiredAndNotGiven() throws Exception {
        ConvertFragment home = find(Robolectric.buildActivity(MainActivity.class).setup().get(), ConvertFragment.class);
        settle(home);
        assertFalse(home.consentInformation.canRequestAds());
        assertFalse(home.adsStarted.get());
        assertNull(banner(home).request);
    }

    @Test
    public void adsStartOnceWhenTheViewAndTheConsentCallbackBothStartThem() throws Exception {
        // A stored OBTAINED status lets ads start from the view while the update is still held.
        app.getSharedPreferences("UserMessagingPlatform", 0).edit().putInt("consent_status", ConsentInfo.OBTAINED).commit();
        ConsentInfo info = holdConsentUpdate();
        ConvertFragment home = find(Robolectric.buildActivity(MainActivity.class).setup().get(), ConvertFragment.class);
        Object request = banner(home).request;
        assertNotNull(request);

        gate.countDown();
        settle(home);
        assertFalse(info.updateRequested);
        // The same request object after the callback shows the second start did not load the
        // banner again.
        assertSame(request, banner(home).request);
    }

    @Test
    public void interstitialFollowsTheConversionCount() throws Exception {
        // Marks the app as past its first run before launch.
        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("isFirstRun", false).commit();
        ConvertFragment home = find(Robolectric.buildActivity(MainActivity.class).setup().get(), ConvertFragment.class);
        settle(home);
        y2.a_2 ad = home.interstitialAd;
        assertTrue(home.adsInitialized);
        // An empty body serves as a successful conversion result.
        Object body = okhttp3.ResponseBody.create(new byte[0], null);

        home.getViewModel().result.setValue(body);
        assertTrue(ad.shown);
        assertFalse(home.adsInitialized);
        // The first result shows the loaded ad and clears the flag at count 0; the next two raise
        // the count to 2 without replacing the ad.
        assertEquals(0, home.defaultLevel);

        home.getViewModel().result.setValue(body);
        home.getViewModel().result.setValue(body);
        assertEquals(2, home.defaultLevel);
        assertSame(ad, home.interstitialAd);

        // The fourth success reaches 3 with no ad loaded: a new load starts, and its failure
        // (StateObserver's ad unit is no valid one) drops the ad and leaves the flag cleared.
        home.getViewModel().result.setValue(body);
        // settle lets the failed load's callback run before the asserts.
        settle(home);
        assertEquals(3, home.defaultLevel);
        assertNull(home.interstitialAd);
        assertFalse(home.adsInitialized);
    }
}
