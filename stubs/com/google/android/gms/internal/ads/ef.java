// Stands in for the ads SDK's flag table (plain): each field is a flag with its default value, read
// through a flag store (adsclient.ClientFlags); a loads the values kept in the app's preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;

import adsclient.ClientFlags;

public final class ef {
    public static final ClientFlags.Flag k7 = new ClientFlags.Flag("gads:k7", 0);
    public static final ClientFlags.Flag n7 = new ClientFlags.Flag("gads:n7", 0);
    /** Whether initialization may leave the calling thread. */
    public static final ClientFlags.Flag w9 = new ClientFlags.Flag("gads:init:init_on_bg_thread", Boolean.TRUE);

    public static void a(Context context) {
        ClientFlags.FlagStore store = ClientFlags.instance.flagStore;
        Map<String, ?> stored = context.getApplicationContext().getSharedPreferences("google_ads_flags", 0).getAll();
        for (Map.Entry<String, ?> entry : stored.entrySet())
            store.set(new ClientFlags.Flag(entry.getKey(), entry.getValue()), entry.getValue());
    }
}
