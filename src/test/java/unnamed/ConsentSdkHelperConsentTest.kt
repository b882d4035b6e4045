/*
 * Tests two paths of ConsentSdkHelper. The first is c(action, args): "write" puts IAB consent
 * values into the default shared preferences and adds their keys to a "written_values" set in
 * x3.e_2's preferences b, and "clear" removes listed keys. The second is buildConsentRequest,
 * which builds an hr request from d5.b_2 options. It takes the app id from the options or else
 * from manifest metadata, and its flag list in v comes from the c0.f_2 debug settings.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.ads.hr
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x3.s_2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentSdkHelperConsentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is the same file as the default preferences, named from the package plus
     * "_preferences"; it is read again on each access so later writes are seen.
     */
    private val defaults get() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    private fun storage() = ConsentSdkHelper(app, x3.e_2(app), null, 0)

    @Test
    fun writeStoresSupportedKeysAndClearRemovesThem() {
        val args = JSONObject().put("IABTCF_CmpSdkID", 7).put("IABTCF_TCString", "CP")
            .put("IABTCF_EnableAdvertiserConsentMode", true).put("IABTCF_PublisherCC", JSONObject())
            .put("IABTCF_Rate", 0.5).put("other", "x")
        // The values here are an int, a string, a boolean and a double, and each is stored under
        // its own preference type, with 0.5 read back as a float.
        assertTrue(storage().c("write", args))
        assertEquals(7, defaults.getInt("IABTCF_CmpSdkID", 0))
        assertEquals("CP", defaults.getString("IABTCF_TCString", null))
        assertTrue(defaults.getBoolean("IABTCF_EnableAdvertiserConsentMode", false))
        assertEquals(0.5f, defaults.getFloat("IABTCF_Rate", 0f))
        // The object value and the unsupported key are skipped; the set of written keys grows across calls.
        assertFalse(defaults.contains("IABTCF_PublisherCC"))
        storage().c("write", JSONObject().put("IABGPP_HDR_Sections", "2"))
        // The set holds the keys from both write calls; the skipped object value and the
        // unsupported key are not in it.
        assertEquals(setOf("IABTCF_CmpSdkID", "IABTCF_TCString", "IABTCF_EnableAdvertiserConsentMode", "IABTCF_Rate", "IABGPP_HDR_Sections"),
            x3.e_2(app).b.getStringSet("written_values", null))

        // The list mixes non-string entries, a duplicate and an unsupported name; clear still
        // succeeds and removes only the two supported keys named.
        val keys = JSONArray().put("IABTCF_CmpSdkID").put("").put(5).put("IABTCF_TCString").put("IABTCF_TCString").put("other")
        assertTrue(storage().c("clear", JSONObject().put("keys", keys)))
        assertFalse(defaults.contains("IABTCF_CmpSdkID"))
        assertFalse(defaults.contains("IABTCF_TCString"))
        assertTrue(defaults.getBoolean("IABTCF_EnableAdvertiserConsentMode", false))
        // No key list still counts as handled; an unknown action does not.
        assertTrue(storage().c("clear", JSONObject()))
        assertFalse(storage().c("read", JSONObject()))
    }

    /**
     * d5.b_2 takes option a, then the app id, then the debug settings.
     */
    private fun request(appId: String?, debug: c0.f_2?): hr =
        ConsentSdkHelper(app, e.r0_2(app), x3.e_2(app), 0).buildConsentRequest(null, d5.b_2(true, appId, debug))

    /**
     * The debug settings are enabled, and geography is set on the k3.j_2 they carry.
     */
    private fun debug(geography: Int) = c0.f_2(true, k3.j_2(app).apply { a = geography })

    @Test
    fun consentRequestTakesTheApplicationIdFromOptionsOrManifest() {
        // With no id in the options and none in the manifest, building throws x3.t0_2 with code 3.
        try {
            request(null, null)
            fail()
        } catch (error: x3.t0_2) {
            assertEquals(3, error.a)
        }
        assertEquals("ca-app-pub-1~2", request("ca-app-pub-1~2", null).m)
        // The Robolectric shadow lets the test put the ads application id into the manifest
        // metadata after startup.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.google.android.gms.ads.APPLICATION_ID", "ca-app-pub-3~4") }
        val built = request(null, null)
        assertEquals("ca-app-pub-3~4", built.m)
        assertTrue(built.q)
        // Not on an emulator, no test ids: no debug flags. The ad id is not asked for when option a is set.
        assertEquals(emptyList<s_2>(), built.v)
        assertNull(built.n)
        assertEquals(app.packageName, (built.t as ConsentSdkHelper).second)
        assertEquals("2.1.0", (built.u as androidx.appcompat.widget.m_2).m)
    }

    @Test
    fun debugSettingsGiveGeographyAndPreviewFlags() {
        assertEquals(listOf(s_2.GEO_OVERRIDE_EEA, s_2.PREVIEWING_DEBUG_MESSAGES), request("id", debug(1)).v)
        assertEquals(listOf(s_2.GEO_OVERRIDE_NON_EEA, s_2.PREVIEWING_DEBUG_MESSAGES), request("id", debug(2)).v)
        assertEquals(listOf(s_2.PREVIEWING_DEBUG_MESSAGES), request("id", debug(0)).v)
        assertEquals(emptyList<s_2>(), request("id", c0.f_2(false, k3.j_2(app).apply { a = 1 })).v)
    }

    @Test
    fun adIdIsAskedForWithoutOptionAAndItsFailureIsSkipped() {
        // With option a false the ad id is requested; under Robolectric that lookup fails and n
        // stays null rather than the build throwing.
        val built = ConsentSdkHelper(app, e.r0_2(app), x3.e_2(app), 0).buildConsentRequest(null, d5.b_2(false, "id", null))
        assertNull(built.n)
        assertFalse(built.q)
    }
}
