// Stands in for the ads SDK's settings manager (MobileAds' singleton): holds the manager and the
// request configuration; initialization is local.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

public final class SettingManager {
    private static SettingManager instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsManager manager;
    public final ads.RequestSettings requestConfiguration = new ads.RequestSettings();

    public static synchronized SettingManager getInstance() {
        if (instance == null)
            instance = new SettingManager();
        return instance;
    }

    public void ensureManager(Context context) throws RemoteException {
        if (manager == null)
            manager = new AdsManager(context.getApplicationContext());
    }

    public void initializeOnCallingThread(Context context) {
        manager.initialize();
    }
}
