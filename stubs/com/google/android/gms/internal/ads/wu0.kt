// Stands in for the ads SDK's Gass service request (plain). With no Play services to bind, the connection fails at once and
// the default response rv0(null, 1, 1) is queued in p; b reports an event with its latency since s.
package com.google.android.gms.internal.ads

import android.content.Context
import java.util.concurrent.LinkedBlockingQueue

class wu0(context: Context, version: Int, first: String, second: String, private val listener: tu0) {
    @JvmField val p = LinkedBlockingQueue<Any>()
    @JvmField val s = System.currentTimeMillis()

    init {
        p.put(rv0(null, 1, 1))
    }

    fun b(code: Int, startMillis: Long, error: Exception?) {
        listener.a(code, System.currentTimeMillis() - startMillis, error)
    }
}
