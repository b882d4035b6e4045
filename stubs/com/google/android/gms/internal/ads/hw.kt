// Stands in for the ads SDK's Tink KeysetHandle: n the keyset, o its entries (B lists them).
package com.google.android.gms.internal.ads

class hw(@JvmField val n: Any?, @JvmField val o: List<Any?>) {
    companion object {
        @JvmStatic fun B(keyset: ea1): List<Any?> = ArrayList<Any?>(keyset.keys)
    }
}
