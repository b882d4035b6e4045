// Stands in for the ads SDK's process-wide runtime that holds the global request settings.
package adclient;

import adconfig.RequestSettings;

public class AdsRuntime {
    private static final AdsRuntime INSTANCE = new AdsRuntime();

    public final RequestSettings requestSettings = new RequestSettings();

    public static AdsRuntime getInstance() {
        return INSTANCE;
    }
}
