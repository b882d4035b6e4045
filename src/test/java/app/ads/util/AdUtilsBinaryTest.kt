/*
 * Checks AdUtils' binary helpers under Robolectric: little-endian fixed widths, varints, deflate
 * and inflate through a temp file, protobuf-style field parsers, UTF-8 multi-byte decoding, keyset
 * round trips, segment lookup and block doubling. The parsers return the offset just past what
 * they consumed. They leave decoded values in the shared regs object or in the collection passed
 * in, so each test checks them right after the call. The file-level suppression lets the test call
 * members the compiler would otherwise report as inaccessible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads.util

import android.app.Application
import com.google.android.gms.internal.ads.*
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.security.GeneralSecurityException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Little-endian, varints, deflate, protobuf fields, UTF-8, keysets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsBinaryTest {
    /**
     * readVarint32 leaves its value in b, readVarint64 in a, and the bytes and message parsers in
     * c, each call overwriting the last.
     */
    private val regs = y6_2()

    @Test
    fun littleEndianRoundTripsAtLimits() {
        for (value in longArrayOf(Long.MAX_VALUE, Long.MIN_VALUE, -1L)) {
            val out = ByteArrayOutputStream()
            AdUtils.writeLittleEndian(out, value, 8)
            assertEquals(value, AdUtils.readLittleEndianLong(ByteArrayInputStream(out.toByteArray()), 8))
            assertEquals(value, AdUtils.readLittleEndianLong64(0, out.toByteArray()))
        }
        val out = ByteArrayOutputStream()
        // Width 2 keeps only the low two bytes, low first: 0x12345678 gives 0x78 0x56.
        AdUtils.writeLittleEndian(out, 0x12345678, 2)
        AdUtils.writeLittleEndianShort(out, 0xFFFF)
        assertArrayEquals(bytes(0x78, 0x56, 0xFF, 0xFF), out.toByteArray())
        // Reading the last two bytes FF FF must give 65535, so the short reader does not
        // sign-extend.
        assertEquals(0xFFFF, AdUtils.readLittleEndianShort(ByteArrayInputStream(out.toByteArray(), 2, 2)))
        assertEquals(0x80000001.toInt(), AdUtils.readLittleEndianInt(0, bytes(1, 0, 0, 0x80)))
        failsWith<IllegalStateException> { AdUtils.readFully(ByteArrayInputStream(bytes(1)), 2) }
    }

    @Test
    fun varintsRoundTripAtLimits() {
        // Negative Ints go through varint(value.toLong()), so -1 and Int.MIN_VALUE take ten bytes;
        // readVarint32 must still consume all ten and keep the low 32 bits. 300 takes two bytes,
        // 0xAC 0x02.
        for (value in intArrayOf(0, 127, 300, Int.MAX_VALUE, -1, Int.MIN_VALUE)) {
            val encoded = varint(value.toLong())
            assertEquals(encoded.size, AdUtils.readVarint32(encoded, 0, regs))
            assertEquals(value, regs.b)
        }
        for (value in longArrayOf(Long.MAX_VALUE, Long.MIN_VALUE, 1L shl 35)) {
            val encoded = varint(value)
            assertEquals(encoded.size, AdUtils.readVarint64(encoded, 0, regs))
            assertEquals(value, regs.a)
        }
    }

    @Test
    fun deflateThenInflate() {
        val data = ByteArray(10_000) { (it % 37).toByte() }
        val packed = AdUtils.deflate(data)
        val file = File.createTempFile("adutils", ".z")
        try {
            file.writeBytes(packed)
            assertArrayEquals(data, FileInputStream(file).use { AdUtils.inflate(it, packed.size, data.size) })
            val e = failsWith<IllegalStateException> { FileInputStream(file).use { AdUtils.inflate(it, packed.size + 5, data.size) } }
            assertTrue(e.message!!.startsWith("Didn't read enough bytes"))
            file.writeBytes(packed.copyOf(packed.size / 2))
            failsWith<IllegalStateException> { FileInputStream(file).use { AdUtils.inflate(it, packed.size, data.size) } }
        } finally {
            file.delete()
        }
    }

    @Test
    fun unknownFieldsOfEachWireType() {
        val unknown = ie1()
        val v = varint(Long.MAX_VALUE)
        // A tag is the field number times 8 plus the wire type: 8 is a varint, 9 a fixed 64-bit
        // value, 13 a fixed 32-bit one read from the first four bytes only, 10 length-prefixed,
        // and 43 and 44 start and end a group for field 5.
        assertEquals(v.size, AdUtils.parseUnknownField(8, v, 0, v.size, unknown, regs))
        val fixed = bytes(8, 7, 6, 5, 4, 3, 2, 1)
        assertEquals(8, AdUtils.parseUnknownField(9, fixed, 0, 8, unknown, regs))
        assertEquals(4, AdUtils.parseUnknownField(13, fixed, 0, 8, unknown, regs))
        assertEquals(4, AdUtils.parseUnknownField(10, bytes(3, 97, 98, 99), 0, 4, unknown, regs))
        assertEquals(1, AdUtils.parseUnknownField(10, bytes(0), 0, 1, unknown, regs))
        // Inside the group, 8 then 0x96 0x01 is field 1 holding 150 (0x16 + 1 × 128).
        val group = bytes(8, 0x96, 0x01, 44)
        assertEquals(4, AdUtils.parseUnknownField(43, group, 0, 4, unknown, regs))
        assertEquals(listOf(8, 9, 13, 10, 10, 43), unknown.tags)
        assertEquals(listOf(Long.MAX_VALUE, 0x0102030405060708L, 0x05060708, vb1.y("abc".toByteArray(), 0, 3)), unknown.values.take(4))
        assertSame(vb1.n, unknown.values[4])
        assertEquals(listOf<Any>(150L), (unknown.values[5] as ie1).values)
        // Each must fail: a group cut off before its end tag, wire type 7, an end-group tag with
        // no open group, a length of 5 with one byte left, and a length that decodes to -1.
        for ((tag, buf) in listOf(43 to group.copyOf(3), 7 to group, 12 to group, 10 to bytes(5, 1), 10 to varint(-1L))) {
            failsWith<zc1> { AdUtils.parseUnknownField(tag, buf, 0, buf.size, ie1(), regs) }
        }
    }

    @Test
    fun bytesPackedAndRepeatedFields() {
        assertEquals(3, AdUtils.parseBytesField(bytes(2, 7, 9), 0, regs))
        assertEquals(vb1.y(bytes(7, 9), 0, 2), regs.c)
        assertEquals(1, AdUtils.parseBytesField(bytes(0), 0, regs))
        assertSame(vb1.n, regs.c)
        failsWith<zc1> { AdUtils.parseBytesField(bytes(3, 1), 0, regs) }
        val packed = pc1()
        assertEquals(6, AdUtils.parsePackedVarints(bytes(9, 9, 3, 1, 2, 3), 2, packed, regs))
        assertEquals(listOf(1, 2, 3), packed)
        // The packed run covers offsets 1 and 2, but the varint 0xAC 0x02 starting at offset 2
        // needs offset 3, past the run's end.
        failsWith<zc1> { AdUtils.parsePackedVarints(bytes(2, 1, 0xAC, 0x02), 0, pc1(), regs) }
        val repeated = pc1()
        // The first value 1 follows an already-consumed tag 8; the next tag 8 adds 2, and tag 16
        // stops the loop at offset 3, which is returned.
        assertEquals(3, AdUtils.parseRepeatedField(8, bytes(1, 8, 2, 16, 9), 0, 5, repeated, regs))
        assertEquals(listOf(1, 2), repeated)
    }

    @Test
    fun embeddedRepeatedAndGroupMessages() {
        val schema = sd1()
        val msg = schema.e() as sd1.Message
        assertEquals(4, AdUtils.parseEmbeddedMessage(msg, schema, bytes(3, 8, 0x96, 1), 0, 4, regs))
        assertSame(msg, regs.c)
        assertEquals(listOf<Any>(150L), msg.fields[1])
        failsWith<zc1> { AdUtils.parseEmbeddedMessage(schema.e(), schema, bytes(5, 8, 1), 0, 3, regs) }
        val list = object : wc1<Any?>, MutableList<Any?> by ArrayList() {}
        // Two messages of length 2 under tag 18 hold field 1 = 1 and 2; tag 26 at offset 7 belongs
        // to another field, so parsing stops there.
        val buf = bytes(2, 8, 1, 18, 2, 8, 2, 26, 0)
        assertEquals(7, AdUtils.parseRepeatedMessage(schema, 18, buf, 0, buf.size, list, regs))
        assertEquals(listOf<Any>(1L, 2L), list.map { (it as sd1.Message).fields[1]!!.single() })
        // Reads field 1 = 5 up to end-group tag 44, returns 3 just past it and leaves 99 unread.
        assertEquals(3, AdUtils.parseMessageField(schema, bytes(8, 5, 44, 99), 0, 4, 44, regs))
        assertTrue((regs.c as sd1.Message).immutable)
    }

    @Test
    fun utf8SequencesAndTheirRejections() {
        val chars = CharArray(2)
        // E2 82 AC carries the bits 0010, 000010 and 101100, which join to U+20AC.
        AdUtils.handleThreeBytes(0xE2.toByte(), 0x82.toByte(), 0xAC.toByte(), chars, 0)
        assertEquals('\u20AC', chars[0])
        AdUtils.handleFourBytes(0xF0.toByte(), 0x9F.toByte(), 0x98.toByte(), 0x80.toByte(), chars, 0)
        assertEquals("\uD83D\uDE00", String(chars))
        for (b in listOf(bytes(0xE0, 0x80, 0x80), bytes(0xED, 0xA0, 0x80), bytes(0xE2, 0x82, 0x41))) {
            failsWith<zc1> { AdUtils.handleThreeBytes(b[0], b[1], b[2], chars, 0) }
        }
        // Rejected: U+110000, above the Unicode maximum, and an overlong four-byte form of U+F000.
        for (b in listOf(bytes(0xF4, 0x90, 0x80, 0x80), bytes(0xF0, 0x8F, 0x80, 0x80))) {
            failsWith<zc1> { AdUtils.handleFourBytes(b[0], b[1], b[2], b[3], chars, 0) }
        }
    }

    @Test
    fun keysetWrittenThenRead() {
        var closed = false
        // Records close() so the test can check that writeKeysetTo closes its output.
        val sink = object : ByteArrayOutputStream() { override fun close() { closed = true } }
        val keyset = ea1(7, listOf(vb1.y(bytes(1, 2, 3), 0, 3), vb1.y(bytes(4), 0, 1)))
        AdUtils.writeKeysetTo(hw(keyset, hw.B(keyset)), h9(sink))
        assertTrue(closed)
        val back = AdUtils.readKeysetFrom(eo0(ByteArrayInputStream(sink.toByteArray()))).n as ea1
        assertEquals(7 to keyset.keys, back.primaryKeyId to back.keys)
        failsWith<GeneralSecurityException> { AdUtils.readKeysetFrom(eo0(ByteArrayInputStream(bytes(8, 7)))) }
    }

    @Test
    fun segmentIndexAndBlockDoubling() {
        val snapshot = okio.SegmentedByteString(arrayOf(ByteArray(4), ByteArray(6), ByteArray(5)), intArrayOf(4, 10, 15, 0, 0, 0))
        // Segments of 4, 6 and 5 bytes end at 4, 10 and 15, so position 4 is the first byte of
        // segment 1 and 14 the last of segment 2.
        assertEquals(listOf(0, 1, 1, 2), listOf(3, 4, 9, 14).map { AdUtils.findIndexForValue(snapshot, it) })
        // Doubling shifts the 16 bytes left one bit: the 0x80 of byte 2 becomes 1 in byte 1, and
        // the bit shifted out of byte 0 folds 0x87 into byte 15.
        val top = ByteArray(16).also { it[0] = 0x80.toByte(); it[2] = 0x80.toByte() }
        assertArrayEquals(ByteArray(16).also { it[1] = 1; it[15] = 0x87.toByte() }, AdUtils.doubleBlock(top))
        failsWith<IllegalArgumentException> { AdUtils.doubleBlock(ByteArray(15)) }
    }
}
