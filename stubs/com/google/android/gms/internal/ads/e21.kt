// Stands in for the ads SDK's copy of Guava's Optional: n is the absent one, a the value.
package com.google.android.gms.internal.ads

class e21(@JvmField val a: Any?) {
    companion object {
        @JvmField val n = e21(null)
    }
}
