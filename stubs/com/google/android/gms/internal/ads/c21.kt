// Stands in for the ads SDK's copy of Guava's FutureCallback; it is Guava's.
package com.google.android.gms.internal.ads

typealias c21 = com.google.common.util.concurrent.FutureCallback<Any?>
