// Stands in for the ads SDK's protobuf MessageSchema. A small working one: its messages keep every field's values by field
// number (varint and fixed64 as Long, fixed32 as Int, length-delimited as vb1). B parses up to limit, or up to
// endTag when it is not 0, and returns the index after what it read.
package com.google.android.gms.internal.ads

class sd1 : ee1 {
    class Message {
        @JvmField val fields = LinkedHashMap<Int, MutableList<Any>>()
        @JvmField var immutable = false
    }

    override fun e(): Any = Message()

    override fun a(message: Any?) {
        (message as Message).immutable = true
    }

    override fun i(message: Any?, buffer: ByteArray, pos: Int, limit: Int, registers: y6_2) {
        B(message, buffer, pos, limit, 0, registers)
    }

    fun B(message: Any?, buffer: ByteArray, pos: Int, limit: Int, endTag: Int, registers: y6_2): Int {
        val fields = (message as Message).fields
        var p = pos
        while (p < limit) {
            p = varint(buffer, p, registers)
            val tag = registers.a.toInt()
            if (endTag != 0 && tag == endTag) return p
            // Unlike protobuf, which keeps unknown groups, wire types 3 and 4 fail here unless 4
            // matches endTag.
            val value: Any = when (tag and 7) {
                0 -> { p = varint(buffer, p, registers); registers.a }
                1 -> { var v = 0L; for (k in 7 downTo 0) v = (v shl 8) or (buffer[p + k].toLong() and 0xFF); p += 8; v }
                2 -> {
                    p = varint(buffer, p, registers)
                    val n = registers.a.toInt()
                    if (n < 0) throw zc1.d()
                    if (n > limit - p) throw zc1.f()
                    p += n
                    vb1.y(buffer, p - n, n)
                }
                5 -> { var v = 0; for (k in 3 downTo 0) v = (v shl 8) or (buffer[p + k].toInt() and 0xFF); p += 4; v }
                else -> throw zc1.e()
            }
            fields.getOrPut(tag ushr 3) { ArrayList() }.add(value)
        }
        if (p != limit || endTag != 0) throw zc1.e()
        return p
    }

    private fun varint(buffer: ByteArray, pos: Int, registers: y6_2): Int {
        var p = pos
        var shift = 0
        var result = 0L
        while (true) {
            if (p >= buffer.size) throw zc1.f()
            val b = buffer[p++].toInt()
            result = result or ((b and 0x7F).toLong() shl shift)
            if (b >= 0) break
            shift += 7
        }
        registers.a = result
        return p
    }
}
