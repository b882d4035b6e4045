// Stands in for the ads SDK's initialization listener: marks the setting manager initialized.
package adsclient;

public final class InitListener {
    public final SettingManager settingManager;

    public InitListener(SettingManager settingManager) {
        this.settingManager = settingManager;
    }

    public void onInitializationComplete() {
        synchronized (settingManager.lock) {
            settingManager.initializing = false;
            settingManager.initialized = true;
        }
        adlog.AdLogger.debug("Mobile ads initialized");
    }
}
