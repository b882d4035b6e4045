// Stands in for the ads SDK's copy of Guava's TrustedListenableFutureTask; hands on to Guava's ListenableFutureTask.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ForwardingListenableFuture
import com.google.common.util.concurrent.ListenableFutureTask

class r21 private constructor(private val task: ListenableFutureTask<Any?>) : ForwardingListenableFuture<Any?>(), Runnable {
    constructor(callable: q11) : this(ListenableFutureTask.create(callable))

    override fun delegate(): ListenableFutureTask<Any?> = task

    override fun run() = task.run()
}
