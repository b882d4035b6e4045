/*
 * Gathers helpers for an ads client behind an abstract launcher contract: protobuf wire-format
 * decoding, little-endian and zlib byte handling, future and coroutine plumbing, ad error
 * construction, theme and attribute checks, color math, media codec strings and browser
 * resolution. Most helpers depend only on their arguments; the shared mutable state is the
 * companion's cached customTabsPackage and hashedDeviceId, plus workerThread. The protobuf helpers
 * work through a y6_2 holder: each returns the next read position and leaves its decoded value in
 * the holder's a, b or c field, which the caller must read before the next call overwrites it. The
 * future helpers follow one pattern: build the output future, register it as a listener on its
 * input, and return it before the input completes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.ads.util

import adsclient.AdErrorParcel
import adsclient.ClientFlags
import admob.AdServices
import adsutil.AdLogger
import adsutil.CodedException
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Color
import android.media.MediaFormat
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.OutcomeReceiver
import android.provider.Settings
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.InputEvent
import android.view.View

import androidx.lifecycle.SavedStateHandleController
import androidx.lifecycle.`LegacySavedStateHandleController$tryToAddRecreator$1`

import color.ColorMath
import androidx.core.content.ContextCompat
import concurrent.Completer
import concurrent.FutureFailure
import concurrent.ResolvableFuture
import concurrent.SafeFuture
import continuations.BaseContinuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import coroutines.CancellableContinuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import coroutines.Deferred
import coroutines.DispatchedTask
import coroutines.JobStates
import coroutines.SupervisorJob
import dispatch.DispatchedContinuation
import dispatch.MainDispatcherLoader
import dispatch.ScopeCoroutine
import features.ApiFeature
import futures.ListenableFuture
import listenable.CompletionForwarder
import mainthread.HandlerContext
import modules.DynamicModule
import modules.ThreadContext
import receivers.ContinuationOutcomeReceiver
import res.ComplexColor
import result.ResultFailure
import androidx.savedstate.SavedStateRegistry
import solver.LinearSystem
import okio.BufferedSink
import okio.RealBufferedSink
import stream.SegmentedBytes
import okio.Sink
import stream.SocketSink
import stream.SocketSource
import support.Helpers
import theme.ThemeStyleables
import timeout.SocketTimeout
import widgets.Widget
import widgets.WidgetContainer

import com.castle.exceltopdfconverter.R
import com.google.common.util.concurrent.Uninterruptibles
import com.google.android.gms.internal.ads.bl0
import com.google.android.gms.internal.ads.c21
import com.google.android.gms.internal.ads.cz0
import com.google.android.gms.internal.ads.dc1
import com.google.android.gms.internal.ads.e21
import com.google.android.gms.internal.ads.ea1
import com.google.android.gms.internal.ads.ee1
import com.google.android.gms.internal.ads.ef
import com.google.android.gms.internal.ads.eo0
import com.google.android.gms.internal.ads.f20
import com.google.android.gms.internal.ads.gc1
import com.google.android.gms.internal.ads.h11
import com.google.android.gms.internal.ads.h9
import com.google.android.gms.internal.ads.hw
import com.google.android.gms.internal.ads.i11
import com.google.android.gms.internal.ads.jf0
import com.google.android.gms.internal.ads.jx0
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.ads.ng
import com.google.android.gms.internal.ads.o21
import com.google.android.gms.internal.ads.oc1
import com.google.android.gms.internal.ads.oh0
import com.google.android.gms.internal.ads.pc1
import com.google.android.gms.internal.ads.q01
import com.google.android.gms.internal.ads.q11
import com.google.android.gms.internal.ads.qh0
import com.google.android.gms.internal.ads.r01
import com.google.android.gms.internal.ads.r11
import com.google.android.gms.internal.ads.r21
import com.google.android.gms.internal.ads.rk0
import com.google.android.gms.internal.ads.rv0
import com.google.android.gms.internal.ads.sd1
import com.google.android.gms.internal.ads.ss
import com.google.android.gms.internal.ads.td0
import com.google.android.gms.internal.ads.tu0
import com.google.android.gms.internal.ads.w11
import com.google.android.gms.internal.ads.wc1
import com.google.android.gms.internal.ads.wu0
import com.google.android.gms.internal.ads.x11
import com.google.android.gms.internal.ads.y1_2
import com.google.android.gms.internal.ads.y6_2
import com.google.android.gms.internal.ads.zc1
import com.google.android.gms.internal.ads.zr0

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.xmlpull.v1.XmlPullParser

/**
 * Declares suspending launch and warm-up operations plus an intent round trip that subclasses must
 * supply; createFragment is the only member with a body, and that body returns null.
 */
abstract class AdUtils {
    abstract suspend fun launchWithEvent(uri: Uri, event: InputEvent): Any

    abstract fun parseResult(intent: Intent, resultCode: Int): Any

    abstract fun createIntent(context: androidx.activity.n_2, value: Any): Intent

    /**
     * Defaults to null, so only a subclass that overrides this method produces a fragment.
     */
    open fun createFragment(context: androidx.activity.n_2, input: Any?): androidx.fragment.app.w_2? = null

    abstract suspend fun launchUri(uri: Uri): Any?

    abstract suspend fun warmUp(): Any

