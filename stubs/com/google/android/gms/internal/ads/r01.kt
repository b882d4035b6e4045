// Stands in for the ads SDK's copy of Guava's CatchingFuture: a failure of exceptionType gives fallback's value.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture
import futures.ChainedFuture

class r01(input: ListenableFuture<*>, private val exceptionType: Class<*>, private val fallback: jx0) : ChainedFuture(input) {
    override fun onValue(input: ListenableFuture<*>, value: Any?) {
        set(value)
    }

    override fun onFailure(input: ListenableFuture<*>, failure: Throwable) {
        if (exceptionType.isInstance(failure)) set(fallback.apply(failure)) else setFuture(input)
    }
}
