// Stands in for the ads SDK's Gass event listener (plain): keeps each reported event code; e is the last service status.
package com.google.android.gms.internal.ads

class tu0 {
    @JvmField val events = ArrayList<Int>()

    fun a(code: Int, latencyMillis: Long, error: Exception?) {
        events.add(code)
    }

    companion object {
        @JvmField var e = 0
    }
}
