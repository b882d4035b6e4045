// Stands in for the ads SDK's flag table (plain): each field is a flag with its default value, read
// through a flag store (adsclient.ClientFlags).
package com.google.android.gms.internal.ads;

import adsclient.ClientFlags;

public final class ef {
    public static final ClientFlags.Flag k7 = new ClientFlags.Flag("gads:k7", 0);
    public static final ClientFlags.Flag n7 = new ClientFlags.Flag("gads:n7", 0);
}
