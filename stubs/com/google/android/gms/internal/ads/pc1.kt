// Stands in for the ads SDK's protobuf IntList: a repeated int32 field; f adds a value.
package com.google.android.gms.internal.ads

class pc1 private constructor(private val list: ArrayList<Int>) : wc1<Int>, MutableList<Int> by list {
    constructor() : this(ArrayList())

    fun f(value: Int) {
        list.add(value)
    }
}
