// Stands in for the consent SDK's consent information (ConsentInformation): the consent status is
// kept in the app's preferences; a tells whether ads may be requested.
package x3;

import android.content.Context;
import android.content.SharedPreferences;

public class u0_2 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final SharedPreferences store;

    public u0_2(Context context) {
        store = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return store.getInt("consent_status", UNKNOWN);
    }

    public void setConsentStatus(int status) {
        store.edit().putInt("consent_status", status).apply();
    }

    public boolean a() {
        int status = getConsentStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}
