// Stands in for the ads SDK's runtime settings access: the same singleton as adsclient.SettingManager.
package adclient;

import adsclient.SettingManager;

public final class AdsRuntime {
    public static SettingManager getInstance() {
        return SettingManager.getInstance();
    }
}
