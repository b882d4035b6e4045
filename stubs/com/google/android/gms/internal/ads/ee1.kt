// Stands in for the ads SDK's protobuf Schema: e makes a message, i merges bytes from pos to limit into it, a makes it immutable.
package com.google.android.gms.internal.ads

interface ee1 {
    fun e(): Any?
    fun a(message: Any?)
    fun i(message: Any?, buffer: ByteArray, pos: Int, limit: Int, registers: y6_2)
}
