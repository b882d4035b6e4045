// Stands in for the ads SDK's protobuf UnknownFieldSetLite: the unknown fields' tags and values, in the order read.
package com.google.android.gms.internal.ads

class ie1 {
    @JvmField val tags = ArrayList<Int>()
    @JvmField val values = ArrayList<Any?>()

    fun c(tag: Int, value: Any?) {
        tags.add(tag)
        values.add(value)
    }

    companion object {
        @JvmStatic fun b(): ie1 = ie1()
    }
}
