// Stands in for the ads SDK's flag registry: each flag's default, overridden by values kept in the
// app's preferences once loaded (ef.a).
package adsclient;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.ef;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Store store = new Store();

    public static final class Store {
        private SharedPreferences overrides;

        public synchronized void load(Context context) {
            if (overrides == null)
                overrides = context.getApplicationContext().getSharedPreferences("google_ads_flags", 0);
        }

        public synchronized Object get(ef flag) {
            if (overrides == null || !overrides.contains(flag.name))
                return flag.defaultValue;
            return overrides.getAll().get(flag.name);
        }
    }
}
