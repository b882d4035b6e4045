// Stands in for the ads SDK's copy of Guava's DirectExecutor; hands on to Guava's.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public enum w11 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MoreExecutors.directExecutor().execute(command);
    }
}
