/*
 * Checks AdUtils' string and collection helpers: lenient formatting, margins, joining, list
 * sharing, nullable wrappers, progression ends, clamping, flag masks and HTTP bodies.
 */
package app.ads.util

import android.app.Application
import com.google.android.gms.internal.ads.e21
import org.junit.Assert.*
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
        // Surplus arguments go in brackets at the end; missing ones leave their %s in place.
        assertEquals("1 of 2 [3]", AdUtils.lenientFormat("%s of %s", 1, 2, 3))
        assertEquals("1 of %s", AdUtils.lenientFormat("%s of %s", 1))
        assertEquals("1 of 2 [3, null]", AdUtils.formatLenient("%s of %s", 1, 2, 3, null))
        // A throwing toString must not escape: the expected text names the object's class and hash
        // and the exception it threw.
        val bad = object { override fun toString(): String = throw IllegalStateException() }
        val text = AdUtils.lenientFormat("x=%s", bad)
        assertTrue(text, text.matches(Regex("x=<.+@[0-9a-f]+ threw java.lang.IllegalStateException>")))
    }

    @Test
    fun trimMarginAndJoins() {
        // Blank first and last lines go, and only the line with the margin "  |" loses its prefix.
        assertEquals("a\n  b", AdUtils.trimMargin("\n  |a\n  b\n"))
        val out = StringBuilder()
        AdUtils.appendJoined(out, listOf("a", 1, 'c'), ", ")
        assertEquals("a, 1, c", out.toString())
        val partial = StringBuilder()
        failsWith<NullPointerException> { AdUtils.appendJoined(partial, listOf("a", null, "b"), "-") }
        // Output written before the null element stays; the builder is not rolled back.
        assertEquals("a-", partial.toString())
        val element = StringBuilder()
        AdUtils.appendElement(element, null, null)
        AdUtils.appendElement(element, 5, { "<$it>" })
        assertEquals("null<5>", element.toString())
    }

    @Test
    fun collectionsKeepTheirSharingRules() {
        val two = arrayListOf<Any?>(1, 2)
        // Two elements are returned as is; one element is copied, so later changes to the source
        // do not show.
        assertSame(two, AdUtils.unmodifiableOrEmpty(two))
        val one = arrayListOf<Any?>(1)
        val copy = AdUtils.unmodifiableOrEmpty(one)
        one[0] = 9
        assertEquals(listOf(1), copy)
        assertEquals(-1, AdUtils.lastIndex(emptyList<Any>()))
        assertEquals(listOf(1, 2), AdUtils.createImmutableWrapper(listOf(1, 2)).b)
        failsWith<NullPointerException> { AdUtils.createImmutableWrapper(listOf(1, null)) }
        assertSame(e21.n, AdUtils.fromNullable(null))
        assertEquals(5, AdUtils.fromNullable(5).a)
    }

    @Test
    fun progressionsAndBounds() {
        // 0, 3, 6, 9 ends at 9; 10, 7, 4, 1 ends at 1; the empty 5 to 1 gives 1; MIN to MAX by 2
        // ends at MAX - 1 without overflow.
        assertEquals(9, AdUtils.getProgressionLastElement(0, 10, 3))
        assertEquals(1, AdUtils.getProgressionLastElement(10, 0, -3))
        assertEquals(1, AdUtils.getProgressionLastElement(5, 1, 2))
        assertEquals(Int.MAX_VALUE - 1, AdUtils.getProgressionLastElement(Int.MIN_VALUE, Int.MAX_VALUE, 2))
        failsWith<IllegalArgumentException> { AdUtils.getProgressionLastElement(0, 1, 0) }
        assertEquals(Int.MAX_VALUE, AdUtils.clampToInt(3_000_000_000L))
        assertEquals(Int.MIN_VALUE, AdUtils.clampToInt(Long.MIN_VALUE))
        assertTrue(AdUtils.hasFlags(0b0110, 0b0100) && !AdUtils.hasFlags(0b0100, 0b0110))
        // Matching is case-sensitive: "get" counts as needing a body, while "GET" and "HEAD" do
        // not.
        assertTrue(AdUtils.requiresBody("get") && !AdUtils.requiresBody("GET") && !AdUtils.requiresBody("HEAD"))
    }
}
