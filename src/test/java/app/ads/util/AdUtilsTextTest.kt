package app.ads.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Strings and collections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsTextTest {
    @Test
    fun lenientFormatWithTooFewAndTooManyArguments() {
        assertEquals("1 of 2 [3]", AdUtils.lenientFormat("%s of %s", 1, 2, 3))
        assertEquals("1 of %s", AdUtils.lenientFormat("%s of %s", 1))
        assertEquals("1 of 2 [3, null]", AdUtils.formatLenient("%s of %s", 1, 2, 3, null))
        assertEquals("a", AdUtils.formatLenient("a"))
    }

    @Test
    fun lenientFormatSurvivesAThrowingToString() {
        val bad = object { override fun toString(): String = throw IllegalStateException("no") }
        val text = AdUtils.lenientFormat("x=%s", bad)
        assertTrue(text, text.matches(Regex("x=<.+@[0-9a-f]+ threw java.lang.IllegalStateException>")))
    }

    @Test
    fun trimMarginDropsBlankEdgesAndPrefixes() {
        assertEquals("a\n  b", AdUtils.trimMargin("\n  |a\n  b\n"))
        assertEquals("x\n\ny", AdUtils.trimMargin("|x\n\n   |y"))
        assertEquals(" a", AdUtils.trimMargin("  | a"))
    }

    @Test
    fun joinsAppendPartsAndStopAtNull() {
        val out = StringBuilder()
        AdUtils.appendJoined(out, listOf("a", 1, 'c'), ", ")
        assertEquals("a, 1, c", out.toString())
        val partial = StringBuilder()
        try {
            AdUtils.appendJoined(partial, listOf("a", null, "b"), "-")
            fail()
        } catch (e: NullPointerException) {
            assertEquals("a-", partial.toString())
        }
        val element = StringBuilder()
        AdUtils.appendElement(element, null, null)
        AdUtils.appendElement(element, 'z', null)
        AdUtils.appendElement(element, 5, { "<$it>" })
        assertEquals("nullz<5>", element.toString())
    }

    @Test
    fun collectionsKeepTheirSharingRules() {
        val two = arrayListOf<Any?>(1, 2)
        assertSame(two, AdUtils.unmodifiableOrEmpty(two))
        val one = arrayListOf<Any?>(1)
        val copy = AdUtils.unmodifiableOrEmpty(one)
        one[0] = 9
        assertEquals(listOf(1), copy)
        assertEquals(emptyList<Any?>(), AdUtils.unmodifiableOrEmpty(arrayListOf()))
        assertEquals(-1, AdUtils.lastIndex(emptyList<Any>()))
        val wrapped = AdUtils.createImmutableWrapper(listOf(1, 2))
        assertEquals(listOf(1, 2), wrapped.b)
        assertTrue(wrapped.a)
        try {
            AdUtils.createImmutableWrapper(listOf(1, null))
            fail()
        } catch (expected: NullPointerException) {
        }
        assertSame(com.google.android.gms.internal.ads.e21.n, AdUtils.fromNullable(null))
        assertEquals(5, AdUtils.fromNullable(5).a)
    }

    @Test
    fun progressionLastElementAndBounds() {
        assertEquals(9, AdUtils.getProgressionLastElement(0, 10, 3))
        assertEquals(1, AdUtils.getProgressionLastElement(10, 0, -3))
        assertEquals(1, AdUtils.getProgressionLastElement(5, 1, 2))
        assertEquals(Int.MAX_VALUE - 1, AdUtils.getProgressionLastElement(Int.MIN_VALUE, Int.MAX_VALUE, 2))
        try {
            AdUtils.getProgressionLastElement(0, 1, 0)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Step is zero.", e.message)
        }
        assertEquals(Int.MAX_VALUE, AdUtils.clampToInt(3_000_000_000L))
        assertEquals(Int.MIN_VALUE, AdUtils.clampToInt(Long.MIN_VALUE))
        assertEquals(3, AdUtils.clamp(7, 1, 3))
        assertEquals(1, AdUtils.clamp(-7, 1, 3))
        assertTrue(AdUtils.hasFlags(0b0110, 0b0100))
        assertTrue(!AdUtils.hasFlags(0b0100, 0b0110))
        assertTrue(AdUtils.requiresBody("get") && !AdUtils.requiresBody("GET") && !AdUtils.requiresBody("HEAD"))
    }

    @Test
    fun suppressedIsAddedAndIdentityCompareAndSet() {
        val main = Exception("main")
        val other = Exception("other")
        AdUtils.addSuppressed(main, other)
        assertSame(other, main.suppressed.single())
        val holder = Holder()
        val updater = Holder.UPDATER
        val expect = String(charArrayOf('a'))
        holder.value = expect
        assertTrue(!AdUtils.compareAndSet(updater, holder, String(charArrayOf('a')), "b"))
        assertTrue(AdUtils.compareAndSet(updater, holder, expect, "b"))
        assertEquals("b", holder.value)
        assertNotSame(expect, holder.value)
    }

    class Holder {
        @Volatile @JvmField var value: Any? = null

        companion object {
            @Suppress("UNCHECKED_CAST")
            val UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(
                Holder::class.java, Any::class.java, "value") as java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Any, Any?>
        }
    }
}
