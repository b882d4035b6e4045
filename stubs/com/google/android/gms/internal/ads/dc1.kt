// Stands in for the ads SDK's protobuf CodedOutputStream over an OutputStream: bytes gather in a buffer (at least 20
// bytes), A counts those not yet written, X0 writes them out.
package com.google.android.gms.internal.ads

import java.io.OutputStream

class dc1(private val out: OutputStream, bufferSize: Int) {
    private val buffer = ByteArray(maxOf(bufferSize, 20))
    @JvmField var A = 0

    fun writeRawByte(value: Int) {
        if (A == buffer.size) X0()
        buffer[A++] = value.toByte()
    }

    fun writeVarint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            writeRawByte(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        writeRawByte(v.toInt())
    }

    fun writeRawBytes(bytes: ByteArray) {
        for (b in bytes) writeRawByte(b.toInt())
    }

    fun X0() {
        out.write(buffer, 0, A)
        A = 0
    }
}
