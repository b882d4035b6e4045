// Stands in for the consent SDK's form error (obfuscated yn0): n is the error code, o the message.
package com.google.android.gms.internal.ads;

public class yn0 {
    public final int n;
    public final Object o;

    public yn0(int n, Object o) {
        this.n = n;
        this.o = o;
    }
}
