// Stands in for the ads SDK's Tink Keyset message (small working stand-in): field 1 the primary key id, field 2 each key's
// bytes. A parses one from a stream, v counts the keys.
package com.google.android.gms.internal.ads

import java.io.InputStream

class ea1(@JvmField val primaryKeyId: Int, @JvmField val keys: List<vb1>) : oc1 {
    fun v(): Int = keys.size

    override fun f(): Int {
        var size = if (primaryKeyId != 0) 1 + varintSize(primaryKeyId.toLong() and 0xFFFFFFFFL) else 0
        for (key in keys) size += 1 + varintSize(key.size().toLong()) + key.size()
        return size
    }

    override fun a(output: dc1) {
        if (primaryKeyId != 0) {
            output.writeVarint(8)
            output.writeVarint(primaryKeyId.toLong() and 0xFFFFFFFFL)
        }
        for (key in keys) {
            output.writeVarint(18)
            output.writeVarint(key.size().toLong())
            output.writeRawBytes(key.toByteArray())
        }
    }

    private fun varintSize(value: Long): Int {
        var v = value
        var n = 1
        while (v and 0x7FL.inv() != 0L) { v = v ushr 7; n++ }
        return n
    }

    companion object {
        @JvmStatic fun A(input: InputStream, registry: gc1): ea1 {
            val bytes = input.readBytes()
            val schema = sd1()
            val message = schema.e() as sd1.Message
            schema.i(message, bytes, 0, bytes.size, y6_2())
            val primary = (message.fields[1]?.last() as Long?) ?: 0L
            @Suppress("UNCHECKED_CAST")
            val keys = (message.fields[2] ?: emptyList<Any>()) as List<vb1>
            return ea1(primary.toInt(), keys)
        }
    }
}
