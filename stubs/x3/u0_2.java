// Stands in for the consent SDK's consent information (ConsentInformation): answers from local state,
// ads may be requested once the stored consent status is "not required" (1) or "obtained" (3).
package x3;

import android.content.Context;
import android.content.SharedPreferences;

public class u0_2 {
    final SharedPreferences store;

    public u0_2(Context context) {
        store = context.getSharedPreferences("UserMessagingPlatform", Context.MODE_PRIVATE);
    }

    public boolean canRequestAds() {
        int status = store.getInt("consent_status", 0);
        return status == 1 || status == 3;
    }

    public boolean a() {
        return canRequestAds();
    }
}