    companion object {

        var workerThread: Thread? = null
        /**
         * XMP property names checked as a group; each name appears with both the Camera and
         * GCamera prefix, in MotionPhoto and MicroVideo variants.
         */
        val motionPhotoKeys = arrayOf(
            "Camera:MotionPhoto",
            "GCamera:MotionPhoto",
            "Camera:MicroVideo",
            "GCamera:MicroVideo")

        /**
         * Presentation-timestamp keys in the same four-way order as motionPhotoKeys, so index i
         * here names the timestamp for the key at index i there.
         */
        val motionPhotoTimestampKeys = arrayOf(
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs")

        // XMP embedded offset keys
        val microVideoOffsetKeys = arrayOf(
            "Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset")

        /**
         * Maps null to the empty string and returns any other value unchanged;
         * adErrorFromThrowable uses it so that a message-less CodedException still yields a
         * non-null message.
         */
        fun nullToEmpty(s: String?): String {
            return s ?: ""
        }

        /**
         * Built once when the companion initializes and reused by every caller; the constructor
         * argument is the only difference between these instances.
         */
        val sharedIntValue1=zr0(1)
        val sharedIntValue10=zr0(10)
        val sharedIntValue17=zr0(17)
        val sharedIntValue24=zr0(24)
        val sharedByteValue1=kb0(1)
        val sharedByteValue8=kb0(8)
        /**
         * Cache for getPreferredCustomTabsPackage; only a non-null value short-circuits later
         * calls, so a device with no Custom Tabs provider is queried again on every call.
         */
        var customTabsPackage: String? = null
        /**
         * Filled once by computeHashedDeviceId under the class lock; after the first call it holds
         * either the 32-character hex digest or the empty string.
         */
        var hashedDeviceId: String? = null
        /**
         * The bytes 00 00 00 01, the Annex B start code that precedes each NAL unit in an H.264 or
         * H.265 byte stream.
         */
        val annexBStartCode=byteArrayOf(0,0,0,1)
        /**
         * Returns v.toString(), or the literal null for a null value; if toString throws, logs a
         * warning under the Strings logger and returns a marker such as <java.lang.Object@1b6d3586
         * threw java.lang.RuntimeException>, built from the class name and identity hash, so one
         * faulty argument never aborts a whole format call.
         */
        private fun lenientToString(v:Any?):String{
            if(v==null) return "null"
            return try{v.toString()}catch(e:Exception){
                val name=v.javaClass.name
                val id=java.lang.Integer.toHexString(System.identityHashCode(v))
                val msg=name+"@"+id
                java.util.logging.Logger.getLogger("com.google.common.base.Strings")
                    .logp(java.util.logging.Level.WARNING,"com.google.common.base.Strings",
                        "lenientToString","Exception during lenientFormat for $msg",e)
                "<$msg threw ${e.javaClass.name}>"
            }
        }

        /**
         * Indexed by an HEVC profile space from 0 to 3: space 0 adds no letter and spaces 1 to 3
         * add A, B or C in buildHevcCodecString; any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        val profileSpacePrefixes=arrayOf("","A","B","C")

        /**
         * Returns size minus one, so -1 for an empty list and 0 for a single element.
         */
        fun lastIndex(list:List<*>):Int{
            return list.size-1
        }

        val sharedByteValue22=kb0(22)
        val sharedByteValue28=kb0(28)
        val appSetIdTag=ApiFeature("app_set_id")
        val appSetIdTags= arrayOf(appSetIdTag)

        /**
         * Compares with exact case: only GET and HEAD return false, so a lower-case get counts as
         * needing a body.
         */
        fun requiresBody(method: String): Boolean = method != "GET" && method != "HEAD"

        /**
         * Wraps the task in an r21, hands that same object to the executor, and returns it at
         * once, possibly before the executor has run it.
         */
        fun executeFuture(task: q11, executor: Executor): r21 {
            val o1=r21(task)
            executor.execute(o1)
            return o1
        }

        /**
         * Builds an i11 from the input future and the function, then registers it as the input's
         * listener on an executor that Lifecycle.propagatingExecutor derives from o and the
         * output; the caller gets the output before the input completes.
         */
        fun newCallbackFuture(a: ListenableFuture,jx: jx0,o:Executor):i11{
            val i1=i11(a,jx)
            a.addListener(i1, Lifecycle.propagatingExecutor(o,i1))
            return i1
        }

        /**
         * getColumnIndex reports a missing column as -1. Only then is the backtick-quoted name
         * tried, and getColumnIndexOrThrow throws IllegalArgumentException if that name is missing
         * too.
         */
        fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
            val index = cursor.getColumnIndex(name)
            if (index >= 0) return index

            // fall back to the backtick-quoted column name
            return cursor.getColumnIndexOrThrow("`$name`")
        }

        /**
         * Returns an immutable one-element list that accepts a null element; set and add on it
         * throw UnsupportedOperationException.
         */
        fun singletonListOf(element: Any?):List<Any?>{
            return Collections.singletonList(element)
        }

        /**
         * Delegates to getSystemPropertyLong with the bounds widened to Long. min defaults to 1,
         * so a property set to 0 fails the range check unless the caller passes a lower min. The
         * final toInt is exact because the result lies between two Int bounds.
         */
        fun getSystemPropertyInt(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
            return getSystemPropertyLong(name,default.toLong(),min.toLong(),max.toLong()).toInt()
        }

        /**
         * Size 0 returns the shared empty list and size 1 returns an immutable singleton. Two or
         * more elements return the same ArrayList, so only in that case do later changes to the
         * argument show through.
         */
        fun unmodifiableOrEmpty(list:ArrayList<Any?>):List<Any?>{
            val size=list.size
            return when(size){
                0->emptyList()
                1->singletonListOf(list[0])
                else->list
            }
        }

        /**
         * Writes a `Long` field value in Little Endian format
         *
         * @param os     the destination byte array
         * @param value  the value to write
         * @param length the size of the Int type (Bytes)
         * @throws IOException
         */
        @Throws(IOException::class)
        fun writeLittleEndian(os: ByteArrayOutputStream, value: Long, length: Int) {
            // Byte i takes bits 8*i to 8*i+7 of value, least significant first; for value 0x1234
            // and length 2 the bytes written are 34 12, and any bits above length*8 are dropped.
            val array = ByteArray(length)
            for (i in 0 until length) {
                array[i] = (value shr 8 * i and 0xFF).toByte()
            }
            os.write(array)
        }

        /**
         * Holds the class monitor for the whole computation, so concurrent first calls compute the
         * value once and the other callers then read the cached result.
         */
        fun computeHashedDeviceId(context: Context): String = synchronized(AdUtils::class.java) {
            var hash = hashedDeviceId
            if (hash == null) {
                val androidId = context.contentResolver?.let { resolver ->
                    Settings.Secure.getString(resolver, "android_id")
                }
                // A missing android_id and any device that isEmulator flags both hash the fixed
                // string emulator, so every emulator gets the same identifier.
                val androidIdRaw = androidId?.takeUnless { isEmulator() } ?: "emulator"
                // stays empty when MD5 is unavailable on every attempt
                hash = ""
                // Makes up to three attempts. Only NoSuchAlgorithmException moves on to the next
                // attempt; if all three fail, hash keeps the empty string, and that empty string
                // is cached the same way a real digest would be.
                for (i in 0..2) {
                    val id = try {
                        val digest = MessageDigest.getInstance("MD5")
                        digest.update(androidIdRaw.toByteArray())
                        // Signum 1 reads the 16 digest bytes as an unsigned number, and %032X
                        // left-pads it with zeros to 32 uppercase hex digits, so a digest with a
                        // leading zero byte still gives 32 characters.
                        val number = BigInteger(1, digest.digest())
                        String.format("%032X", number)
                    } catch (e: NoSuchAlgorithmException) {
                        continue
                    } catch (e: ArithmeticException) {
                        ""
                    }

                    hash = id
                    break
                }

                hashedDeviceId = hash
            }
            // Never null here: hash is either the earlier cached value or was assigned before the
            // cache write.
            hash!!
        }

        /**
         * One-attribute arrays used by checkTheme: checkCompatibleTheme checks colorPrimary on
         * every call and colorPrimaryVariant only when the material-theme test fails.
         */
        val colorPrimaryAttrs=intArrayOf(R.attr.colorPrimary)
        val colorPrimaryVariantAttrs=intArrayOf(R.attr.colorPrimaryVariant)
        val unsetFlags=BooleanArray(3)

        /**
         * Writes a `Int` field value in Little Endian format
         *
         * @param os    the destination byte array
         * @param value the value to write
         * @throws IOException
         */
        @Throws(IOException::class)
        fun writeLittleEndianShort(os: ByteArrayOutputStream, value: Int) {
            // Writes only the low 16 bits of value, low byte first, so 0x12345 is written as 45
            // 23.
            writeLittleEndian(os, value.toLong(), 2)
        }

        /**
         * Reads the current state from A after casting the lifecycle to androidx.lifecycle.v_2, so
         * any other Lifecycle implementation fails with ClassCastException.
         */
        fun tryToAddRecreatorObserver(lifecycle: Lifecycle, registry: SavedStateRegistry) {
            val state = (lifecycle as androidx.lifecycle.v_2).A
            // A state after INITIALIZED but below STARTED defers the work to an observer added to
            // the lifecycle; INITIALIZED, or STARTED and above, calls runOnNextRecreation right
            // away.
            if (state != androidx.lifecycle.o_2.INITIALIZED && state.compareTo(androidx.lifecycle.o_2.STARTED) < 0) {
                lifecycle.addObserver(`LegacySavedStateHandleController$tryToAddRecreator$1`(lifecycle, registry))
            } else {
                registry.runOnNextRecreation()
            }
        }

        fun attachHandleIfNeeded(viewModel: androidx.lifecycle.u0_2, registry: SavedStateRegistry, lifecycle: Lifecycle) {
            val bag = viewModel.a
            // The tag map is read under its own lock; a view model without a map yields no
            // controller, and the method then does nothing.
            val tag: Any? = if (bag == null) null else synchronized(bag) {
                viewModel.a.get("androidx.lifecycle.savedstate.vm.tag")
            }
            val controller = tag as SavedStateHandleController?
            if (controller != null && !controller.o) {
                controller.b(lifecycle, registry)
                tryToAddRecreatorObserver(lifecycle, registry)
            }
        }

        /**
         * Picks one package that both handles web VIEW intents and exposes the Custom Tabs
         * service, storing the choice in customTabsPackage before returning it.
         */
        fun getPreferredCustomTabsPackage(context: Context): String? {
            // Return the cached result if there is one
            val cached = customTabsPackage
            if (cached != null) return cached

            val pm = context.packageManager
            // Get default VIEW intent handler.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            // The system's preferred handler for a plain web URL; it matters only when more than
            // one package supports Custom Tabs.
            val defaultHandlerInfo = pm.resolveActivity(activityIntent, 0)
            var defaultHandlerPackage: String? = null

            if (defaultHandlerInfo != null) {
                defaultHandlerPackage = defaultHandlerInfo.activityInfo.packageName
            }

            // Get all apps that can handle VIEW intents.
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs = ArrayList<String>()
            // Keeps each VIEW handler whose package also resolves the Custom Tabs service action;
            // a package with several matching activities can be added more than once.
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(info.activityInfo.packageName)
                // Check if this package also resolves the Custom Tabs service.
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            when {
                // With no candidates null is stored, which the cache check treats as empty, so the
                // next call repeats all the queries.
                packagesSupportingCustomTabs.isEmpty() -> {
                    customTabsPackage = null
                }

                // A single candidate wins, whichever app is the default handler.
                packagesSupportingCustomTabs.size == 1 -> {
                    customTabsPackage = packagesSupportingCustomTabs[0]
                }

                else -> {
                    // With several candidates, the default handler is chosen only if it supports
                    // Custom Tabs and no VIEW handler registers a filter with both data
                    // authorities and data paths.
                    if (!TextUtils.isEmpty(defaultHandlerPackage)) {
                        // A default handler with specialized intent filters is not used as the browser
                        val hasSpecializedHandler = try {
                            val handlers = context.packageManager.queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER)
                            handlers != null && handlers.size != 0 && handlers.any { handler ->
                                val filter = handler.filter
                                filter != null && filter.countDataAuthorities() != 0
                                        && filter.countDataPaths() != 0 && handler.activityInfo != null
                            }
                        } catch (e: RuntimeException) {
                            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                            false
                        }
                        if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultHandlerPackage)) {
                            customTabsPackage = defaultHandlerPackage
                            return customTabsPackage
                        }
                    }
                    when {
                        // Otherwise the first package present in this fixed order wins; if none is
                        // present, customTabsPackage stays null.
                        packagesSupportingCustomTabs.contains("com.android.chrome") -> {
                            customTabsPackage = "com.android.chrome"
                        }

                        packagesSupportingCustomTabs.contains("com.chrome.beta") -> {
                            customTabsPackage = "com.chrome.beta"
                        }

                        packagesSupportingCustomTabs.contains("com.chrome.dev") -> {
                            customTabsPackage = "com.chrome.dev"
                        }

                        packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") -> {
                            customTabsPackage = "com.google.android.apps.chrome"
                        }
                    }
                }
            }

            return customTabsPackage
        }

        /**
         * Returns the system default resolver only when its activity class name also appears among
         * the MATCH_DEFAULT_ONLY query results; every query result is appended to otherResolvers
         * as a side effect.
         */
        fun findDefaultBrowserResolver(
            viewIntent: Intent, otherResolvers: ArrayList<ResolveInfo>, context: Context
        ): ResolveInfo? {
            var defaultBrowserResolver: ResolveInfo? = null
            try {
                // A null package manager returns null before otherResolvers is touched.
                val packageManager = context.packageManager ?: return null
                val otherResolversResult = packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
                val resultActivityResolver = packageManager.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
                if (otherResolversResult != null && resultActivityResolver != null) {
                    for (otherResolver in otherResolversResult) {
                        if (resultActivityResolver.activityInfo.name == otherResolver.activityInfo.name) {
                            defaultBrowserResolver = resultActivityResolver
                            break
                        }
                    }
                }
                otherResolvers.addAll(otherResolversResult)
            } catch (e: Throwable) {
                AdServices.instance.errorReporter.reportError("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", e)
            }
            return defaultBrowserResolver
        }

        /**
         * Assumes min <= max. If min is larger, the checks still run in order, so clamp(5, 10, 0)
         * returns 10.
         */
        fun clamp(value: Int, min: Int, max: Int): Int =when{
            value<min->min
            value>max->max
            else ->value
        }

        /**
         * Turns a CompletedExceptionally state into a ResultFailure holding its cause and passes
         * every other value through unchanged, null included.
         */
        fun toFailureIfNeeded(o:Any?):Any?=if(o is CompletedExceptionally)toFailure(o.cause)else o

        fun toFailure(exception: Throwable): Any = ResultFailure(exception)

        /**
         * Rethrows the exception stored in a ResultFailure; any other value, including null,
         * returns normally.
         */
        fun throwOnFailure(value: Any?) {
            if (value is ResultFailure) {
                throw value.exception
            }
        }

     /**
      * Saturates instead of truncating: 3_000_000_000L gives Int.MAX_VALUE, where toInt would wrap
      * to a negative number.
      */
     fun  clampToInt(value: Long): Int {
         return when{
             value > Int.MAX_VALUE -> Int.MAX_VALUE
             value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> value.toInt()}
        }

        /**
         * Continues a base-128 varint whose first byte had its high bit set; each further byte
         * adds its low seven bits at the next shift. For bytes AC 02, firstByte contributes 44 and
         * the 02 adds 2 shl 7, so y6.b becomes 300 and the returned index points past the 02.
         */
        fun readVarint32Slow(firstByte:Int,buf:ByteArray,pos:Int,y6: y6_2):Int{
            var result=firstByte and 0x7F
            var i=pos
            var shift=7
            var b: Int
            // Reads at most four more bytes, covering shifts 7 to 28; the high bits of the fifth
            // byte fall off the 32-bit Int.
            while(shift<35){
                b=buf[i++].toInt()
                result=result or((b and 0x7F) shl shift)
                if(b>=0){y6.b=result
                    return i}
                shift+=7
            }
            // skip the remaining bytes of an over-long varint
            while(buf[i++]<0){
            }
            // The stored value keeps only the low 32 bits, which matches a negative int32 that was
            // sign-extended and sent as a ten-byte varint.
            y6.b=result
            return i
        }

        /**
         * Drains every pending GL error, since glGetError returns one flag per call, and joins
         * them one per line into a single rk0; with no pending errors it returns normally.
         */
        fun checkGlErrors() {
            val error = StringBuilder()
            var firstError = true

            while (true) {
                val glError = GLES20.glGetError()
                if (glError == GLES20.GL_NO_ERROR) {
                    break
                }

                if (!firstError) {
                    error.append('\n')
                }
                firstError = false

                // Codes that GLU cannot name fall back to a lower-case hex form, so a code of 1234
                // becomes error code: 0x4d2.
                val detailedError = GLU.gluErrorString(glError) ?: "error code: 0x${Integer.toHexString(glError)}"
                error.append("glError: $detailedError")
            }

            if (!firstError) {
                throw rk0(error.toString())
            }
        }

        /**
         * Throws rk0 with the message only when condition is false; the caller builds the message
         * string even when the check passes.
         */
        @Throws(rk0::class)
        fun checkCondition(message: String, condition: Boolean) {
            if (!condition) {
                throw rk0(message)
            }
        }

        /**
         * Resolves attr against the view's theme, and the Helpers call throws, naming the view's
         * class, when the attribute is absent. A resource reference is loaded as a color;
         * otherwise the raw data is returned as the color.
         */
        fun resolveViewAttr(view: View, attr: Int): Int {
            val context = view.context
            val value = Helpers.resolveAttributeOrThrow(attr, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
        }

        /**
         * Same resolution without throwing: an unresolved attribute yields defaultValue.
         */
        fun resolveAttrOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
            val value = Helpers.resolveAttribute(context, attr)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
            } else {
                null
            }
            return color ?: defaultValue
        }

        /**
         * Parses a keyset from the stream held in source.n and closes that stream in finally,
         * whether parsing succeeds or throws.
         */
        fun readKeysetFrom(source: eo0): hw {
            val protoKeyset = try {
                ea1.A(
                    source.n as InputStream,
                    gc1.b
                )
            } finally {
                (source.n as InputStream).close()
            }
            // A keyset whose v() count is zero or negative is rejected before any wrapper is
            // built.
            if (protoKeyset.v() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyMap = hw.B(protoKeyset)
            return hw(protoKeyset, keyMap)
        }

        /**
         * A transform takes precedence over the value's type. Without one, CharSequence and Char
         * are appended directly and anything else goes through toString; a null value matches the
         * nullable CharSequence branch and appends the text null.
         */
        fun appendElement(out: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence?)?) {
            if (transform != null) {
                out.append(transform(value))
            } else
                when (value) {
                    is CharSequence? -> out.append(value)
                    is Char -> out.append(value)
                    else -> out.append(value.toString())
                }
        }

        // Appends the parts separated by the separator; null parts are rejected
        fun appendJoined(builder: StringBuilder, parts: Iterable<*>, separator: String) {
            // The separator goes only between parts, so an empty iterable appends nothing and a
            // single part appends no separator. A null part throws NullPointerException after the
            // earlier parts are already in the builder. StringBuilder never throws IOException, so
            // the AssertionError branch marks a state that cannot occur.
            val iterator = parts.iterator()
            try {
                if (iterator.hasNext()) {
                    val appendable: Appendable = builder
                    var part = iterator.next()!!
                    appendable.append(if (part is CharSequence) part else part.toString())
                    while (iterator.hasNext()) {
                        appendable.append(separator)
                        part = iterator.next()!!
                        appendable.append(if (part is CharSequence) part else part.toString())
                    }
                }
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        /**
         * Drops the first and last line when they are blank. Every other line loses its leading
         * whitespace and the | prefix; a line without the prefix is kept unchanged, indentation
         * included. For "\n  |a\n   b\n" the result is "a\n   b".
         */
        fun trimMargin(s: String): String {
            val marginPrefix = "|"
            require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
            val lines = s.lines()
            val length = s.length + lines.size * 0
            val firstIndex = 0
            val lastIndex = lastIndex(lines)

            val result = mutableListOf<String>()

            for ((index, value) in lines.withIndex()) {
                // Only the first and last line can be dropped; a blank line in the middle goes
                // through the prefix check and is kept as it was.
                val line = if ((index == firstIndex || index == lastIndex) && value.isBlank()) {
                    null // drop blank first and last lines
                } else {
                    value.trimStart() // trim leading whitespace
                        .takeIf { it.startsWith(marginPrefix) } // check prefix
                        ?.substring(marginPrefix.length) ?: value // remove prefix or keep original
                }
                if (line != null) {
                    result.add(line)
                }
            }

            val resultString = StringBuilder(length)
            result.joinTo(resultString, separator = "\n")
            return resultString.toString()
        }

        /**
         * Serializes the keyset into the stream in ds.n through a dc1 whose buffer is the
         * serialized size capped at 4096 bytes, so a small keyset uses a buffer of exactly its
         * size.
         */
        @Throws(IOException::class)
        fun writeKeysetTo(ksh: hw, ds: h9) {
            val keyset: oc1 = ksh.n as ea1
            try {
                val stream = ds.n as OutputStream
                val serializedSize = keyset.f()
                val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
                val output = dc1(stream, bufferSize)
                keyset.a(output)
                // X0 is called only when A is positive; the finally block then closes the stream
                // whether or not writing succeeded.
                if (output.A > 0) {
                    output.X0()
                }
            } finally {
                (ds.n as OutputStream).close()
            }
        }

        /**
         * Reads exactly two bytes, low byte first, and returns them unsigned in 0 to 65535; the
         * bytes 34 12 give 0x1234.
         */
        @Throws(IOException::class)
        fun readLittleEndianShort(`in`: InputStream): Int {
            return readLittleEndianLong(`in`, 2).toInt()
        }

        /**
         * Loops because read may return fewer bytes than requested. An end of stream before size
         * bytes throws IllegalStateException from check, not IOException, and a size of 0 returns
         * an empty array without reading.
         */
        @Throws(IOException::class)
        fun readFully(`in`: InputStream, size: Int): ByteArray {
            val buf = ByteArray(size)
            var offset = 0
            while (offset < size) {
                val read = `in`.read(buf, offset, size - offset)
                check(read >= 0) { "Not enough bytes to read: $size" }
                offset += read
            }
            return buf
        }

        /**
         * Fast path for a one-byte varint, where a non-negative byte is the whole value. Both this
         * path and the slow path store the value in intResult.b and return the index just past the
         * varint.
         */
        fun readVarint32(buffer: ByteArray, pos: Int, intResult: y6_2): Int {
            var pos = pos
            var x: Int
            if ((buffer[pos++].toInt().also { x = it }) < 0) {
                return readVarint32Slow(x, buffer, pos, intResult)
            }
            intResult.b = x
            return pos
        }

        /**
         * Reads a length prefix, checks that the body fits before limit, and merges that many
         * bytes into prototype through ee.i; the same prototype is then published in result.c.
         */
        @Throws(zc1::class)
        fun parseEmbeddedMessage(prototype: Any?, ee: ee1, buffer: ByteArray, pos: Int, limit: Int, result: y6_2): Int {
            var pos = pos
            val x = buffer[pos++].toInt()
            val length: Int
            if (x < 0) {
                pos = readVarint32Slow(x, buffer, pos, result)
                length = result.b
            } else {
                length = x
            }
            // A negative length, or one that runs past limit, throws zc1.f() before any merge; for
            // example, position 10, limit 20 and length 15 fail because only 10 bytes remain.
            if (length < 0 || length > limit - pos) {
                throw zc1.f()
            }
            val newPos = pos + length
            ee.i(prototype, buffer, pos, newPos, result)
            result.c = prototype
            return newPos
        }

        /**
         * Takes a fresh instance from ee.e(), merges fields into it through mergeMessage until the
         * end tag, passes it to ee.a, and only then exposes it in y6.c; it returns the position
         * mergeMessage reached.
         */
        fun parseMessageField(
            ee:ee1, data:ByteArray, start:Int, limit:Int, tag:Int, y6:y6_2):Int{
            val msg=ee.e()
            val p=mergeMessage(msg,ee,data,start,limit,tag,y6)
            ee.a(msg)
            y6.c=msg
            return p
        }

        /**
         * Dispatches on the protobuf wire type in the low three bits of tag and records the
         * field's raw value in unknown under the full tag; a tag whose field number is zero is
         * rejected first.
         */
        @Throws(com.google.android.gms.internal.ads.zc1::class)
        fun parseUnknownField(tag: Int, buffer: ByteArray, pos: Int, limit: Int, unknown: com.google.android.gms.internal.ads.ie1, result: com.google.android.gms.internal.ads.y6_2): Int {
            if (tag ushr 3 == 0) throw com.google.android.gms.internal.ads.zc1("Protocol message contained an invalid tag (zero).")
            // Wire types 4, 6 and 7 fall to the last branch and throw, so an end-group tag met
            // outside a group is an error.
            when (tag and 7) {
                // Wire type 0: a varint of up to 64 bits, recorded from result.a.
                0 -> {
                    val n = readVarint64(buffer, pos, result)
                    unknown.c(tag, result.a)
                    return n
                }

                // Wire type 1: eight little-endian bytes, after which the position advances by 8.
                1 -> {
                    unknown.c(tag, readLittleEndianLong64(pos, buffer))
                    return pos + 8
                }

                // Wire type 2: a varint length followed by that many bytes. A zero length records
                // the shared vb1.n instead of copying, and a length past the buffer end throws
                // zc1.f().
                2 -> {
                    var q = readVarint32(buffer, pos, result)
                    val i = result.b
                    if (i < 0) throw com.google.android.gms.internal.ads.zc1.d()
                    if (i > buffer.size - q) throw com.google.android.gms.internal.ads.zc1.f()
                    unknown.c(tag, if (i == 0) com.google.android.gms.internal.ads.vb1.n else com.google.android.gms.internal.ads.vb1.y(buffer, q, i))
                    q += i
                    return q
                }

                // Wire type 3 opens a group: nested unknown fields are parsed recursively into a
                // new ie1 until the matching end-group tag. For tag 11 (field 1, type 3) the end
                // tag is 12, the same field number with type 4.
                3 -> {
                    val ie = com.google.android.gms.internal.ads.ie1.b()
                    val ys = tag and 7.inv() or 4
                    var q = pos
                    var t = 0
                    while (true) {
                        if (q < limit) {
                            q = readVarint32(buffer, q, result)
                            t = result.b
                            if (t == ys) break
                            q = parseUnknownField(t, buffer, q, limit, ie, result)
                        } else break
                    }
                    // Running out of input before the end tag, or overrunning limit, throws
                    // zc1.e().
                    if (q > limit || t != ys) throw com.google.android.gms.internal.ads.zc1.e()
                    unknown.c(tag, ie)
                    return q
                }

                // Wire type 5: four little-endian bytes, after which the position advances by 4.
                5 -> {
                    unknown.c(tag, readLittleEndianInt(pos, buffer))
                    return pos + 4
                }

                else -> throw com.google.android.gms.internal.ads.zc1("Protocol message contained an invalid tag (zero).")
            }
        }

        /**
         * Parses the message at pos, then keeps going while the next tag equals tag, adding each
         * parsed message to wc. When a different tag appears, q still points before it, so the
         * caller reads that tag again.
         */
        @Throws(com.google.android.gms.internal.ads.zc1::class)
        fun parseRepeatedMessage(ee: com.google.android.gms.internal.ads.ee1, tag: Int, buffer: ByteArray, pos: Int, limit: Int, wc: com.google.android.gms.internal.ads.wc1<Any?>, result: com.google.android.gms.internal.ads.y6_2): Int {
            val msg = ee.e()
            var q = parseEmbeddedMessage(msg, ee, buffer, pos, limit, result)
            ee.a(msg)
            result.c = msg
            wc.add(result.c)
            while (q < limit) {
                val n = readVarint32(buffer, q, result)
                if (tag != result.b) break
                val msg2 = ee.e()
                q = parseEmbeddedMessage(msg2, ee, buffer, n, limit, result)
                ee.a(msg2)
                result.c = msg2
                wc.add(result.c)
            }
            return q
        }

        /**
         * Binary search over directory for value + 1. With directory sorted ascending, an exact
         * hit returns that index and a miss returns the insertion point, so the result is the
         * first index whose entry is at least value + 1. With directory [3, 7, 10], value 5
         * searches for 6 and returns 1, and value 6 hits 7 exactly and also returns 1.
         */
        fun findIndexForValue(bytes: SegmentedBytes, value: Int): Int {
            var lowerBound = 0
            var upperBound = bytes.segments.size - 1
            val searchValue = value + 1
            val sparseKeys = bytes.directory

            while (lowerBound <= upperBound) {
                val midIndex = (lowerBound + upperBound) ushr 1
                val midValue = sparseKeys[midIndex]

                when {
                    midValue < searchValue -> lowerBound = midIndex + 1
                    midValue > searchValue -> upperBound = midIndex - 1
                    else -> return midIndex
                }
            }

            // insertionPoint is always negative here, so inv() turns it back into lowerBound.
            val insertionPoint = -lowerBound - 1
            return if (insertionPoint < 0) insertionPoint.inv() else insertionPoint
        }

        /**
         * Handles an unpacked repeated varint field: the value at pos is added to wc, then more
         * values are added while each following tag equals tag. wc must be a pc1, and each value
         * is narrowed to Int through y6.b.
         */
        fun parseRepeatedField(tag: Int, buffer: ByteArray, pos: Int, limit: Int, wc: wc1<*>, y6: y6_2): Int {
            val int_ = wc as pc1

            var q = readVarint32(buffer, pos, y6)
            int_.f(y6.b)

            while (q < limit) {
                // The next tag is decoded and compared with tag. On a mismatch q is still before
                // that tag, so the caller reads it again.
                val n = readVarint32(buffer, q, y6)
                if (tag != y6.b) break

                q = readVarint32(buffer, n, y6)
                int_.f(y6.b)
            }

            return q
        }

        /**
         * A negative length throws zc1.d() and a length past the end of buffer throws zc1.f(); the
         * bound is the array end, not a message limit.
         */
        @Throws(com.google.android.gms.internal.ads.zc1::class)
        fun parseBytesField(buffer: ByteArray, pos: Int, result: com.google.android.gms.internal.ads.y6_2): Int {
            val n = readVarint32(buffer, pos, result)
            val length = result.b
            if (length < 0) throw com.google.android.gms.internal.ads.zc1.d()
            if (length > buffer.size - n) throw com.google.android.gms.internal.ads.zc1.f()
            // An empty field stores the shared vb1.n and returns the position just past the length
            // prefix.
            if (length == 0) {
                result.c = com.google.android.gms.internal.ads.vb1.n
                return n
            }
            result.c = com.google.android.gms.internal.ads.vb1.y(buffer, n, length)
            return n + length
        }

        /**
         * Reads a byte length, then decodes varints until the position reaches the end of that
         * span; a last varint that runs past the span makes q overshoot, and the equality check
         * then throws zc1.f(). For prefix 03 followed by 01 96 01, the values 1 and 150 are added
         * and the returned position is four past the prefix.
         */
        @Throws(zc1::class)
        fun parsePackedVarints(buffer: ByteArray, pos: Int, wc: wc1<*>, y6: y6_2): Int {
            val varint = wc as pc1

            var q = readVarint32(buffer, pos, y6)
            val i = y6.b + q

            while (q < i) {
                q = readVarint32(buffer, q, y6)
                varint.f(y6.b)
            }

            if (q != i) throw zc1.f()

            return q
        }

        /**
         * One SocketTimeout object is passed both to the raw stream sink and to the outer wrapper,
         * so both are tied to the same socket timeout.
         */
        fun wrapSocketSink(socket:Socket):SocketSink{
            val timeout=SocketTimeout(socket)
            val outputStream=socket.getOutputStream()
            val sink=SocketSink(outputStream,timeout)
            return SocketSink(timeout,sink)
        }

        /**
         * Input counterpart of wrapSocketSink, with one SocketTimeout shared by the stream source
         * and the outer wrapper.
         */
        fun wrapSocketSource(socket:Socket):SocketSource{
            val timeout=SocketTimeout(socket)
            val inputStream=socket.getInputStream()
            val source=SocketSource(inputStream,timeout)
            return SocketSource(timeout,source)
        }

        /**
         * Each call makes a new RealBufferedSink, so two wrappers over one sink keep separate
         * buffers.
         */
        fun buffered(sink: Sink): BufferedSink {
            return RealBufferedSink(sink)
        }

        /**
         * Reads exactly bytes bytes and adds each unsigned byte at the next multiple of 8 bits;
         * masking with 0xFF stops a byte such as 0xFF from sign-extending into higher bits.
         */
        @Throws(IOException::class)
        fun readLittleEndianLong(`in`: InputStream, bytes: Int): Long {
            val buf = readFully(`in`, bytes)
            var shift = 0
            var value: Long = 0
            for (b in buf) {
                value += (0xFFL and b.toLong()) shl shift
                shift += 8
            }
            return value
        }

        /**
         * Builds an Int from four bytes, low byte first: 78 56 34 12 gives 0x12345678, and a top
         * byte of 0x80 or more gives a negative Int. pos + 3 must be inside buffer.
         */
        fun readLittleEndianInt(pos: Int, buffer: ByteArray): Int {
            return buffer[pos].toInt() and 0xFF or (
                    (buffer[pos + 1].toInt() and 0xFF) shl 8
                    ) or (
                    (buffer[pos + 2].toInt() and 0xFF) shl 16
                    ) or (
                    (buffer[pos + 3].toInt() and 0xFF) shl 24
                    )
        }

        /**
         * Eight-byte version. Each byte is masked to 0..255 before shifting, so 01 00 00 00 00 00
         * 00 80 gives 0x8000000000000001.
         */
        fun readLittleEndianLong64(pos: Int, buffer: ByteArray): Long {
            return buffer[pos].toLong() and 0xFF shl 0 or (
                    buffer[pos + 1].toLong() and 0xFF shl 8
                    ) or (
                    buffer[pos + 2].toLong() and 0xFF shl 16
                    ) or (
                    buffer[pos + 3].toLong() and 0xFF shl 24
                    ) or (
                    buffer[pos + 4].toLong() and 0xFF shl 32
                    ) or (
                    buffer[pos + 5].toLong() and 0xFF shl 40
                    ) or (
                    buffer[pos + 6].toLong() and 0xFF shl 48
                    ) or (
                    buffer[pos + 7].toLong() and 0xFF shl 56
                    )
        }

        /**
         * Compresses at BEST_SPEED into zlib format. use closes the DeflaterOutputStream so its
         * final block is written before toByteArray, and end() in finally frees the native memory
         * of the Deflater passed in.
         */
        @Throws(IOException::class)
        fun deflate(bytes: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_SPEED)
            val arrayOutputStream = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(arrayOutputStream, deflater).use { deflaterOutputStream ->
                    deflaterOutputStream.write(bytes)
                }
            } finally {
                deflater.end()
            }
            return arrayOutputStream.toByteArray()
        }

        /**
         * Decompresses exactly compressedSize input bytes into a new array of uncompressedSize.
         * The loop stops when the inflater finishes, asks for a dictionary, or has consumed the
         * expected byte count.
         */
        @Throws(IOException::class)
        fun inflate(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
            val inflater = Inflater()
            val result: ByteArray
            try {
                result = ByteArray(uncompressedSize)
                val buffer = ByteArray(2048)
                var totalBytesRead = 0
                var offset = 0
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                    val read = stream.read(buffer)
                    if (read < 0) {
                        // A stream that ends early throws IllegalStateException giving how many
                        // bytes had been read.
                        throw IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes")
                    }
                    inflater.setInput(buffer, 0, read)
                    val remaining = uncompressedSize - offset
                    try {
                        // Output is limited to the space left in result, so data that would go
                        // past uncompressedSize leaves the inflater unfinished, and the later
                        // check turns that into an exception.
                        offset += inflater.inflate(result, offset, remaining)
                        totalBytesRead += read
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message)
                    }
                }
                // Both totals are checked after the loop: a read count other than compressedSize,
                // or an unfinished inflater, throws IllegalStateException, and a
                // DataFormatException inside the loop is rethrown the same way with its message.
                if (totalBytesRead != compressedSize) {
                    throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead")
                }
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
            } finally {
                // end() runs on every path, releasing the native inflater.
                inflater.end()
            }
            return result
        }

        /**
         * Same base-128 scheme as readVarint32, but accumulated into a Long and stored in
         * intResult.a. Unlike readVarint32Slow there is no byte limit, so the loop runs until it
         * reads a byte with a clear high bit.
         */
        fun readVarint64(buffer: ByteArray, pos: Int, intResult: y6_2): Int {
            var pos = pos
            var result: Long = buffer[pos++].toLong()
            if (result >= 0) {
                intResult.a = result
                return pos
            }
            result = result and 0x7f
            var shift = 7
            while (true) {
                val b: Int = buffer[pos++].toInt()
                result = result or ((b and 0x7F).toLong() shl shift)
                if (b >= 0) {
                    break
                }
                shift += 7
            }
            intResult.a = result
            return pos
        }

        /**
         * Replaces %s placeholders from left to right with lenientToString of each argument. Extra
         * placeholders stay literal and extra arguments are appended in brackets, so
         * formatLenient("%s + %s", 1, 2, 3) gives "1 + 2 [3]".
         */
        fun formatLenient(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val args2 = args as Array<Any?>
            for (i in args2.indices) {
                // The args array is overwritten with the string forms before any substitution.
                args2[i] = lenientToString(args2[i])
            }
            val builder =
                StringBuilder(template.length + 16 * args2.size)
            var i2 = 0
            var templateStart2 = 0
            while (i2 < args2.size) {
                val placeholderStart = template.indexOf( "%s", templateStart2)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart2, placeholderStart)
                builder.append(args2[i2])
                templateStart2 = placeholderStart + 2
                i2++
            }
            builder.append(template, templateStart2, template.length)
            if (i2 < args2.size) {
                builder.append(" [")
                builder.append(args2[i2])
                var i3 = i2 + 1
                while (i3 < args2.size) {
                    builder.append(", ")
                    builder.append(args2[i3])
                    i3++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Same substitution rules as formatLenient: lenientFormat("x=%s", null) gives "x=null",
         * and lenientFormat("done", 5) gives "done [5]". getDone builds its error message with
         * this method.
         */
        fun lenientFormat(template:String, vararg args2:Any?):String{
            @Suppress("UNCHECKED_CAST")
            val args=args2 as Array<Any?>
            val t=template
            for(i in args.indices) args[i]=lenientToString(args[i])
            val out=StringBuilder(t.length+16*args.size)
            var pos=0; var substitutions=0
            while(substitutions<args.size){
                val idx=t.indexOf("%s",pos); if(idx==-1)break
                out.append(t,pos,idx); out.append(args[substitutions++]); pos=idx+2}
            out.append(t,pos,t.length)
            if(substitutions<args.size){
                out.append(" [").append(args[substitutions])
                for(i in substitutions+1 until args.size){
                    out.append(", ").append(args[i])}
                out.append(']')}
            return out.toString()
        }

        /**
         * Casts ee to sd1, so any other ee1 implementation fails with ClassCastException. B parses
         * into message up to endTag; message is then published in result.c and B's end position is
         * returned.
         */
        fun mergeMessage(message: Any?, ee: ee1, buffer: ByteArray, pos: Int, limit: Int, endTag: Int, result: y6_2): Int {
            val lp = (ee as sd1).B(message, buffer, pos, limit, endTag, result)
            result.c=message
            return lp
        }

        /**
         * Stores each buffer under csd-0, csd-1 and so on, in list order. ByteBuffer.wrap shares
         * the arrays without copying them, so later writes to an array reach the format.
         */
        fun setCodecSpecificData(format: MediaFormat, csds: List<ByteArray>) {
            for (i in csds.indices) {
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(csds[i]))
            }
        }

        /**
         * An unset property, or a SecurityException while reading it, returns default without a
         * range check. A set value must parse as a Long and lie in min..max, or
         * IllegalStateException is thrown: with min 1 and max 10, "5" gives 5, "0" fails the range
         * check and "abc" fails parsing.
         */
        fun getSystemPropertyLong(name:String,default:Long,min:Long,max:Long):Long{
            val value=try{System.getProperty(name)}catch(e:SecurityException){null}
            val result=if(value!=null){
                val parsed=value.toLongOrNull()
                if(parsed!=null){
                    check(parsed in min..max,{"System property '$name' should be in range $min..$max, but is '$parsed'"})
                    parsed}
                else throw IllegalStateException("System property '$name' has unrecognized value '$value'")}
            else{default}

            return result}

        /**
         * Reuses the scope stored under the job key, read under the map's lock. Otherwise it
         * builds a context of a SupervisorJob plus the immediate main dispatcher, hands it to c
         * with that key, and returns whatever c returns.
         */
        fun getViewModelScope(viewModel: androidx.lifecycle.u0_2): CoroutineScope {
            val bag = viewModel.a
            val existing: Any? = if (bag == null) null else synchronized(bag) {
                viewModel.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
            }
            val scope = existing as CoroutineScope?
            if (scope != null) {
                return scope
            }
            val context = SupervisorJob(null) + (MainDispatcherLoader.dispatcher as HandlerContext).immediate
            return viewModel.c(androidx.lifecycle.e_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as CoroutineScope
        }

        /**
         * Turns the throwable into an error parcel through adErrorFromThrowable, prunes its cause,
         * and attaches response data when a response is given.
         */
        fun buildAdError(throwable: Throwable, response: qh0?): AdErrorParcel {
            val error = adErrorFromThrowable(throwable)!!
            val code = error.code
            // Codes 0 and 3 keep a cause only if that cause's domain is the ads SDK domain; any
            // other cause is cleared. Other codes keep their cause unchanged.
            if (code == 3 || code == 0) {
                val cause = error.cause
                if (cause != null && cause.domain != "com.google.android.gms.ads") {
                    error.cause = null
                }
            }
            if (response != null) {
                error.responseInfo = f20(response.e, "", response, response.d, response.c)
            }
            return error
        }

        /**
         * Checks only the Android resource namespace, so an attribute written without the android
         * prefix counts as absent.
         */
        fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null
        }

        // Decodes a three-byte UTF-8 sequence into one char
        @Throws(zc1::class)
        fun handleThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, chars: CharArray, index: Int) {
            // Byte 2 must be a continuation byte (0x80 to 0xBF). After a lead byte E0 it must be
            // at least 0xA0, which rejects overlong forms; after ED it must be below 0xA0, which
            // rejects the surrogate range. E2 82 AC decodes to 0x20AC.
            if (!isNotTrailingByte(byte2)) {
                if (byte1.toInt() == -32 && byte2 < -96) {
                    throw zc1.b()
                }
                if (byte1.toInt() == -19 && byte2 >= -96) {
                    throw zc1.b()
                }
                if (!isNotTrailingByte(byte3)) {
                    // Keeps the low four bits of byte 1 and six bits from each continuation byte,
                    // giving one 16-bit char.
                    chars[index] = ((byte1.toInt() and 0xf) shl 12 or ((byte2.toInt() and 0x3f) shl 6) or (byte3.toInt() and 0x3f)).toChar()
                    return
                }
            }
            throw zc1.b()
        }

        // Decodes a four-byte UTF-8 sequence into a surrogate pair
        @Throws(zc1::class)
        fun handleFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, chars: CharArray, index: Int) {
            // Bytes 2 to 4 must be continuation bytes. The arithmetic on byte2 and byte1, shifted
            // right by 30, is nonzero exactly when the code point would be overlong or above
            // U+10FFFF.
            if (isNotTrailingByte(byte2) || (byte2.toInt() + 112 + (byte1.toInt() shl 28)) shr 30 != 0
                || isNotTrailingByte(byte3) || isNotTrailingByte(byte4)) {
                throw zc1.b()
            }
            val codePoint = ((byte1.toInt() and 7) shl 18) or ((byte2.toInt() and 0x3f) shl 12) or
                    ((byte3.toInt() and 0x3f) shl 6) or (byte4.toInt() and 0x3f)
            // Splits the code point into a UTF-16 surrogate pair at index and index + 1; 55232 is
            // 0xD800 minus 0x40, which folds the subtraction of 0x10000 into the high surrogate.
            // F0 9F 98 80 is U+1F600 and gives 0xD83D then 0xDE00.
            chars[index] = ((codePoint ushr 10) + 55232).toChar()
            chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        /**
         * Bytes are signed here: continuation bytes 0x80 to 0xBF are -128 to -65, so anything
         * above -65, including every ASCII byte, is not a continuation byte.
         */
        fun isNotTrailingByte(value: Byte): Boolean {
            return value > -65
        }

        /**
         * Returns the intercepted continuation for a ContinuationImpl, and the argument itself for
         * any other continuation.
         */
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
        }

        /**
         * True only for an AssertionError that has a cause and whose message contains "getsockname
         * failed"; a null message returns false.
         */
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            if (error.cause != null) {
                val message = error.message
                if (message != null && message.contains("getsockname failed")) {
                    return true
                }
            }
            return false
        }

        // True when the relative luminance of the color is above 0.5
        fun isColorLight(color: Int): Boolean {
            // A color value of 0 returns false at once. Otherwise each sRGB channel is linearized
            // (values below 0.04045 are divided by 12.92, others raised to the 2.4 power) and
            // weighted into luminance; white gives 100 and returns true, while mid gray 0x808080
            // gives about 21.6 and returns false.
            if (color != 0) {
                // A per-thread three-element array is reused across calls to hold X, Y and Z, and
                // only Y decides the result. Alpha is never read, so fully transparent white still
                // counts as light.
                val threadLocal = ColorMath.tempDoubles
                var xyz = threadLocal.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    threadLocal.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                val redNorm = red / 255.0
                val r = if (redNorm < 0.04045) redNorm / 12.92 else Math.pow((redNorm + 0.055) / 1.055, 2.4)
                val greenNorm = green / 255.0
                val g = if (greenNorm < 0.04045) greenNorm / 12.92 else Math.pow((greenNorm + 0.055) / 1.055, 2.4)
                val blueNorm = blue / 255.0
                val b = if (blueNorm < 0.04045) blueNorm / 12.92 else Math.pow((blueNorm + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
                val luminance = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
                xyz[1] = luminance
                xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Multiplies the overlay's own alpha by overlayAlpha and composites the overlay over
         * backgroundColor; an opaque overlay with overlayAlpha 0.5 gets alpha round(255 * 0.5) =
         * 128.
         */
        fun layerColors(backgroundColor: Int, overlayAlpha: Float, overlayColor: Int): Int {
            return ColorMath.compositeColors(
                ColorMath.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
                backgroundColor
            )
        }

        /**
         * Returns true if the fingerprint starts with generic or unknown, or if any model,
         * manufacturer or product test matches, or if both brand and device start with generic; a
         * device must pass every test to count as real.
         */
        fun isEmulator(): Boolean {
            val fingerprint = Build.FINGERPRINT
            if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown")) {
                val model = Build.MODEL
                if (!model.contains("google_sdk") && !model.contains("sdk_goog3") && !model.contains("Emulator")
                    && !model.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion")
                    && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic"))
                    && "google_sdk" != Build.PRODUCT) {
                    return false
                }
            }
            return true
        }

        /**
         * Without a theme, attributes resolve against resources alone, so theme references stay
         * unresolved; with a theme, they resolve with no default style attribute or style
         * resource.
         */
        fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray {
            if (theme == null) {
                return resources.obtainAttributes(set, attrs)
            }
            return theme.obtainStyledAttributes(set, attrs, 0, 0)
        }

        /**
         * Runs the theme check and then the text-appearance check, so a missing theme or text
         * appearance throws before any TypedArray is obtained; the caller must recycle the
         * returned array.
         */
        fun obtainStyledAttributes(
            context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int,
            vararg textAppearanceResIndices: Int
        ): TypedArray {
            checkCompatibleTheme(context, set, defStyleAttr, defStyleRes)
            checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceResIndices)
            return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        }

        /**
         * Any Exception thrown while loading is rethrown wrapped in ss; Errors pass through
         * unwrapped.
         */
        @Throws(ss::class)
        fun loadDynamiteModule(context: Context): DynamicModule {
            try {
                return DynamicModule.load(context, DynamicModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite")
            } catch (e: Exception) {
                throw ss(e)
            }
        }

        /**
         * Code 0 throws NullPointerException. Code 8 returns cause itself, which may be null, when
         * flag k7 in the client flag store is positive. Every other case builds a new parcel
         * through createAdError with the default text.
         */
        fun adErrorForCode(code: Int, cause: AdErrorParcel?): AdErrorParcel? {
            if (code == 0) {
                throw NullPointerException()
            }
            if (code == 8) {
                val flag = ef.k7
                if ((ClientFlags.instance.flagStore.get(flag) as Int) > 0) {
                    return cause
                }
            }
            return createAdError(code, null, cause)
        }

        /**
         * Works on index = code - 1: a null message is replaced by the text for that index, and
         * the public error code comes from a second table. Code 3 (index 2) gives "No fill." and
         * error code 3; code 2 (index 1) gives "Invalid request." and error code 1.
         */
        fun createAdError(code: Int, message: String?, cause: AdErrorParcel?): AdErrorParcel {
            val index = code - 1
            var text = message
            if (text == null) {
                if (code == 0) {
                    throw NullPointerException()
                }
                // Indexes not listed here, such as 0 and 11, get "Internal error.".
                text = when (index) {
                    1 -> "Invalid request."
                    2 -> "No fill."
                    3 -> "App ID missing."
                    4 -> "Network error."
                    5 -> "Invalid request: Invalid ad unit ID."
                    6 -> "Invalid request: Invalid ad size."
                    7 -> "A mediation adapter failed to show the ad."
                    8 -> "The ad is not ready."
                    9 -> "The ad has already been shown."
                    10 -> "The ad can not be shown when app is not in foreground."
                    // Index 12 reads flag n7 twice, once for the text here and once for the error
                    // code below: a value of 0 or less gives the mediation text and code 9, while
                    // a positive value gives "No fill." and code 3.
                    12 -> {
                        val flag = ef.n7
                        if ((ClientFlags.instance.flagStore.get(flag) as Int) <= 0) {
                            "The mediation adapter did not return an ad."
                        } else {
                            "No fill."
                        }
                    }
                    13 -> "Mismatch request IDs."
                    14 -> "Invalid ad string."
                    15 -> "Ad inspector had an internal error."
                    16 -> "Ad inspector failed to load."
                    17 -> "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information."
                    18 -> "Ad inspector cannot be opened because it is already open."
                    else -> "Internal error."
                }
            }
            // Repeated for the case where a message was supplied, because the first check sits
            // inside the null-message branch.
            if (code == 0) {
                throw NullPointerException()
            }
            // Every index from 0 to 18 is listed, so the AssertionError branch is reached only for
            // codes outside 1 to 19, such as a negative code.
            val errorCode = when (index) {
                0, 11, 15 -> 0
                1, 5, 6, 9, 16 -> 1
                12 -> {
                    val flag = ef.n7
                    if ((ClientFlags.instance.flagStore.get(flag) as Int) <= 0) 9 else 3
                }
                2, 10, 18 -> 3
                3 -> 8
                4, 8, 17 -> 2
                7 -> 4
                13 -> 10
                14 -> 11
                else -> {
                    val name = when (code) {
                        1 -> "INTERNAL_ERROR"
                        2 -> "INVALID_REQUEST"
                        3 -> "NO_FILL"
                        4 -> "APP_ID_MISSING"
                        5 -> "NETWORK_ERROR"
                        6 -> "INVALID_AD_UNIT_ID"
                        7 -> "INVALID_AD_SIZE"
                        8 -> "MEDIATION_SHOW_ERROR"
                        9 -> "NOT_READY"
                        10 -> "AD_REUSED"
                        11 -> "APP_NOT_FOREGROUND"
                        12 -> "INTERNAL_SHOW_ERROR"
                        13 -> "MEDIATION_NO_FILL"
                        14 -> "REQUEST_ID_MISMATCH"
                        15 -> "INVALID_AD_STRING"
                        16 -> "AD_INSPECTOR_INTERNAL_ERROR"
                        17 -> "AD_INSPECTOR_FAILED_TO_LOAD"
                        18 -> "AD_INSPECTOR_NOT_IN_TEST_MODE"
                        else -> "AD_INSPECTOR_ALREADY_OPEN"
                    }
                    throw AssertionError("Unknown SdkError: $name")
                }
            }
            return AdErrorParcel(errorCode, text, "com.google.android.gms.ads", cause, null)
        }

        /**
         * oh0 goes through adErrorForCode with its code and cause, td0 through createAdError with
         * its code and optional message, and CodedException keeps its own code with a non-null
         * message. Anything else becomes code 1, which createAdError maps to error code 0.
         */
        fun adErrorFromThrowable(throwable: Throwable): AdErrorParcel? {
            if (throwable is oh0) {
                return adErrorForCode(throwable.m, throwable.n)
            }
            if (throwable is td0) {
                return if (throwable.message == null) {
                    createAdError(throwable.m, null, null)
                } else {
                    createAdError(throwable.m, throwable.message, null)
                }
            }
            if (throwable is CodedException) {
                return AdErrorParcel(throwable.errorCode, nullToEmpty(throwable.message), "com.google.android.gms.ads", null, null)
            }
            return createAdError(1, null, null)
        }

        /**
         * Builds the r01 from future, exceptionType and fallback, registers it as a listener on
         * future, and returns it at once, following the same pattern as transformAsync.
         */
        fun catching(future: ListenableFuture, exceptionType: Class<*>, fallback: jx0, executor: Executor): r01 {
            val result = r01(future, exceptionType, fallback)
            future.addListener(result, Lifecycle.propagatingExecutor(executor, result))
            return result
        }

        /**
         * Asynchronous counterpart of catching: the q01 takes an r11 fallback and is registered on
         * future in the same way.
         */
        fun catchingAsync(future: ListenableFuture, exceptionType: Class<*>, fallback: r11, executor: Executor): q01 {
            val result = q01(future, exceptionType, fallback)
            future.addListener(result, Lifecycle.propagatingExecutor(executor, result))
            return result
        }

        /**
         * The output h11 is itself the listener on input, run on the executor that
         * Lifecycle.propagatingExecutor derives from executor and output.
         */
        fun transformAsync(input: ListenableFuture, function: r11, executor: Executor): h11 {
            val output = h11(input, function)
            input.addListener(output, Lifecycle.propagatingExecutor(executor, output))
            return output
        }

        // Completes the returned future with a timeout failure unless the input is done in time
        fun withTimeout(future: ListenableFuture, time: Long, unit: TimeUnit, scheduler: ScheduledExecutorService): ListenableFuture {
            // An input that is already done is returned as is, with no wrapper and nothing
            // scheduled.
            if (future.isDone()) {
                return future
            }
            val timeoutFuture = o21(future)
            // The same runnable fire is both scheduled for the deadline and added as a listener on
            // the input, so it runs on each of those events; the scheduled handle is kept in u of
            // the returned future.
            val fire = jf0(14, timeoutFuture)
            timeoutFuture.u = scheduler.schedule(fire, time, unit)
            future.addListener(fire, w11.INSTANCE)
            return timeoutFuture
        }

        /**
         * Registers a bl0 built from the future, the constant 12 and the callback as a listener on
         * executor; nothing is returned to the caller.
         */
        fun addCallback(future: ListenableFuture, callback: c21, executor: Executor) {
            future.addListener(bl0(future, 12, callback), executor)
        }

        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            if (!future.isDone) {
                throw IllegalStateException(lenientFormat("Future was expected to be done: %s", future))
            }
            return Uninterruptibles.getUninterruptibly(future)
        }

        /**
         * Blocks without reacting to interrupts, and a cancellation propagates as
         * CancellationException. An ExecutionException is unwrapped: an Error cause is rethrown
         * wrapped in x11, and any other cause is wrapped in androidx.fragment.app.z_2.
         */
        fun getUnchecked(future: ListenableFuture): Any? {
            try {
                return Uninterruptibles.getUninterruptibly(future)
            } catch (e: ExecutionException) {
                val cause = e.cause
                if (cause is Error) {
                    throw x11(cause)
                }
                throw androidx.fragment.app.z_2(cause)
            }
        }

        /**
         * Null maps to the shared e21.n, so every absent value is the same object; any other value
         * gets a new e21.
         */
        fun fromNullable(value: Any?): e21 {
            if (value == null) {
                return e21.n
            }
            return e21(value)
        }

        fun createImmutableWrapper(list: List<*>): y1_2 {
            val copy = cz0.p(list)
            return y1_2(true, copy)
        }

        /**
         * Reads the task state once through takeState and turns it into a Result: a failure when
         * getExceptionalResult finds an exception, a success otherwise.
         */
        fun resumeTask(task: DispatchedTask, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult(state))
            }
            // In the undispatched case the continuation resumes on the current thread with its
            // thread-context elements installed. The finally block restores them, unless an
            // undispatched completion exists and its clearThreadContext returns false.
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = ThreadContext.updateThreadContext(context, dispatched.countOrElement)
                val undispatchedCompletion = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                    Helpers.updateUndispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContext.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * Runs block directly on the caller's thread; a thrown exception becomes
         * CompletedExceptionally, so it takes the same completion path as a returned value.
         */
        fun startUndispatched(coroutine: ScopeCoroutine, receiver: ScopeCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            var value: Any? = COROUTINE_SUSPENDED
            // If block suspended, COROUTINE_SUSPENDED is returned untouched, and the same happens
            // if the coroutine still waits for children. Otherwise an exceptional final state is
            // thrown, and a normal one is unboxed and returned.
            if (result !== value) {
                val state = coroutine.makeCompletingOnce(result)
                if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    value = JobStates.unboxState(state)
                }
            }
            return value
        }

        /**
         * block must be a BaseContinuation; any other function type fails with ClassCastException.
         */
        fun createContinuation(value: Any?, completion: Continuation<Any?>, block: Function2<Any?, Any?, Any?>): Continuation<Any?> {
            @Suppress("UNCHECKED_CAST")
            return (block as BaseContinuation).create(value, completion) as Continuation<Any?>
        }

        /**
         * The completer and the SafeFuture reference each other before registration. The
         * completer's tag starts as a class object and changes to a descriptive string only after
         * the completion handler is installed.
         */
        fun asListenableFuture(deferred: Deferred): SafeFuture {
            val completer = Completer()
            val future = SafeFuture(completer)
            completer.future = future
            completer.tag = androidx.fragment.app.f_2::class.java
            try {
                deferred.invokeOnCompletion(false, true, CompletionForwarder(completer, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                val delegate = future.delegate
                val failure = FutureFailure(e)
                if (ResolvableFuture.ATOMIC_HELPER.casValue(delegate, null, failure)) {
                    ResolvableFuture.complete(delegate)
                }
            }
            return future
        }

        /**
         * Each call wraps the continuation in a new ContinuationOutcomeReceiver.
         */
        fun asOutcomeReceiver(continuation: CancellableContinuation): OutcomeReceiver<*, *> {
            return ContinuationOutcomeReceiver(continuation)
        }

        /**
         * Resets both resolutions to -1, then fixes the widget's edges in each axis where the
         * container behavior is not 2 and the widget's is 4: the near edge at its margin and the
         * far edge at container size minus its margin. With width 100, left margin 8 and right
         * margin 12, the widget gets x 8 and width 80, raised to mMinWidth if that is larger.
         */
        fun checkMatchParent(container: WidgetContainer, system: LinearSystem, widget: Widget) {
            widget.horizontalResolution = -1
            widget.verticalResolution = -1
            val behaviors = widget.mListDimensionBehaviors
            if (container.mListDimensionBehaviors[0] != 2 && behaviors[0] == 4) {
                val left = widget.mLeft
                val leftMargin = left.mMargin
                val containerWidth = container.getWidth()
                val right = widget.mRight
                val rightPosition = containerWidth - right.mMargin
                left.mSolverVariable = system.createObjectVariable(left)
                right.mSolverVariable = system.createObjectVariable(right)
                system.addEquality(left.mSolverVariable, leftMargin)
                system.addEquality(right.mSolverVariable, rightPosition)
                widget.horizontalResolution = 2
                widget.mX = leftMargin
                widget.mWidth = rightPosition - leftMargin
                val minWidth = widget.mMinWidth
                if (widget.mWidth < minWidth) {
                    widget.mWidth = minWidth
                }
            }
            if (container.mListDimensionBehaviors[1] != 2 && behaviors[1] == 4) {
                val top = widget.mTop
                val topMargin = top.mMargin
                val containerHeight = container.getHeight()
                val bottom = widget.mBottom
                val bottomPosition = containerHeight - bottom.mMargin
                top.mSolverVariable = system.createObjectVariable(top)
                bottom.mSolverVariable = system.createObjectVariable(bottom)
                system.addEquality(top.mSolverVariable, topMargin)
                system.addEquality(bottom.mSolverVariable, bottomPosition)
                // A baseline equality is added only when the baseline distance is positive or
                // mVisibility is 8; it places the baseline that distance below the top margin.
                if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                    val baseline = widget.mBaseline
                    baseline.mSolverVariable = system.createObjectVariable(baseline)
                    system.addEquality(baseline.mSolverVariable, widget.mBaselineDistance + topMargin)
                }
                widget.verticalResolution = 2
                widget.mY = topMargin
                widget.mHeight = bottomPosition - topMargin
                val minHeight = widget.mMinHeight
                if (widget.mHeight < minHeight) {
                    widget.mHeight = minHeight
                }
            }
        }

        /**
         * Reads flag index 1 of THEME_ENFORCEMENT and recycles the array before checking. When
         * that flag is set and the theme lacks isMaterialTheme or sets it to false,
         * colorPrimaryVariant must be present; colorPrimary is checked on every call.
         */
        fun checkCompatibleTheme(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
            val array = context.obtainStyledAttributes(set, ThemeStyleables.THEME_ENFORCEMENT, defStyleAttr, defStyleRes)
            val enforceMaterialTheme = array.getBoolean(1, false)
            array.recycle()
            if (enforceMaterialTheme) {
                val value = TypedValue()
                if (!context.theme.resolveAttribute(R.attr.isMaterialTheme, value, true)
                    || value.type == 18 && value.data == 0) {
                    checkTheme(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents")
                }
            }
            checkTheme(context, colorPrimaryAttrs, "Theme.AppCompat")
        }

        /**
         * Does nothing unless flag index 2 of THEME_ENFORCEMENT is set. With indices given, every
         * listed attribute must resolve to a resource ID; with none, index 0 of the enforcement
         * array must. A failure throws IllegalArgumentException after both arrays are recycled.
         */
        fun checkTextAppearance(
            context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int,
            vararg textAppearanceResIndices: Int
        ) {
            val array = context.obtainStyledAttributes(set, ThemeStyleables.THEME_ENFORCEMENT, defStyleAttr, defStyleRes)
            if (!array.getBoolean(2, false)) {
                array.recycle()
                return
            }
            var valid = false
            if (textAppearanceResIndices.isNotEmpty()) {
                val attributes = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
                var allSet = true
                for (index in textAppearanceResIndices) {
                    if (attributes.getResourceId(index, -1) == -1) {
                        allSet = false
                        break
                    }
                }
                attributes.recycle()
                valid = allSet
            } else if (array.getResourceId(0, -1) != -1) {
                valid = true
            }
            array.recycle()
            if (!valid) {
                throw IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
            }
        }

        /**
         * Passes only if every attribute in attrs has a value in the context's theme, and an empty
         * attrs passes. The array is recycled on both exits.
         */
        fun checkTheme(context: Context, attrs: IntArray, themeName: String) {
            val array = context.obtainStyledAttributes(attrs)
            var valid = false
            var i = 0
            while (true) {
                if (i >= attrs.size) {
                    array.recycle()
                    valid = true
                    break
                }
                if (!array.hasValue(i)) {
                    array.recycle()
                    break
                }
                i++
            }
            if (!valid) {
                throw IllegalArgumentException("The style on this component requires your app theme to be $themeName (or a descendant).")
            }
        }

        /**
         * Builds a wu0 request and waits up to 50 seconds for a response on its p queue; an
         * interrupt reports 2009 through b and carries on as if nothing arrived.
         */
        fun pollResponse(context: Context, version: Int, first: String, second: String, listener: tu0): rv0 {
            val request = wu0(context, version, first, second, listener)
            var response: rv0?
            try {
                response = request.p.poll(50000L, TimeUnit.MILLISECONDS) as rv0?
            } catch (e: InterruptedException) {
                request.b(2009, request.s, e)
                response = null
            }
            // 3004 is reported through b on every path once the wait ends.
            request.b(3004, request.s, null)
            if (response != null) {
                // A received response sets the shared tu0.e to 3 when its o is 7 and to 2
                // otherwise. With no response, tu0.e is left unchanged and rv0(null, 1, 1) is
                // returned.
                tu0.e = if (response.o == 7) 3 else 2
            }
            return response ?: rv0(null, 1, 1)
        }

        /**
         * Formats each value as at least two uppercase hex digits, so profile 100, flags 0 and
         * level 40 give avc1.640028; a value above 255 adds digits.
         */
        fun buildAvcCodecString(profileIdc: Int, constraintFlags: Int, levelIdc: Int): String {
            return String.format("avc1.%02X%02X%02X", profileIdc, constraintFlags, levelIdc)
        }

        /**
         * Builds an hvc1 string from the profile space prefix, profile, compatibility flags in
         * hex, tier letter H or L and level, then appends the constraint bytes in hex with
         * trailing zero bytes removed. Profile space 0, tier false, profile 1, flags 6, level 93
         * and constraints 90 00 00 00 00 00 give hvc1.1.6.L93.90.
         */
        fun buildHevcCodecString(
            profileSpace: Int, tierFlag: Boolean, profileIdc: Int, profileCompatibilityFlags: Int,
            constraintBytes: IntArray, levelIdc: Int
        ): String {
            val builder = StringBuilder(
                String.format(
                    Locale.US, "hvc1.%s%d.%X.%c%d", profileSpacePrefixes[profileSpace], profileIdc,
                    profileCompatibilityFlags, if (tierFlag) 'H' else 'L', levelIdc
                )
            )
            // Trailing zero constraint bytes are omitted
            var trailingZeroIndex = 6
            // Only the first six constraint bytes are used, so the array needs at least six
            // entries; if all six are zero, none are appended.
            while (trailingZeroIndex > 0 && constraintBytes[trailingZeroIndex - 1] == 0) {
                trailingZeroIndex--
            }
            for (i in 0 until trailingZeroIndex) {
                builder.append(String.format(".%02X", constraintBytes[i]))
            }
            return builder.toString()
        }

        /**
         * Throws IllegalArgumentException with no message when expression is false.
         */
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * True only when every bit of flags is set in value; flags 0 is always true, hasFlags(6,
         * 2) is true, and hasFlags(6, 3) is false.
         */
        fun hasFlags(value: Int, flags: Int): Boolean {
            return (value and flags) == flags
        }

        /**
         * -1 marks an absent value and leaves key unset; every other value, including 0, is
         * written.
         */
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        /**
         * Uses the application context directly when it is an Application. Otherwise it unwraps
         * ContextWrapper base contexts until an Application appears, throwing
         * IllegalStateException as soon as a context is not a wrapper.
         */
        fun getEntryPointFromApplication(context: Context, entryPoint: Class<*>): Any? {
            val applicationContext = context.applicationContext
            val application: Application
            if (applicationContext is Application) {
                application = applicationContext
            } else {
                var current: Context? = applicationContext
                do {
                    if (current !is ContextWrapper) {
                        throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
                    }
                    current = current.baseContext
                } while (current !is Application)
                application = current as Application
            }
            return Helpers.getEntryPoint(entryPoint, application)
        }

        /**
         * Logs only when ng.a.l() returns true; the result is cast to Boolean, so a non-Boolean
         * value throws ClassCastException.
         */
        fun logIfEnabled(message: String) {
            if (ng.a.l() as Boolean) {
                AdLogger.log(message)
            }
        }

        /**
         * Logs at error level under the OMIDLIB tag, with the exception's stack trace, on every
         * call.
         */
        fun logError(message: String, e: Exception) {
            Log.e("OMIDLIB", message, e)
        }

        /**
         * Calls addSuppressed by reflection, so on a runtime without that method, or when the call
         * fails, the suppressed exception is silently dropped.
         */
        fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(throwable, suppressed)
            } catch (e: Exception) {
                // ignored when the method is unavailable
            }
        }

        // Compare-and-set that retries while the current value still equals the expected one
        fun compareAndSet(updater: AtomicReferenceFieldUpdater<Any, Any?>, target: Any, expect: Any?, update: Any?): Boolean {
            // A failed compareAndSet while the field still holds expect (compared by identity)
            // counts as spurious and is retried. The method returns true on success and false as
            // soon as the field holds a different value.
            while (true) {
                val swapped: Boolean
                if (updater.compareAndSet(target, expect, update)) {
                    swapped = true
                } else {
                    if (updater.get(target) === expect) {
                        continue
                    }
                    swapped = false
                }
                if (swapped) {
                    return true
                }
                if (updater.get(target) !== expect) {
                    return false
                }
            }
        }

        // Multiplies a 16-byte block by x in GF(2^128)
        fun doubleBlock(block: ByteArray): ByteArray {
            // Accepts only 16-byte input. Each output byte is its input byte shifted left one bit,
            // with the top bit of the next byte carried in; the top bit shifted out of byte 0
            // decides whether 0x87 is XORed into the last byte.
            if (block.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            var i = 0
            while (i < 16) {
                val next = i + 1
                val value = block[i].toInt()
                val shifted = ((value + value) and 0xfe).toByte()
                result[i] = shifted
                if (i < 15) {
                    result[i] = ((block[next].toInt() shr 7 and 1) or shifted.toInt()).toByte()
                }
                i = next
            }
            val last = result[15]
            // block[0] shr 7 sign-extends to -1 or 0, so masking with 0x87 yields 0x87 or 0; a
            // block of 80 followed by fifteen 00 bytes becomes all zeros except a last byte of 87.
            result[15] = ((block[0].toInt() shr 7 and 0x87).toByte().toInt() xor last.toInt()).toByte()
            return result
        }

        /**
         * An attribute missing from the parser, or a resource that fails to inflate, yields
         * ComplexColor(null, null, 0).
         */
        fun getNamedComplexColor(
            array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, attrName: String, resId: Int
        ): ComplexColor {
            if (hasAttribute(parser, attrName)) {
                val value = TypedValue()
                array.getValue(resId, value)
                val type = value.type
                // Types 28 to 31 are TypedValue's TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT,
                // literal colors used directly. Anything else is inflated as a resource, and a
                // failure is logged.
                if (type >= 28 && type <= 31) {
                    return ComplexColor(null, null, value.data)
                }
                val resources = array.resources
                val resourceId = array.getResourceId(resId, 0)
                val color = try {
                    ComplexColor.inflate(resources, resourceId, theme)
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }
                if (color != null) {
                    return color
                }
            }
            return ComplexColor(null, null, 0)
        }

        /**
         * Returns defaultValue when the parser has no such android attribute, even if array holds
         * a value at resId.
         */
        fun getNamedFloat(array: TypedArray, parser: XmlPullParser, attrName: String, resId: Int, defaultValue: Float): Float {
            if (!hasAttribute(parser, attrName)) {
                return defaultValue
            }
            return array.getFloat(resId, defaultValue)
        }

        /**
         * Integer counterpart of getNamedFloat, with the same rule that the parser must contain
         * the attribute.
         */
        fun getNamedInt(array: TypedArray, parser: XmlPullParser, attrName: String, resId: Int, defaultValue: Int): Int {
            if (!hasAttribute(parser, attrName)) {
                return defaultValue
            }
            return array.getInt(resId, defaultValue)
        }

        /**
         * Copies the intent and pins the copy to the resolved activity's package and class,
         * leaving the original intent unchanged.
         */
        fun withResolvedClass(intent: Intent, info: ResolveInfo): Intent {
            val result = Intent(intent)
            val activityInfo = info.activityInfo
            result.setClassName(activityInfo.packageName, activityInfo.name)
            return result
        }

        /**
         * Returns the last value that a start-to-end progression with this step actually reaches,
         * using positive remainders of both ends. Step 3 from 0 to 10 gives 9, step -3 from 10
         * down to 0 gives 1, and a range that is empty for its step returns end unchanged.
         */
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // Reached only when step is at most 0, so this test is true only for a zero step.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negStep = -step
                    val startRem = start % negStep
                    val startMod = if (startRem < 0) startRem + negStep else startRem
                    val endRem = end % negStep
                    val diff = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep
                    last += if (diff < 0) diff + negStep else diff
                }
            }
            return last
        }

    }
}
