/*
 * Robolectric tests for AdUtils' Android-facing helpers. They cover colour maths, styled colour
 * lookup, AVC and HEVC codec strings, bounded system properties and custom-tabs browser choice
 * against a shadow package manager. They also cover the cached hashed device id, theme checks,
 * match-parent resolution in the constraint solver and saved-state handle attachment. The
 * file-level suppression lets the tests reach internal declarations of the libraries they drive.
 * AdUtils caches results in static fields, so those fields are cleared before each test.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads.util

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.lifecycle.*
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.castle.exceltopdfconverter.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.xmlpull.v1.XmlPullParser

/** Colours, codecs, properties, custom tabs, device id, themes, solver, saved state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsAndroidTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * customTabsPackage and hashedDeviceId persist across calls. Clearing them stops one test's
     * cached answer from leaking into the next.
     */
    @Before
    fun resetCaches() {
        AdUtils.customTabsPackage = null
        AdUtils.hashedDeviceId = null
    }

    @Test
    fun colourLightnessAndLayering() {
        // Alpha is ignored: transparent white counts as light, while mid grey 0x808080 and black
        // do not.
        assertTrue(AdUtils.isColorLight(Color.WHITE) && AdUtils.isColorLight(0x00FFFFFF))
        assertFalse(AdUtils.isColorLight(0xFF808080.toInt()) || AdUtils.isColorLight(0))
        // Mixing white and black at 0.5 gives 255 × 0.5 = 127.5 per channel, truncated to 0x7F,
        // while the opaque alpha stays 0xFF.
        assertEquals(0xFF7F7F7F.toInt(), AdUtils.layerColors(Color.WHITE, 0.5f, Color.BLACK))
    }

    @Test
    fun namedComplexColorFromAColourOrASelector() {
        // Builds an attribute set with textColor set to the given value, or with no textColor when
        // the value is null. It then reads the colour back through getNamedComplexColor with a
        // default of 0.
        fun color(value: String?): Int {
            val attrs = Robolectric.buildAttributeSet().apply { if (value != null) addAttribute(android.R.attr.textColor, value) }.build()
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
            return AdUtils.getNamedComplexColor(array, attrs as XmlPullParser, context.theme, "textColor", 0).color
        }
        assertEquals(0xFFFF0000.toInt(), color("#FF0000"))
        // A colour state list gives its default colour.
        assertEquals(0xFFFFFFFF.toInt(), color("@android:color/primary_text_dark"))
        // When the attribute is absent, the default 0 comes back.
        assertEquals(0, color(null))
    }

    @Test
    fun codecStringsForKnownProfiles() {
        // The AVC string is the profile, the constraint flags and the level, each as two hex
        // digits: 100 becomes 64, 0 becomes 00 and 31 becomes 1F.
        assertEquals("avc1.64001F", AdUtils.buildAvcCodecString(100, 0, 31))
        // In the HEVC string, profile space 0 adds no prefix and space 1 adds A, and tier false is
        // L while tier true is H. Constraint bytes are written only up to the last non-zero one.
        // So B0 followed by zeros gives one byte, all zeros give none, and a trailing 01 forces
        // all six. A profile space of 4 throws ArrayIndexOutOfBoundsException.
        assertEquals("hvc1.1.6.L93.B0", AdUtils.buildHevcCodecString(0, false, 1, 6, intArrayOf(0xB0, 0, 0, 0, 0, 0), 93))
        assertEquals("hvc1.A2.4.H120", AdUtils.buildHevcCodecString(1, true, 2, 4, IntArray(6), 120))
        assertEquals("hvc1.1.6.L93.00.00.00.00.00.01", AdUtils.buildHevcCodecString(0, false, 1, 6, intArrayOf(0, 0, 0, 0, 0, 1), 93))
        failsWith<ArrayIndexOutOfBoundsException> { AdUtils.buildHevcCodecString(4, false, 1, 6, IntArray(6), 93) }
    }

    @Test
    fun systemPropertyBounds() {
        val name = "adutils.test.limit"
        try {
            // An unset property returns the default of 0 with no range check, even though 0 lies
            // outside 1 to 5.
            assertEquals(0L, AdUtils.getSystemPropertyLong(name, 0, 1, 5))
            System.setProperty(name, "5")
            // The bounds are inclusive: 5 passes with a max of 5, and 0 passes with a min of 0.
            assertEquals(5, AdUtils.getSystemPropertyInt(name, 1, max = 5))
            System.setProperty(name, "0")
            assertEquals(0, AdUtils.getSystemPropertyInt(name, 1, min = 0))
            // With the default minimum, 0 is rejected, so that minimum is above 0. A non-numeric
            // value is rejected with the same exception type.
            failsWith<IllegalStateException> { AdUtils.getSystemPropertyInt(name, 1) }
            System.setProperty(name, "x")
            failsWith<IllegalStateException> { AdUtils.getSystemPropertyLong(name, 1, 1, 5) }
        } finally {
            // The property is cleared in finally so it cannot leak into other tests in the same
            // JVM.
            System.clearProperty(name)
        }
    }

    /**
     * Registers a fake browser for a plain http VIEW intent, optionally with the custom-tabs
     * service too. A filter with its own authority and path makes that browser handle only that
     * site.
     */
    private fun browser(pkg: String, customTabs: Boolean, filter: IntentFilter? = null) {
        val pm = shadowOf(context.packageManager)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" }
            this.filter = filter
        })
        if (customTabs) {
            pm.addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg),
                ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = pkg; name = "$pkg.Tabs" } })
        }
    }

    @Test
    fun customTabsWithOneBrowser() {
        browser("org.plain", false)
        // A browser without the custom-tabs service does not count. Once one that has the service
        // is registered, it is the only candidate and is returned.
        assertNull(AdUtils.getPreferredCustomTabsPackage(context))
        browser("org.tabs", true)
        assertEquals("org.tabs", AdUtils.getPreferredCustomTabsPackage(context))
    }

    @Test
    fun customTabsWithTwoBrowsersPrefersTheDefault() {
        browser("org.other", true)
        browser("com.android.chrome", true)
        // Both browsers offer tabs, and org.other, which was registered first, wins over
        // com.android.chrome.
        assertEquals("org.other", AdUtils.getPreferredCustomTabsPackage(context))
    }

    @Test
    fun customTabsWithASpecializedHandlerFallsBackToChrome() {
        browser("org.other", true, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataAuthority("www.example.com", null)
            addDataPath("/", 0)
        })
        browser("com.chrome.beta", true)
        // When the first browser only handles a specific site, it is passed over, and the Chrome
        // beta package among the tab-capable browsers is chosen.
        assertEquals("com.chrome.beta", AdUtils.getPreferredCustomTabsPackage(context))
    }

    @Test
    fun hashedDeviceIdIsTheMd5OfTheAndroidIdAndIsCached() {
        // A release-style fingerprint and a model are set before computing. With these values, the
        // result is the MD5 of the android_id abc.
        ShadowBuild.setFingerprint("acme/phone/phone:15/1/1:user/release-keys")
        ShadowBuild.setModel("Phone")
        Settings.Secure.putString(context.contentResolver, "android_id", "abc")
        assertEquals("900150983CD24FB0D6963F7D28E17F72", AdUtils.computeHashedDeviceId(context))
        // Changing android_id has no effect while the cached value stands.
        Settings.Secure.putString(context.contentResolver, "android_id", "other")
        assertEquals("900150983CD24FB0D6963F7D28E17F72", AdUtils.computeHashedDeviceId(context))
        // After the cache is cleared and the fingerprint switched to a generic one, a different id
        // comes out, so the fingerprint takes part in how the id is derived.
        AdUtils.hashedDeviceId = null
        ShadowBuild.setFingerprint("generic/sdk/x")
        assertEquals("B3EEABB8EE11C2BE770B684D95219ECB", AdUtils.computeHashedDeviceId(context))
    }

    @Test
    fun themeChecksNameTheMissingTheme() {
        // Under the plain Application theme the check throws IllegalArgumentException, and the
        // message names Theme.AppCompat as the required theme.
        val e = failsWith<IllegalArgumentException> { AdUtils.checkCompatibleTheme(context, null, 0, 0) }
        assertEquals("The style on this component requires your app theme to be Theme.AppCompat (or a descendant).", e.message)
        // colorPrimary does not resolve in that theme, so the default 7 is returned.
        assertEquals(7, AdUtils.resolveAttrOrDefault(context, R.attr.colorPrimary, 7))
    }

    @Test
    fun matchParentWidgetsAreResolvedAgainstTheContainer() {
        // A 400 × 300 container holds one match-parent widget with a left margin of 16 and a right
        // margin of 24.
        val container = androidx.constraintlayout.core.widgets.WidgetContainer(0, 0, 400, 300)
        val widget = ConstraintWidget()
        widget.horizontalDimensionBehaviour = DimensionBehaviour.MATCH_PARENT
        widget.mLeft.mMargin = 16
        widget.mRight.mMargin = 24
        // Each check wraps the same container and widget in new wrappers with a new LinearSystem,
        // so only the widget's own fields carry over between calls.
        fun check() = AdUtils.checkMatchParent(widgets.WidgetContainer(container), solver.LinearSystem(), widgets.Widget(widget))
        check()
        // x becomes 16, and the width is 400 − 16 − 24 = 360. A horizontal resolution of 2 marks
        // that axis as resolved, while the untouched vertical axis stays at -1.
        assertEquals(listOf(16, 360, 2, -1), listOf(widget.x, widget.width, widget.mHorizontalResolution, widget.mVerticalResolution))
        widget.minWidth = 380
        check()
        // A min width above the computed 360 wins.
        assertEquals(380, widget.width)
        container.horizontalDimensionBehaviour = DimensionBehaviour.WRAP_CONTENT
        check()
        // A wrap-content container is not resolved against, so the widget's horizontal axis is
        // left at -1.
        assertEquals(-1, widget.mHorizontalResolution)
    }

    /**
     * A minimal SavedStateRegistryOwner: a lifecycle registry plus a saved-state controller bound
     * to the same owner.
     */
    private class Owner : SavedStateRegistryOwner {
        val registry = v_2(this)
        val controller = SavedStateRegistryController.create(this)
        override val lifecycle get() = registry
        override val savedStateRegistry get() = controller.savedStateRegistry
    }

    @Test
    fun savedStateHandlesAttachAndRecreateAtStart() {
        val owner = Owner()
        // The registry must be restored before any handle attaches; null means there is no
        // previous state.
        owner.controller.performRestore(null)
        owner.registry.currentState = o_2.CREATED
        val model = object : u0_2() {}
        val base = owner.registry.observerCount
        // A model with no handle controller tagged on it attaches nothing, so the observer count
        // stays the same.
        AdUtils.attachHandleIfNeeded(model, owner.savedStateRegistry, owner.registry)
        assertEquals(base, owner.registry.observerCount)
        val controller = SavedStateHandleController("key", SavedStateHandle())
        // Tagging a controller under this saved-state key is what gives the model a handle to
        // attach.
        model.c(controller, "androidx.lifecycle.savedstate.vm.tag")
        // At CREATED, attaching adds two lifecycle observers and does not yet register the
        // Restarter provider.
        AdUtils.attachHandleIfNeeded(model, owner.savedStateRegistry, owner.registry)
        assertTrue(controller.isAttached)
        assertEquals(base + 2, owner.registry.observerCount)
        assertNull(owner.savedStateRegistry.getSavedStateProvider("androidx.savedstate.Restarter"))
        // Moving to STARTED removes one observer and registers the Restarter provider, so
        // recreation is set up at start.
        owner.registry.currentState = o_2.STARTED
        assertEquals(base + 1, owner.registry.observerCount)
        assertNotNull(owner.savedStateRegistry.getSavedStateProvider("androidx.savedstate.Restarter"))
    }
}
