@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads.util

import android.app.Application
import com.google.android.gms.internal.ads.ea1
import com.google.android.gms.internal.ads.eo0
import com.google.android.gms.internal.ads.h9
import com.google.android.gms.internal.ads.hw
import com.google.android.gms.internal.ads.ie1
import com.google.android.gms.internal.ads.pc1
import com.google.android.gms.internal.ads.sd1
import com.google.android.gms.internal.ads.vb1
import com.google.android.gms.internal.ads.wc1
import com.google.android.gms.internal.ads.y6_2
import com.google.android.gms.internal.ads.zc1
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Little-endian and varint codecs, deflate, the protobuf field parsers, UTF-8, keysets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsBinaryTest {
    private fun varint(value: Long): ByteArray {
        val out = ByteArrayOutputStream()
        var v = value
        while (v and 0x7FL.inv() != 0L) { out.write(((v and 0x7F) or 0x80).toInt()); v = v ushr 7 }
        out.write(v.toInt())
        return out.toByteArray()
    }

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    private fun assertThrowsZc1(block: () -> Unit) {
        try { block(); fail() } catch (expected: zc1) { }
    }

    @Test
    fun littleEndianRoundTripsAtLimits() {
        for (value in longArrayOf(Long.MAX_VALUE, Long.MIN_VALUE, -1L, 0L)) {
            val out = ByteArrayOutputStream()
            AdUtils.writeLittleEndian(out, value, 8)
            assertEquals(value, AdUtils.readLittleEndianLong(ByteArrayInputStream(out.toByteArray()), 8))
            assertEquals(value, AdUtils.readLittleEndianLong64(0, out.toByteArray()))
        }
        val out = ByteArrayOutputStream()
        AdUtils.writeLittleEndian(out, 0x12345678, 2)
        AdUtils.writeLittleEndianShort(out, 0xFFFF)
        assertArrayEquals(bytes(0x78, 0x56, 0xFF, 0xFF), out.toByteArray())
        assertEquals(0xFFFF, AdUtils.readLittleEndianShort(ByteArrayInputStream(out.toByteArray(), 2, 2)))
        assertEquals(0x80000001.toInt(), AdUtils.readLittleEndianInt(0, bytes(1, 0, 0, 0x80)))
    }

    @Test
    fun readFullyLoopsOnShortReadsAndFailsAtEnd() {
        val oneAtATime = object : java.io.InputStream() {
            var n = 0
            override fun read() = if (n < 3) n++ else -1
            override fun read(b: ByteArray, off: Int, len: Int): Int = if (n < 3) { b[off] = (n++).toByte(); 1 } else -1
        }
        assertArrayEquals(bytes(0, 1, 2), AdUtils.readFully(oneAtATime, 3))
        try {
            AdUtils.readFully(ByteArrayInputStream(bytes(1)), 2)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Not enough bytes to read: 2", e.message)
        }
    }

    @Test
    fun varintsRoundTripAtLimits() {
        val regs = y6_2()
        for (value in intArrayOf(0, 127, 300, Int.MAX_VALUE, -1, Int.MIN_VALUE)) {
            val encoded = varint(value.toLong())
            assertEquals(encoded.size, AdUtils.readVarint32(encoded, 0, regs))
            assertEquals(value, regs.b)
        }
        assertEquals(3, AdUtils.readVarint32(bytes(0, 0xAC, 0x02), 1, regs))
        assertEquals(300, regs.b)
        for (value in longArrayOf(Long.MAX_VALUE, Long.MIN_VALUE, -1L, 1L shl 35)) {
            val encoded = varint(value)
            assertEquals(encoded.size, AdUtils.readVarint64(encoded, 0, regs))
            assertEquals(value, regs.a)
        }
    }

    @Test
    fun deflateThenInflate() {
        val data = ByteArray(10_000) { (it % 37).toByte() }
        val packed = AdUtils.deflate(data)
        assertTrue(packed.size < data.size)
        val file = File.createTempFile("adutils", ".z")
        try {
            file.writeBytes(packed)
            assertArrayEquals(data, FileInputStream(file).use { AdUtils.inflate(it, packed.size, data.size) })
            try {
                FileInputStream(file).use { AdUtils.inflate(it, packed.size + 5, data.size) }
                fail()
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.startsWith("Didn't read enough bytes during decompression"))
            }
            file.writeBytes(packed.copyOf(packed.size / 2))
            try {
                FileInputStream(file).use { AdUtils.inflate(it, packed.size, data.size) }
                fail()
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.startsWith("Invalid zip data. Stream ended after"))
            }
        } finally {
            file.delete()
        }
    }

    @Test
    fun unknownFieldsOfEachWireType() {
        val regs = y6_2()
        val unknown = ie1()
        val v = varint(Long.MAX_VALUE)
        assertEquals(v.size, AdUtils.parseUnknownField(8, v, 0, v.size, unknown, regs))
        val fixed = bytes(8, 7, 6, 5, 4, 3, 2, 1)
        assertEquals(8, AdUtils.parseUnknownField(9, fixed, 0, 8, unknown, regs))
        assertEquals(4, AdUtils.parseUnknownField(13, fixed, 0, 8, unknown, regs))
        val text = bytes(3, 'a'.code, 'b'.code, 'c'.code)
        assertEquals(4, AdUtils.parseUnknownField(10, text, 0, 4, unknown, regs))
        assertEquals(1, AdUtils.parseUnknownField(10, bytes(0), 0, 1, unknown, regs))
        assertEquals(listOf(8, 9, 13, 10, 10), unknown.tags)
        assertEquals(Long.MAX_VALUE, unknown.values[0])
        assertEquals(0x0102030405060708L, unknown.values[1])
        assertEquals(0x05060708, unknown.values[2])
        assertEquals(vb1.y("abc".toByteArray(), 0, 3), unknown.values[3])
        assertSame(vb1.n, unknown.values[4])
        // group field 5: tag 43, field 1 = 150, end tag 44
        val group = bytes(8, 0x96, 0x01, 44)
        assertEquals(4, AdUtils.parseUnknownField(43, group, 0, 4, unknown, regs))
        val nested = unknown.values[5] as ie1
        assertEquals(listOf(8), nested.tags)
        assertEquals(150L, nested.values[0])
        assertThrowsZc1 { AdUtils.parseUnknownField(43, group, 0, 3, ie1(), regs) }
        assertThrowsZc1 { AdUtils.parseUnknownField(7, group, 0, 4, ie1(), regs) }
        assertThrowsZc1 { AdUtils.parseUnknownField(12, group, 0, 4, ie1(), regs) }
        assertThrowsZc1 { AdUtils.parseUnknownField(10, bytes(5, 1), 0, 2, ie1(), regs) }
        assertThrowsZc1 { AdUtils.parseUnknownField(10, varint(-1L), 0, 10, ie1(), regs) }
    }

    @Test
    fun bytesPackedAndRepeatedFields() {
        val regs = y6_2()
        assertEquals(3, AdUtils.parseBytesField(bytes(2, 7, 9), 0, regs))
        assertEquals(vb1.y(bytes(7, 9), 0, 2), regs.c)
        assertEquals(1, AdUtils.parseBytesField(bytes(0), 0, regs))
        assertSame(vb1.n, regs.c)
        assertThrowsZc1 { AdUtils.parseBytesField(bytes(3, 1), 0, regs) }

        val packed = pc1()
        assertEquals(14, AdUtils.parsePackedVarints(bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 1, 2, 3), 10, packed, regs))
        assertEquals(listOf(1, 2, 3), packed)
        assertThrowsZc1 { AdUtils.parsePackedVarints(bytes(2, 1, 0xAC, 0x02), 0, pc1(), regs) }

        val repeated = pc1()
        val buf = bytes(1, 8, 2, 16, 9)
        assertEquals(3, AdUtils.parseRepeatedField(8, buf, 0, buf.size, repeated, regs))
        assertEquals(listOf(1, 2), repeated)
    }

    @Test
    fun embeddedAndRepeatedMessages() {
        val regs = y6_2()
        val schema = sd1()
        val msg = schema.e()
        assertEquals(4, AdUtils.parseEmbeddedMessage(msg, schema, bytes(3, 8, 0x96, 1), 0, 4, regs))
        assertSame(msg, regs.c)
        assertEquals(listOf<Any>(150L), (msg as sd1.Message).fields[1])
        assertThrowsZc1 { AdUtils.parseEmbeddedMessage(schema.e(), schema, bytes(5, 8, 1), 0, 3, regs) }

        val list = object : wc1<Any?>, MutableList<Any?> by ArrayList() {}
        val buf = bytes(2, 8, 1, 18, 2, 8, 2, 26, 0)
        assertEquals(7, AdUtils.parseRepeatedMessage(schema, 18, buf, 0, buf.size, list, regs))
        assertEquals(listOf<Any>(1L, 2L), list.map { (it as sd1.Message).fields[1]!!.single() })
        assertTrue(list.all { (it as sd1.Message).immutable })

        val group = bytes(8, 5, 44, 99)
        assertEquals(3, AdUtils.parseMessageField(schema, group, 0, 4, 44, regs))
        val parsed = regs.c as sd1.Message
        assertTrue(parsed.immutable)
        assertEquals(listOf<Any>(5L), parsed.fields[1])
    }

    @Test
    fun utf8SequencesAndTheirRejections() {
        val chars = CharArray(2)
        AdUtils.handleThreeBytes(0xE2.toByte(), 0x82.toByte(), 0xAC.toByte(), chars, 0)
        assertEquals('\u20AC', chars[0])
        assertThrowsZc1 { AdUtils.handleThreeBytes(0xE0.toByte(), 0x80.toByte(), 0x80.toByte(), chars, 0) }
        assertThrowsZc1 { AdUtils.handleThreeBytes(0xED.toByte(), 0xA0.toByte(), 0x80.toByte(), chars, 0) }
        assertThrowsZc1 { AdUtils.handleThreeBytes(0xE2.toByte(), 0x82.toByte(), 0x41, chars, 0) }
        AdUtils.handleFourBytes(0xF0.toByte(), 0x9F.toByte(), 0x98.toByte(), 0x80.toByte(), chars, 0)
        assertEquals("\uD83D\uDE00", String(chars))
        assertThrowsZc1 { AdUtils.handleFourBytes(0xF4.toByte(), 0x90.toByte(), 0x80.toByte(), 0x80.toByte(), chars, 0) }
        assertThrowsZc1 { AdUtils.handleFourBytes(0xF0.toByte(), 0x8F.toByte(), 0x80.toByte(), 0x80.toByte(), chars, 0) }
    }

    @Test
    fun keysetWrittenThenRead() {
        var closed = false
        val sink = object : ByteArrayOutputStream() { override fun close() { closed = true } }
        val keyset = ea1(7, listOf(vb1.y(bytes(1, 2, 3), 0, 3), vb1.y(bytes(4), 0, 1)))
        AdUtils.writeKeysetTo(hw(keyset, hw.B(keyset)), h9(sink))
        assertTrue(closed)
        assertEquals(keyset.f(), sink.size())
        val read = AdUtils.readKeysetFrom(eo0(ByteArrayInputStream(sink.toByteArray())))
        val back = read.n as ea1
        assertEquals(7, back.primaryKeyId)
        assertEquals(keyset.keys, back.keys)
        assertEquals(2, read.o.size)
        try {
            AdUtils.readKeysetFrom(eo0(ByteArrayInputStream(bytes(8, 7))))
            fail()
        } catch (e: GeneralSecurityException) {
            assertEquals("empty keyset", e.message)
        }
    }

    @Test
    fun segmentIndexAndBlockDoubling() {
        val segments = arrayOf(ByteArray(4), ByteArray(6), ByteArray(5))
        val snapshot = okio.SegmentedByteString(segments, intArrayOf(4, 10, 15, 0, 0, 0))
        assertEquals(0, AdUtils.findIndexForValue(snapshot, 3))
        assertEquals(1, AdUtils.findIndexForValue(snapshot, 4))
        assertEquals(1, AdUtils.findIndexForValue(snapshot, 9))
        assertEquals(2, AdUtils.findIndexForValue(snapshot, 14))
        val top = ByteArray(16).also { it[0] = 0x80.toByte() }
        assertArrayEquals(ByteArray(16).also { it[15] = 0x87.toByte() }, AdUtils.doubleBlock(top))
        val carry = ByteArray(16).also { it[1] = 0x80.toByte(); it[15] = 1 }
        assertArrayEquals(ByteArray(16).also { it[0] = 1; it[15] = 2 }, AdUtils.doubleBlock(carry))
        try {
            AdUtils.doubleBlock(ByteArray(15))
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("value must be a block.", e.message)
        }
    }
}
