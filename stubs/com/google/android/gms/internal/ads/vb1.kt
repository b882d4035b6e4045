// Stands in for the ads SDK's protobuf ByteString (an immutable copy of some bytes).
package com.google.android.gms.internal.ads

class vb1 private constructor(private val bytes: ByteArray) {
    fun size(): Int = bytes.size
    fun toByteArray(): ByteArray = bytes.clone()
    override fun equals(other: Any?): Boolean = other is vb1 && bytes.contentEquals(other.bytes)
    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        @JvmField val n = vb1(ByteArray(0))
        @JvmStatic fun y(buffer: ByteArray, offset: Int, length: Int): vb1 = vb1(buffer.copyOfRange(offset, offset + length))
    }
}
