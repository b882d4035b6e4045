// Stands in for the consent SDK's entry point (UserMessagingPlatform): one consent information per application.
package support;

import android.content.Context;

import java.util.function.Supplier;

public final class ConsentSdk {
    private static ConsentSdk instance;

    public final Context context;
    public final Supplier<ConsentInfo> consentProvider;

    private ConsentSdk(Context context) {
        this.context = context;
        ConsentInfo info = new ConsentInfo(context);
        consentProvider = () -> info;
    }

    public static synchronized ConsentSdk from(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application)
            instance = new ConsentSdk(application);
        return instance;
    }
}
