/*
 * Helpers for the AdUtils tests: expect a throwable type, build byte arrays from ints, and encode
 * varints seven bits per byte, low group first.
 */
package app.ads.util

import java.io.ByteArrayOutputStream

inline fun <reified T : Throwable> failsWith(block: () -> Unit): T {
    try { block() } catch (e: Throwable) { if (e is T) return e; throw e }
    throw AssertionError("no ${T::class.java.simpleName}")
}

fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

fun varint(value: Long): ByteArray {
    val out = ByteArrayOutputStream()
    var v = value
    while (v and 0x7FL.inv() != 0L) { out.write(((v and 0x7F) or 0x80).toInt()); v = v ushr 7 }
    out.write(v.toInt())
    return out.toByteArray()
}
