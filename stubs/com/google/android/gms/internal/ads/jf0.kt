// Stands in for the ads SDK's runnable of many kinds; kind 14 is Guava TimeoutFuture's Fire for an o21 (it runs once).
package com.google.android.gms.internal.ads

import java.util.concurrent.TimeoutException

class jf0(private val kind: Int, private var target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val timeoutFuture = target as o21? ?: return
                target = null
                val input = timeoutFuture.t ?: return
                if (input.isDone) {
                    timeoutFuture.follow(input)
                } else {
                    try {
                        timeoutFuture.u = null
                        timeoutFuture.fail(TimeoutException("Timed out: $input"))
                    } finally {
                        input.cancel(true)
                    }
                }
            }
            else -> throw UnsupportedOperationException("jf0 kind $kind")
        }
    }
}
