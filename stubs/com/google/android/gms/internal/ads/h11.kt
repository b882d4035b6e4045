// Stands in for the ads SDK's copy of Guava's AsyncTransformFuture: follows the future that function gives for the input's value.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture
import futures.ChainedFuture

class h11(input: ListenableFuture<*>, private val function: r11) : ChainedFuture(input) {
    override fun onValue(input: ListenableFuture<*>, value: Any?) {
        setFuture(function.apply(value))
    }
}
