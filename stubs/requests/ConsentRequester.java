// Stands in for the consent SDK's consent information requester. No network: the update runs on a
// background thread from local state. Consent stays obtained once given; otherwise it is required
// where the device's region is in the EEA, the UK or Switzerland, and not required elsewhere. The
// listeners are called on the main thread.
package requests;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.yn0;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import support.ConsentInfo;

public final class ConsentRequester {
    static final List<String> CONSENT_REGIONS = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO",
            "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH");

    public final ConsentInfo info;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "consent-update");
        thread.setDaemon(true);
        return thread;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConsentRequester(ConsentInfo info) {
        this.info = info;
    }

    public void update(Activity activity, consent.RequestParams params,
            consent.UpdateSuccessListener onSuccess, z4.x_2 onFailure) {
        synchronized (info.lock) {
            info.updateRequested = false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            yn0 error = new yn0(3, "The activity is finishing; consent information was not updated.");
            mainHandler.post(() -> onFailure.a(error));
            return;
        }
        if (info.getConsentStatus() != ConsentInfo.OBTAINED) {
            String region = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
            info.setConsentStatus(CONSENT_REGIONS.contains(region) ? ConsentInfo.REQUIRED : ConsentInfo.NOT_REQUIRED);
        }
        mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
