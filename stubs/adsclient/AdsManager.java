// Stands in for the ads SDK's client-side manager (the remote mobile ads service): local, no network.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

public final class AdsManager {
    public final Context context;
    public InitListener initializationListener;

    public AdsManager(Context context) {
        this.context = context;
    }

    public void setInitializationListener(InitListener listener) throws RemoteException {
        initializationListener = listener;
    }

    public void setAdapterCreator(com.google.android.gms.internal.ads.wl creator) throws RemoteException {
    }

    public void setRequestConfiguration(ConfigurationParcel configuration) throws RemoteException {
    }

    /** There are no adapters to start, so initialization completes at once. */
    public void initialize() {
        if (initializationListener != null)
            initializationListener.onInitializationComplete();
    }
}
