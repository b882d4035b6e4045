// Stands in for the ads SDK's copy of Guava's ImmutableList; hands on to Guava (p is copyOf).
package com.google.android.gms.internal.ads

import com.google.common.collect.ImmutableList

object cz0 {
    @JvmStatic fun p(list: List<*>): List<Any?> = ImmutableList.copyOf(list)
}
