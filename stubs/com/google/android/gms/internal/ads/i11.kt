// Stands in for the ads SDK's copy of Guava's TransformFuture: applies function to the input's value.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture
import futures.ChainedFuture

class i11(input: ListenableFuture<*>, private val function: jx0) : ChainedFuture(input) {
    override fun onValue(input: ListenableFuture<*>, value: Any?) {
        set(function.apply(value))
    }
}
