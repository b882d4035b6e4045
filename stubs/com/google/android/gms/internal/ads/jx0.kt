// Stands in for the ads SDK's copy of Guava's Function; it is Guava's.
package com.google.android.gms.internal.ads

typealias jx0 = com.google.common.base.Function<Any?, Any?>
