/*
 * Robolectric tests that pin AdUtils' error builders. They cover the code-to-message table, the
 * flag-dependent remapping of codes 8 and 13, the conversion of throwables into error parcels, and
 * which causes buildAdError keeps. The flags live in one shared store, so each test's flag changes
 * are undone afterwards to keep the tests independent.
 */
package app.ads.util

import adsclient.AdErrorParcel
import adsclient.ClientFlags
import adsutil.CodedException
import android.app.Application
import com.google.android.gms.internal.ads.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ad error builders, code by code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsAdErrorTest {
    private val flags = ClientFlags.instance.flagStore

    /**
     * Both flags go back to 0 after every test, because flagsSwitchCodes8And13 turns them on and
     * the store outlives a single test.
     */
    @After
    fun resetFlags() {
        flags.set(ef.k7, 0)
        flags.set(ef.n7, 0)
    }

    /**
     * Reduces a parcel to a (message, code) pair so a whole result can be compared in one
     * assertEquals.
     */
    private fun AdErrorParcel.pair() = message to code

    @Test
    fun eachCodeGetsItsMessageAndErrorCode() {
        val expected = listOf(
            "Internal error." to 0, "Invalid request." to 1, "No fill." to 3, "App ID missing." to 8,
            "Network error." to 2, "Invalid request: Invalid ad unit ID." to 1, "Invalid request: Invalid ad size." to 1,
            "A mediation adapter failed to show the ad." to 4, "The ad is not ready." to 2,
            "The ad has already been shown." to 1, "The ad can not be shown when app is not in foreground." to 3,
            "Internal error." to 0, "The mediation adapter did not return an ad." to 9, "Mismatch request IDs." to 10,
            "Invalid ad string." to 11, "Ad inspector had an internal error." to 0, "Ad inspector failed to load." to 1,
            "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information." to 2,
            "Ad inspector cannot be opened because it is already open." to 3)
        // Index i checks code i + 1, so the list covers codes 1 to 19. Codes 1 and 12 both give
        // Internal error with code 0.
        for ((i, pair) in expected.withIndex()) assertEquals("code ${i + 1}", pair, AdUtils.createAdError(i + 1, null, null).pair())
        // A supplied message replaces the table's text but keeps the code: code 3 stays 3, with
        // the message mine.
        assertEquals("mine" to 3, AdUtils.createAdError(3, "mine", null).pair())
        // Codes above and below the range fail the same way, with an AssertionError whose message
        // names AD_INSPECTOR_ALREADY_OPEN, the code-19 entry.
        for (code in listOf(20, -1)) {
            val e = failsWith<AssertionError> { AdUtils.createAdError(code, null, null) }
            assertEquals("Unknown SdkError: AD_INSPECTOR_ALREADY_OPEN", e.message)
        }
        // Code 0 is not a valid input to either builder; both throw NullPointerException.
        failsWith<NullPointerException> { AdUtils.createAdError(0, null, null) }
        failsWith<NullPointerException> { AdUtils.adErrorForCode(0, null) }
    }

    @Test
    fun flagsSwitchCodes8And13() {
        // With ef.n7 on, code 13 no longer gives its own entry (the adapter returned no ad, code
        // 9) but No fill with code 3.
        flags.set(ef.n7, 1)
        assertEquals("No fill." to 3, AdUtils.createAdError(13, null, null).pair())
        val cause = AdUtils.createAdError(1, null, null)
        assertEquals(4, AdUtils.adErrorForCode(8, cause)!!.code)
        // Once ef.k7 is on as well, code 8 hands back the given cause itself, and null when no
        // cause is given.
        flags.set(ef.k7, 1)
        assertSame(cause, AdUtils.adErrorForCode(8, cause))
        assertNull(AdUtils.adErrorForCode(8, null))
    }

    @Test
    fun errorsFromThrowables() {
        // oh0 passes its own code through: 3 gives 3. td0's code 2 goes through the table (Invalid
        // request, code 1), and its message replaces the text when one is given. A CodedException
        // keeps 77 unmapped, with an empty message. Any other throwable becomes Internal error,
        // code 0.
        assertEquals(3, AdUtils.adErrorFromThrowable(oh0(3, null))!!.code)
        assertEquals("custom" to 1, AdUtils.adErrorFromThrowable(td0(2, "custom"))!!.pair())
        assertEquals("Invalid request." to 1, AdUtils.adErrorFromThrowable(td0(2, null))!!.pair())
        assertEquals("" to 77, AdUtils.adErrorFromThrowable(CodedException(77, null))!!.pair())
        assertEquals("Internal error." to 0, AdUtils.adErrorFromThrowable(RuntimeException())!!.pair())
    }

    @Test
    fun buildAdErrorDropsForeignCausesForCodes0And3() {
        // The two causes differ only in their domain, and the domain decides whether a cause
        // survives.
        val foreign = AdErrorParcel(5, "x", "other.domain", null, null)
        val ours = AdErrorParcel(5, "y", "com.google.android.gms.ads", null, null)
        // oh0 with code 3 or code 1 drops the cause from the other domain but keeps the one from
        // com.google.android.gms.ads. Code 2 keeps even the other domain's cause.
        assertNull(AdUtils.buildAdError(oh0(3, foreign), null).cause)
        assertNull(AdUtils.buildAdError(oh0(1, foreign), null).cause)
        assertSame(ours, AdUtils.buildAdError(oh0(3, ours), null).cause)
        assertSame(foreign, AdUtils.buildAdError(oh0(2, foreign), null).cause)
        val response = qh0("c", "d", "e")
        // With a response attached, the info holds qh0's arguments in reverse order: e in a, d in
        // d and c in e. Field b is empty and field c holds the response itself.
        val info = AdUtils.buildAdError(RuntimeException(), response).responseInfo!!
        assertEquals(listOf<Any?>("e", "", response, "d", "c"), listOf(info.a, info.b, info.c, info.d, info.e))
    }
}
