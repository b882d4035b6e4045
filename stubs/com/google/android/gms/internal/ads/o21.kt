// Stands in for the ads SDK's copy of Guava's TimeoutFuture: t is the input, u the scheduled timer (jf0 kind 14 fires it).
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ScheduledFuture

class o21(@JvmField var t: ListenableFuture<*>?) : AbstractFuture<Any?>() {
    @JvmField var u: ScheduledFuture<*>? = null

    fun follow(future: ListenableFuture<*>): Boolean = setFuture(future)

    fun fail(failure: Throwable): Boolean = setException(failure)

    override fun afterDone() {
        if (isCancelled) t?.cancel(wasInterrupted())
        u?.cancel(false)
        t = null
        u = null
    }
}
