// Stands in for the ads SDK's copy of Guava's AsyncCatchingFuture: a failure of exceptionType is replaced by fallback's future.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture
import futures.ChainedFuture

class q01(input: ListenableFuture<*>, private val exceptionType: Class<*>, private val fallback: r11) : ChainedFuture(input) {
    override fun onValue(input: ListenableFuture<*>, value: Any?) {
        set(value)
    }

    override fun onFailure(input: ListenableFuture<*>, failure: Throwable) {
        if (exceptionType.isInstance(failure)) setFuture(fallback.apply(failure)) else setFuture(input)
    }
}
