// Stands in for the ads SDK's initialization task posted to an executor (kind 0: background, 1: UI thread).
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final SettingManager settingManager;
    public final Context context;
    public final int kind;

    public InitRunnable(SettingManager settingManager, Context context, int kind) {
        this.settingManager = settingManager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (settingManager.managerLock) {
            settingManager.initializeOnCallingThread(context);
        }
    }
}
