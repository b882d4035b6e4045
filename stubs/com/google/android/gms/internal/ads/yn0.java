// Stands in for the consent SDK's form error (FormError): n is the code, o the message.
package com.google.android.gms.internal.ads;

public final class yn0 {
    public final int n;
    public final Object o;

    public yn0(int code, String message) {
        n = code;
        o = message;
    }
}
