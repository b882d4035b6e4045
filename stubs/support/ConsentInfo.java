// Stands in for the consent SDK's consent information under a second name: x3.u0_2 with its update
// state and the stored consent status (0 unknown, 1 not required, 2 required, 3 obtained).
package support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfo extends x3.u0_2 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    /** Set when an update is asked for, cleared when the requester has run it. */
    public boolean updateRequested;
    public final requests.ConsentRequester requester;
    final SharedPreferences preferences;

    public ConsentInfo(Context context) {
        this(new x3.e_2((Application) context.getApplicationContext()), (Application) context.getApplicationContext());
    }

    private ConsentInfo(x3.e_2 storedConsent, Application application) {
        super(storedConsent, new y1.k_2(application));
        preferences = storedConsent.b;
        requester = new requests.ConsentRequester(this);
    }

    public int getConsentStatus() {
        return preferences.getInt("consent_status", UNKNOWN);
    }

    public void setConsentStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }
}
