// Stands in for the ads SDK's build-time switches: a (initialize on a background thread) and b (on
// the UI thread executor); l reads the switch, off unless the stored flags turn it on.
package com.google.android.gms.internal.ads;

import adsclient.ClientFlags;

public final class dg {
    public static final dg a = new dg(new ClientFlags.Flag("gads:init:init_on_bg_thread_switch", Boolean.FALSE));
    public static final dg b = new dg(new ClientFlags.Flag("gads:init:init_on_ui_thread_switch", Boolean.FALSE));

    public final ClientFlags.Flag flag;

    public dg(ClientFlags.Flag flag) {
        this.flag = flag;
    }

    public Object l() {
        return ClientFlags.instance.flagStore.get(flag);
    }
}
