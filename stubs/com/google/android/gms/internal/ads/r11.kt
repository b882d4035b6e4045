// Stands in for the ads SDK's copy of Guava's AsyncFunction; it is Guava's.
package com.google.android.gms.internal.ads

typealias r11 = com.google.common.util.concurrent.AsyncFunction<Any?, Any?>
