@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads.util

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.database.MatrixCursor
import android.graphics.Color
import android.media.MediaFormat
import android.net.Uri
import android.provider.Settings
import android.util.Xml
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleController
import androidx.lifecycle.u0_2
import androidx.lifecycle.v_2
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import org.robolectric.RuntimeEnvironment
import com.castle.exceltopdfconverter.R
import com.google.android.gms.internal.ads.ss
import com.google.android.gms.internal.ads.tu0
import java.io.StringReader
import java.math.BigInteger
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.xmlpull.v1.XmlPullParser

/** Colours, codecs, properties, custom tabs, device id, themes, the solver, saved state, sockets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsAndroidTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun resetCaches() {
        AdUtils.customTabsPackage = null
        AdUtils.hashedDeviceId = null
    }

    private inline fun <reified T : Throwable> failsWith(block: () -> Unit): T {
        try { block() } catch (e: Throwable) { if (e is T) return e; throw e }
        throw AssertionError("no ${T::class.java.simpleName}")
    }

    @Test
    fun colourLightnessAndLayering() {
        assertTrue(AdUtils.isColorLight(Color.WHITE))
        assertTrue(AdUtils.isColorLight(0x00FFFFFF))
        assertFalse(AdUtils.isColorLight(0xFF808080.toInt()))
        assertFalse(AdUtils.isColorLight(0))
        assertEquals(0xFF7F7F7F.toInt(), AdUtils.layerColors(Color.WHITE, 0.5f, Color.BLACK))
        assertEquals(Color.WHITE, AdUtils.layerColors(Color.WHITE, 0f, Color.BLACK))
    }

    @Test
    fun codecStringsForKnownProfiles() {
        assertEquals("avc1.64001F", AdUtils.buildAvcCodecString(100, 0, 31))
        assertEquals("hvc1.1.6.L93.B0", AdUtils.buildHevcCodecString(0, false, 1, 6, intArrayOf(0xB0, 0, 0, 0, 0, 0), 93))
        assertEquals("hvc1.A2.4.H120", AdUtils.buildHevcCodecString(1, true, 2, 4, IntArray(6), 120))
        assertEquals("hvc1.1.6.L93.00.00.00.00.00.01", AdUtils.buildHevcCodecString(0, false, 1, 6, intArrayOf(0, 0, 0, 0, 0, 1), 93))
        failsWith<ArrayIndexOutOfBoundsException> { AdUtils.buildHevcCodecString(4, false, 1, 6, IntArray(6), 93) }
        val format = MediaFormat()
        AdUtils.setCodecSpecificData(format, listOf(byteArrayOf(1), byteArrayOf(2, 3)))
        AdUtils.setIntegerIfSet(format, "width", -1)
        AdUtils.setIntegerIfSet(format, "height", 480)
        assertEquals(2, format.getByteBuffer("csd-1")!!.remaining())
        assertFalse(format.containsKey("width"))
        assertEquals(480, format.getInteger("height"))
    }

    @Test
    fun systemPropertyBounds() {
        val name = "adutils.test.limit"
        try {
            assertEquals(0L, AdUtils.getSystemPropertyLong(name, 0, 1, 5))
            System.setProperty(name, "5")
            assertEquals(5, AdUtils.getSystemPropertyInt(name, 1, max = 5))
            System.setProperty(name, "0")
            assertEquals(0, AdUtils.getSystemPropertyInt(name, 1, min = 0))
            val low = failsWith<IllegalStateException> { AdUtils.getSystemPropertyInt(name, 1) }
            assertEquals("System property 'adutils.test.limit' should be in range 1..2147483647, but is '0'", low.message)
            System.setProperty(name, "x")
            val bad = failsWith<IllegalStateException> { AdUtils.getSystemPropertyLong(name, 1, 1, 5) }
            assertEquals("System property 'adutils.test.limit' has unrecognized value 'x'", bad.message)
        } finally {
            System.clearProperty(name)
        }
    }

    private fun browser(pkg: String, customTabs: Boolean, filter: IntentFilter? = null) {
        val pm = shadowOf(context.packageManager)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        pm.addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" }
            this.filter = filter
        })
        if (customTabs) {
            val service = Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg)
            pm.addResolveInfoForIntent(service, ResolveInfo().apply {
                serviceInfo = ServiceInfo().apply { packageName = pkg; name = "$pkg.Tabs" }
            })
        }
    }

    @Test
    fun customTabsWithOneBrowser() {
        browser("org.plain", false)
        assertNull(AdUtils.getPreferredCustomTabsPackage(context))
        browser("org.tabs", true)
        assertEquals("org.tabs", AdUtils.getPreferredCustomTabsPackage(context))
    }

    @Test
    fun customTabsWithTwoBrowsersPrefersTheDefault() {
        browser("org.other", true)
        browser("com.android.chrome", true)
        assertEquals("org.other", AdUtils.getPreferredCustomTabsPackage(context))
    }

    @Test
    fun customTabsWithASpecializedHandlerFallsBackToChrome() {
        val specialized = IntentFilter(Intent.ACTION_VIEW).apply {
            addDataAuthority("www.example.com", null)
            addDataPath("/", 0)
        }
        browser("org.other", true, specialized)
        browser("com.chrome.beta", true)
        assertEquals("com.chrome.beta", AdUtils.getPreferredCustomTabsPackage(context))
    }

    private fun md5(text: String) = String.format("%032X", BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

    @Test
    fun hashedDeviceIdIsTheMd5OfTheAndroidIdAndIsCached() {
        ShadowBuild.setFingerprint("acme/phone/phone:15/1/1:user/release-keys")
        ShadowBuild.setModel("Phone")
        Settings.Secure.putString(context.contentResolver, "android_id", "abc")
        assertFalse(AdUtils.isEmulator())
        assertEquals("900150983CD24FB0D6963F7D28E17F72", AdUtils.computeHashedDeviceId(context))
        Settings.Secure.putString(context.contentResolver, "android_id", "other")
        assertEquals("900150983CD24FB0D6963F7D28E17F72", AdUtils.computeHashedDeviceId(context))
        AdUtils.hashedDeviceId = null
        ShadowBuild.setFingerprint("generic/sdk/x")
        assertTrue(AdUtils.isEmulator())
        assertEquals(md5("emulator"), AdUtils.computeHashedDeviceId(context))
    }

    @Test
    fun themeChecksNameTheMissingTheme() {
        val e = failsWith<IllegalArgumentException> { AdUtils.checkCompatibleTheme(context, null, 0, 0) }
        assertEquals("The style on this component requires your app theme to be Theme.AppCompat (or a descendant).", e.message)
        AdUtils.checkTextAppearance(context, null, intArrayOf(android.R.attr.textAppearance), 0, 0)
        assertEquals(7, AdUtils.resolveAttrOrDefault(context, R.attr.colorPrimary, 7))
    }

    @Test
    fun matchParentWidgetsAreResolvedAgainstTheContainer() {
        val container = androidx.constraintlayout.core.widgets.WidgetContainer(0, 0, 400, 300)
        val widget = ConstraintWidget()
        widget.horizontalDimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_PARENT
        widget.mLeft.mMargin = 16
        widget.mRight.mMargin = 24
        AdUtils.checkMatchParent(widgets.WidgetContainer(container), solver.LinearSystem(), widgets.Widget(widget))
        assertEquals(listOf(16, 360, 2, -1), listOf(widget.x, widget.width, widget.mHorizontalResolution, widget.mVerticalResolution))
        widget.minWidth = 380
        AdUtils.checkMatchParent(widgets.WidgetContainer(container), solver.LinearSystem(), widgets.Widget(widget))
        assertEquals(380, widget.width)
        container.horizontalDimensionBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
        AdUtils.checkMatchParent(widgets.WidgetContainer(container), solver.LinearSystem(), widgets.Widget(widget))
        assertEquals(-1, widget.mHorizontalResolution)
    }

    private class Owner : SavedStateRegistryOwner {
        val registry = v_2(this)
        val controller = SavedStateRegistryController.create(this)
        override val lifecycle get() = registry
        override val savedStateRegistry get() = controller.savedStateRegistry
    }

    @Test
    fun savedStateHandlesAttachAndRecreate() {
        val owner = Owner()
        owner.controller.performRestore(null)
        owner.registry.currentState = androidx.lifecycle.Lifecycle.State.CREATED
        val model = object : u0_2() {}
        val base = owner.registry.observerCount
        AdUtils.attachHandleIfNeeded(model, owner.savedStateRegistry, owner.registry)
        val controller = SavedStateHandleController("key", SavedStateHandle())
        model.c(controller, "androidx.lifecycle.savedstate.vm.tag")
        AdUtils.attachHandleIfNeeded(model, owner.savedStateRegistry, owner.registry)
        assertTrue(controller.isAttached)
        assertEquals(base + 2, owner.registry.observerCount)
        assertNull(owner.savedStateRegistry.getSavedStateProvider("androidx.savedstate.Restarter"))
        owner.registry.currentState = androidx.lifecycle.Lifecycle.State.STARTED
        assertEquals(base + 1, owner.registry.observerCount)
        assertTrue(owner.savedStateRegistry.getSavedStateProvider("androidx.savedstate.Restarter") != null)
    }

    @Test
    fun socketsWrappedForOkio() {
        ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { server ->
            Socket("127.0.0.1", server.localPort).use { client ->
                server.accept().use { peer ->
                    AdUtils.buffered(AdUtils.wrapSocketSink(client)).writeUtf8("hi\n").flush()
                    assertEquals("hi", peer.getInputStream().bufferedReader().readLine())
                    peer.getOutputStream().write("yo".toByteArray())
                    val buffer = okio.Buffer()
                    AdUtils.wrapSocketSource(client).read(buffer, 2)
                    assertEquals("yo", buffer.readUtf8())
                }
            }
        }
    }

    @Test
    fun smallHelpers() {
        val cursor = MatrixCursor(arrayOf("a", "`b`"))
        assertEquals(0, AdUtils.getColumnIndexSafe(cursor, "a"))
        assertEquals(1, AdUtils.getColumnIndexSafe(cursor, "b"))
        failsWith<IllegalArgumentException> { AdUtils.getColumnIndexSafe(cursor, "c") }
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(StringReader("<a xmlns:android=\"http://schemas.android.com/apk/res/android\" android:alpha=\"0.5\" alpha=\"1\"/>"))
        parser.next()
        assertTrue(AdUtils.hasAttribute(parser, "alpha"))
        assertFalse(AdUtils.hasAttribute(parser, "beta"))
        val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.alpha))
        assertEquals(3f, AdUtils.getNamedFloat(array, parser, "beta", 0, 3f))
        assertEquals(4, AdUtils.getNamedInt(array, parser, "beta", 0, 4))
        array.recycle()
        assertTrue(AdUtils.isAndroidGetsocknameError(AssertionError("x getsockname failed", Exception())))
        assertFalse(AdUtils.isAndroidGetsocknameError(AssertionError("getsockname failed")))
        val pinned = AdUtils.withResolvedClass(Intent(Intent.ACTION_VIEW), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "p"; name = "p.A" }
        })
        assertEquals("p/p.A", pinned.component!!.flattenToString())
        failsWith<ss> { AdUtils.loadDynamiteModule(context) }
        val listener = tu0()
        assertEquals(1, AdUtils.pollResponse(context, 1, "a", "b", listener).o)
        assertEquals(2, tu0.e)
        assertEquals(listOf(3004), listener.events)
        failsWith<IllegalStateException> { AdUtils.getEntryPointFromApplication(context, Runnable::class.java) }
    }
}
