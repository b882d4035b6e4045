// Stands in for the ads SDK's flag definitions: a flag is a name and a default; a loads the stored values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ef {
    /** Whether initialization may leave the calling thread. */
    public static final ef w9 = new ef("gads:init:init_on_bg_thread", Boolean.TRUE);

    public final String name;
    public final Object defaultValue;

    public ef(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
        adsclient.AdsFlags.instance.store.load(context);
    }
}
