// Stands in for the ads SDK's logging flag: a.l() tells whether verbose ad logging is on (off here).
package com.google.android.gms.internal.ads

class ng(private val value: Any) {
    fun l(): Any = value

    companion object {
        @JvmField val a = ng(false)
    }
}
