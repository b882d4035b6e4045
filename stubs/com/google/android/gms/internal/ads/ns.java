// Stands in for the ads SDK's executors: a is a background thread, b runs on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ns {
    public static final Executor a = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
    public static final Executor b = r -> new Handler(Looper.getMainLooper()).post(r);
}
