// Stands in for the ads SDK's mediation adapter creator, handed to the manager at initialization.
package com.google.android.gms.internal.ads;

public final class wl {
}
