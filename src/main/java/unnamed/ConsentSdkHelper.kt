/*
 * A multipurpose holder whose integer kind decides what its three untyped slots hold, with each
 * method assuming one kind's slot layout. Depending on how it is built, it can look up or create
 * view models in a store, or read, insert and delete one SystemIdInfo row per work spec id. Other
 * kinds measure and solve layout widgets, keep parallel lists sorted by coordinates, read a last
 * known location or post lifecycle events. For consent, it handles "write" and "clear" storage
 * actions and assembles a consent request from app id, ad id, debug flags, screen, cutout and
 * package data. Call only the methods that match the constructor used, since every slot read is a
 * cast that throws when the slot holds something else.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.DisplayCutout
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.n_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.t_2
import androidx.lifecycle.v_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import com.google.android.gms.internal.ads.hr
import com.google.android.gms.internal.ads.of
import com.google.android.gms.internal.ads.ya0

import e.p0_2

import g2.h_2

import h2.i_2

import j1.m_2
import j1.o_2
import j1.p_2
import j1.q_2

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

import o0.l_2

import org.json.JSONArray
import org.json.JSONObject

import q.g_2

import r6.w_2

import v2.w2_2
import v2.y1_2

import x2.h0_2

import x3.b0_2
import x3.o0_2
import x3.q0_2
import x3.r0_2
import x3.s_2
import x3.u0_2
import x3.v0_2
import x3.x_2
import x3.y0_2

import y1.k_2

/**
 * The overrides a, b, c, e, f, n, o and p each read particular slots, so each one works only for
 * the kinds whose constructor filled those slots with the expected types.
 */
class ConsentSdkHelper : l_2, n0.c_2, n1.c_2, j2.a_2, a3.c_2, r0_2, o0_2 {
    // Role of this instance; decides what first, second and third hold.
    @JvmField
    var kind: Int = 0
    /**
     * Meaning depends on kind, for example a ViewModelStore for kind 8, a database for kind 13, a
     * lock for kind 17 and the Application for the consent methods.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    companion object {
        @JvmField
        var instance: ConsentSdkHelper? = null
    }

    /**
     * Kind 17 gets a fresh lock object that setVideoController synchronizes on. Kind 19 gets three
     * empty mutable lists for insertSorted. Kind 25 leaves every slot null for the caller to fill.
     * Any other kind gets immutable empty lists in first and second, and third stays null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> first = Any()
            19 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
            }
            25 -> {
            }
            else -> {
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * Kind 2 keeps the LocationManager in second, which getLastKnownLocation2 reads.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 2
        third = p0_2()
        first = context
        second = locationManager
    }

    constructor(context: Context?, paperSize: String) {
        kind = 0
        first = context
        second = paperSize
    }

    /**
     * Kind 7 is used by postEvent, and third stays null until the first event is posted. The
     * no-argument Handler binds to the constructing thread's Looper, so this throws on a thread
     * without one.
     */
    constructor(provider: t_2) {
        kind = 7
        first = v_2(provider)
        second = Handler()
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) : this(store, factory, 0)

    /**
     * Both shorter forms end in the kind 8 constructor with empty default creation extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, flags: Int) : this(store, factory, CreationExtras.Empty)

    /**
     * Kind 8 is the layout getViewModelByKey relies on: store in first, factory in second, default
     * extras in third.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        kind = 8
        first = store
        second = factory
        third = defaultCreationExtras
    }

    /**
     * Uses the owner's default factory when it offers one; otherwise the shared
     * NewInstanceFactory, which creates view models through their no-argument constructor.
     */
    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else ViewModelProvider.NewInstanceFactory.instance,
        b0_2.p(owner)
    )

    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(owner.viewModelStore, factory, b0_2.p(owner))

    constructor(adapter: androidx.viewpager2.adapter.d_2?, fragment: Fragment?, container: FrameLayout?) {
        kind = 10
        third = adapter
        first = fragment
        second = container
    }

    constructor(source: of?, context: Context?, uri: Uri?) {
        kind = 20
        second = source
        first = context
        third = uri
    }

    /**
     * Kind 13 wraps the database in first. It builds second for insertSystemIdInfo and third, the
     * reusable statement source for deleteSystemIdInfo, both bound to the same database.
     */
    constructor(database: m_2?) {
        kind = 13
        first = database
        second = g2.b_2(this, database, 2)
        third = h_2(this, database, 2)
    }

    /**
     * Parameter order differs from slot order: the first argument goes to third, the second to
     * first and the third to second.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?) {
        kind = 21
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Parameter order differs from slot order: the second argument lands in third and the String
     * in second.
     */
    constructor(firstValue: Any?, thirdValue: Any?, secondValue: String?) {
        kind = 18
        second = secondValue
        first = firstValue
        third = thirdValue
    }

    /**
     * Kind 5 keeps its records in a CopyOnWriteArrayList, so hasPendingFragment can iterate while
     * records are added or removed without a ConcurrentModificationException.
     */
    constructor(callback: Runnable?) {
        kind = 5
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = callback
    }

    constructor(name: String?, source: n3.c_2?, config: w_2?) {
        kind = 22
        second = name
        first = source
        third = config
    }

    /**
     * Kind 14 keeps a main-thread Handler in second and wraps the executor in first, which
     * runOnExecutor submits to.
     */
    constructor(executor: Executor?) {
        kind = 14
        second = Handler(Looper.getMainLooper())
        third = j2.b_2(0, this)
        first = i_2(executor)
    }

    constructor(source: k2.i_2?, target: k2.f_2?) {
        kind = 15
        first = source
        second = target
    }

    constructor(source: k2.i_2?, target: k2.f_2?, flags: Int) : this(source, target)

    constructor(primary: g_2?, secondary: g_2?) {
        kind = 3
        third = primary
        second = secondary
    }

    /**
     * Kind 4 is the layout helper. first collects match-constraint children, second is one measure
     * record reused by every measureChild call, and third is the root container solveWithSize
     * drives.
     */
    constructor(container: s.f_2?) {
        kind = 4
        first = ArrayList<Any?>()
        second = t.b_2()
        third = container
    }

    override fun a(): Executor {
        return third as Executor
    }

    /**
     * Calls b() on the providers in first, second and third in that order, then combines the first
     * two results into the returned value.
     */
    override fun b(): Any {
        val storedConsent = (first as q0_2).b() as x3.e_2
        val storedUserSettings: k_2 = (second as q0_2 as y0_2).b()
        val storedTcString = (third as q0_2).b() as x3.m_2
        return u0_2(storedConsent, storedUserSettings)
    }

    /**
     * Returns true for "write" and "clear" even when individual keys or the arguments are
     * rejected, and false for any other action.
     */
    override fun c(action: String, args: JSONObject): Boolean {
        when (action) {
            "write" -> {
                val preferences = x3.k_2(first as Application)
                // Each key is handled on its own. Keys that map to no storage location, or whose
                // values are null, JSON arrays or objects, are logged and skipped without stopping
                // the loop.
                val iterator = args.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = args.opt(key)
                    Log.d("UserMessagingPlatform", "Writing to storage: [$key] $value")
                    var didWrite = false
                    // A null result means the key is unknown and nothing is written. Otherwise
                    // storageKey.m picks the editor and storageKey.n is the key inside it.
                    val storageKey = x_2.R(preferences.m as Context, key)
                    if (storageKey != null) {
                        val editor: SharedPreferences.Editor = preferences.c(storageKey.m as String)
                        // A Double is narrowed to a float, so, for example, 0.1 is stored as 0.1f
                        // and reads back as about 0.10000000149.
                        when (value) {
                            is Int -> { editor.putInt(storageKey.n as String, value); didWrite = true }
                            is Long -> { editor.putLong(storageKey.n as String, value); didWrite = true }
                            is Double -> { editor.putFloat(storageKey.n as String, value.toFloat()); didWrite = true }
                            is Float -> { editor.putFloat(storageKey.n as String, value); didWrite = true }
                            is Boolean -> { editor.putBoolean(storageKey.n as String, value); didWrite = true }
                            is String -> { editor.putString(storageKey.n as String, value); didWrite = true }
                        }
                    }
                    // Only keys that were actually stored join the set in second, which is
                    // persisted below as "written_values".
                    if (didWrite) {
                        (second as x3.e_2).c.add(key)
                    } else {
                        Log.d("UserMessagingPlatform", "Failed writing key: $key")
                    }
                }
                val store = second as x3.e_2
                // Saved once after the loop. The whole set replaces the stored one, and apply
                // writes asynchronously.
                store.b.edit().putStringSet("written_values", store.c).apply()
                preferences.a()
                return true
            }
            "clear" -> {
                // A missing or empty "keys" array is only logged, and the action still counts as
                // handled.
                val keysJson: JSONArray? = args.optJSONArray("keys")
                if (keysJson == null || keysJson.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args.${args.toString()}")
                    return true
                }
                // Collecting into a HashSet means a key listed twice is removed only once; empty
                // entries are skipped with their index logged.
                val keys = HashSet<String>()
                for (i in 0 until keysJson.length()) {
                    val key = keysJson.optString(i)
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: $i")
                        continue
                    }
                    keys.add(key)
                }
                val preferences = x3.k_2(first as Application)
                for (key in keys) {
                    val target = x_2.R(first as Context, key)
                    if (target == null) {
                        Log.d("UserMessagingPlatform", "clearKeys: unable to process key: $key")
                    } else {
                        // Removes only the mapped key from its own preferences file; unknown keys
                        // were logged above and left untouched.
                        preferences.c(target.m as String).remove(target.n as String)
                    }
                }
                preferences.a()
                return true
            }
            else -> return false
        }
    }

    /**
     * Intentionally empty implementation of the interface method.
     */
    override fun d() {
    }

    /**
     * Passes second as the name and first as the file, together with what the wrapped factory in
     * third builds for the same configuration.
     */
    override fun e(configuration: n1.b_2): n1.d_2 {
        return p_2(configuration.a, second as String?, first as File?, configuration.c.a, (third as n1.c_2).e(configuration))
    }

    override fun f(): Uri {
        return (third as Uri)
    }

    override fun n(): ClipDescription {
        return (second as ClipDescription)
    }

    /**
     * Always returns null, whatever the kind.
     */
    override fun o(): Any? {
        return null
    }

    override fun p(): Uri {
        return (first as Uri)
    }

    fun runOnExecutor(task: Runnable) {
        (first as i_2).execute(task)
    }

    /**
     * The key comes from the canonical name, so one class always maps to one default slot. For
     * example, class p.Vm maps to "androidx.lifecycle.ViewModelProvider.DefaultKey:p.Vm". Local
     * and anonymous classes have no canonical name and are rejected.
     */
    fun getViewModel(type: Class<*>): ViewModel {
        val canonicalName = type.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModelByKey(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * Reuses the stored model only when it is an instance of the requested type; an
     * OnRequeryFactory is told about the reuse. Otherwise a new model is created and stored,
     * replacing any model of another type under that key.
     */
    fun getViewModelByKey(type: Class<*>, key: String): ViewModel {
        val current = first as ViewModelStore
        val existing = current[key]
        if (type.isInstance(existing)) {
            val factory = second as ViewModelProvider.Factory
            val requeryFactory = if (factory is ViewModelProvider.OnRequeryFactory) factory else null
            if (requeryFactory != null) {
                requeryFactory.onRequery(existing!!)
            }
            return existing as ViewModel
        }
        // Copies the default extras and adds the key, so the factory can read which key it is
        // creating for without changing the stored defaults.
        val creationExtras = MutableCreationExtras(third as CreationExtras)
        creationExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        // A factory that does not implement the extras overload throws AbstractMethodError, so the
        // single-argument create is tried instead.
        val viewModel = try {
            (second as ViewModelProvider.Factory).create(type as Class<ViewModel>, creationExtras)
        } catch (error: AbstractMethodError) {
            (second as ViewModelProvider.Factory).create(type as Class<ViewModel>)
        }
        // Replacing a ViewModel under the same key clears the old one (put does), so it is not
        // left holding resources.
        (first as ViewModelStore).put(key, viewModel)
        return viewModel
    }

    /**
     * Returns null when the provider is disabled or the call throws, for example a
     * SecurityException without location permission. The exception is logged, not rethrown.
     */
    fun getLastKnownLocation2(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (error: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", error)
        }
        return null
    }

    /**
     * Returns the first matching row or null. A null id is bound as SQL NULL, which
     * "work_spec_id=?" never matches, so the result is then null.
     */
    fun findSystemIdInfo(workSpecId: String?): g2.e_2? {
        val query = o_2.f(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            query.s(1)
        } else {
            query.D(1, workSpecId)
        }
        (first as m_2).b()
        val cursor: Cursor = (first as m_2).g(query)
        val result: g2.e_2?
        try {
            // Column indexes are resolved by name, and only the first row is read; an empty cursor
            // gives null.
            val workSpecIdColumn = x3.w_2.t(cursor, "work_spec_id")
            val systemIdColumn = x3.w_2.t(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                result = g2.e_2(systemId, storedWorkSpecId)
            } else {
                result = null
            }
        } finally {
            cursor.close()
            query.J()
        }
        return result
    }

    /**
     * The insert and the call after it sit inside try, so the call in finally runs even when the
     * insert throws.
     */
    fun insertSystemIdInfo(info: g2.e_2) {
        (first as m_2).b()
        (first as m_2).c()
        try {
            (second as j1.b_2).e(info)
            (first as m_2).h()
        } finally {
            (first as m_2).f()
        }
    }

    /**
     * Loads the child's dimension behaviours and current sizes into the shared record, lets the
     * strategy measure, then copies the results back onto the child. The return value is the
     * record's flag i after measuring.
     */
    fun measureChild(mode: Int, child: s.e_2, strategy: t.m_2): Boolean {
        val measure = second as t.b_2
        val dimensionBehaviours = child.p0
        measure.a = dimensionBehaviours[0]
        measure.b = dimensionBehaviours[1]
        measure.c = child.q()
        measure.d = child.l()
        measure.i = false
        measure.j = mode
        val horizontalMatch = measure.a == 3
        val verticalMatch = measure.b == 3
        val horizontalUseRatio = horizontalMatch && child.W > 0.0f
        val verticalUseRatio = verticalMatch && child.W > 0.0f
        val resolvedDefaults = child.t
        // A behaviour of 3 with a positive ratio W and a default of 4 becomes 1 before measuring.
        // For example, a = 3, W = 1.5 and t[0] = 4 give a = 1.
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.a = 1
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.b = 1
        }
        strategy.b(child, measure)
        child.N((second as t.b_2).e)
        child.K((second as t.b_2).f)
        val result = second as t.b_2
        child.E = result.h
        child.a0 = result.g
        child.E = result.g > 0
        // The mode is cleared after each call, so the next child measured with this shared record
        // does not inherit it.
        result.j = 0
        return result.i
    }

    /**
     * Stops at the first record whose executePendingTransactions returns true; later records are
     * not run in that call.
     */
    fun hasPendingFragment(): Boolean {
        for (record in second as CopyOnWriteArrayList<androidx.fragment.app.p0_2>) {
            if (record.a.executePendingTransactions()) {
                return true
            }
        }
        return false
    }

    /**
     * Runs any previously stored runnable synchronously before replacing it, so an older event is
     * dispatched before the newer one. The newer one then jumps ahead of other queued messages.
     */
    fun postEvent(event: n_2) {
        val pending = third as t0_2?
        pending?.run()
        val runnable = t0_2(first as v_2, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * A null id is bound as SQL NULL, otherwise as text. The statement from third goes back to it
     * in finally, even when execution throws.
     */
    fun deleteSystemIdInfo(workSpecId: String?) {
        (first as m_2).b()
        val statement: o1.g_2 = (third as q_2).a()
        if (workSpecId == null) {
            statement.p(1)
        } else {
            statement.s(1, workSpecId)
        }
        (first as m_2).c()
        try {
            statement.D()
            (first as m_2).h()
        } finally {
            (first as m_2).f()
            (third as q_2).c(statement)
        }
    }

    /**
     * Saves b0 and c0, zeroes them while N and K apply the new width and height, then restores
     * them with negatives raised to 0; for example, -5 comes back as 0. It then sets the root's
     * level and calls Q on it.
     */
    fun solveWithSize(container: s.f_2, level: Int, width: Int, height: Int) {
        val previousMinWidth = container.b0
        val previousMinHeight = container.c0
        container.b0 = 0
        container.c0 = 0
        container.N(width)
        container.K(height)
        container.b0 = if (previousMinWidth < 0) 0 else previousMinWidth
        container.c0 = if (previousMinHeight < 0) 0 else previousMinHeight
        val root = third as s.f_2
        root.t0 = level
        root.Q()
    }

    /**
     * For kind 3, prints the nine entries of the row's t array followed by the row itself; other
     * kinds use the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val row = first as q.i_2?
                var text = "[ "
                if (row != null) {
                    for (i in 0 until 9) {
                        text = text + (first as q.i_2).t[i] + " "
                    }
                }
                return text + "] " + (first as q.i_2?)
            }
            else -> return super.toString()
        }
    }

    /**
     * Rebuilds the list on every call. A child is added when either dimension behaviour is 3, and
     * each child appears at most once.
     */
    fun collectMatchConstraintChildren(container: s.f_2) {
        val children = first as ArrayList<Any?>
        children.clear()
        val size = container.q0.size
        for (i in 0 until size) {
            val child = container.q0[i] as s.e_2
            val dimensionBehaviours = child.p0
            if (dimensionBehaviours[0] == 3 || dimensionBehaviours[1] == 3) {
                children.add(child)
            }
        }
        container.s0.a = true
    }

    /**
     * Keeps three parallel lists sorted by latitude, then longitude: names in first, latitudes in
     * third, longitudes in second. New entries go after equal ones. For example, latitudes [1, 3]
     * with 2 inserted give index 1. A NaN latitude fails every comparison and is appended at the
     * end.
     */
    fun insertSorted(packageName: String?, latitude: Double, longitude: Double) {
        var index = 0
        while (index < (first as List<*>).size) {
            val currentLatitude = (third as List<*>)[index] as Double
            val currentLongitude = (second as List<*>)[index] as Double
            if (latitude < currentLatitude || currentLatitude == latitude && longitude < currentLongitude) {
                break
            }
            index++
        }
        (first as MutableList<Any?>).add(index, packageName)
        (third as MutableList<Any?>).add(index, latitude)
        (second as MutableList<Any?>).add(index, longitude)
    }

    /**
     * Requires kind 17, since first must be the non-null lock. When callbacks are already stored
     * they are passed to the new controller, and a RemoteException is only logged.
     */
    fun setVideoController(controller: y1_2?) {
        synchronized(first!!) {
            second = controller
            val callbacks = third as ya0?
            if (callbacks != null) {
                synchronized(first!!) {
                    third = callbacks
                    val currentController = second as y1_2?
                    if (currentController != null) {
                        try {
                            currentController.Q0(w2_2(callbacks))
                        } catch (error: RemoteException) {
                            h0_2.h("Unable to call setVideoLifecycleCallbacks on video controller.", error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Assembles the request from options, manifest, ad id, locale, screen and package data. It
     * throws error code 3 when neither the options nor the manifest supply an application id.
     */
    @Throws(x3.t0_2::class)
    fun buildConsentRequest(activity: Activity?, options: d5.b_2): hr {
        // Without explicit debug settings, debug is on when any of three checks holds. One of them
        // is whether the test device id list contains a value derived from the context.
        var debugSettings = options.c
        if (debugSettings == null) {
            val builder = k3.j_2(first as Application)
            val builderContext = builder.b as Context
            val testDeviceIds = builder.e as List<Any?>
            val isDebug = x3.w_2.H0() || testDeviceIds.contains(x3.w_2.k0(builderContext)) || builder.c
            debugSettings = c0.f_2(isDebug, builder)
        }
        val params = e2.h_2(this, activity, debugSettings, options)
        val application = (params.m as ConsentSdkHelper).first as Application
        val request = hr()
        var applicationId: String? = (params.p as d5.b_2).b
        // Falls back to manifest meta-data; 128 is PackageManager.GET_META_DATA. A
        // NameNotFoundException leaves the meta-data null, which leads to the throw below.
        if (TextUtils.isEmpty(applicationId)) {
            var metaData: BaseBundle? = null
            try {
                metaData = application.packageManager.getApplicationInfo(application.packageName, 128).metaData
            } catch (error: PackageManager.NameNotFoundException) {
            }
            if (metaData != null) {
                applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID")
            }
            if (TextUtils.isEmpty(applicationId)) {
                throw x3.t0_2(
                    3,
                    "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">"
                )
            }
        }
        request.m = applicationId
        // The ad id is read only when the options' flag a is false. On an IOException or the other
        // caught error it is logged and request.n stays unset.
        if (!(params.p as d5.b_2).a) {
            val adIdProvider = (params.m as ConsentSdkHelper).second as e.r0_2
            var adId: String?
            try {
                adId = s2.b_2.a(adIdProvider.n as Application).a
            } catch (error: IOException) {
                Log.d("UserMessagingPlatform", "Failed to get ad id.", error)
                adId = null
            } catch (error: i3.g_2) {
                Log.d("UserMessagingPlatform", "Failed to get ad id.", error)
                adId = null
            }
            if (adId != null) {
                request.n = adId
            }
        }
        val debugFlags: List<s_2>
        // When debug is off, no flags are sent. When it is on, geography 1 adds the EEA override,
        // 2 adds the non-EEA override and any other value adds neither; previewing is always
        // added. For example, m = 2 gives [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES].
        if (!(params.o as c0.f_2).n) {
            debugFlags = Collections.emptyList()
        } else {
            val flags = ArrayList<s_2>()
            debugFlags = flags
            val debugGeography = (params.o as c0.f_2).m
            if (debugGeography != 1) {
                if (debugGeography == 2) {
                    flags.add(s_2.GEO_OVERRIDE_NON_EEA)
                }
            } else {
                flags.add(s_2.GEO_OVERRIDE_EEA)
            }
            flags.add(s_2.PREVIEWING_DEBUG_MESSAGES)
        }
        request.v = debugFlags
        request.r_2 = ((params.m as ConsentSdkHelper).third as x3.e_2).a()
        request.q = (params.p as d5.b_2).a
        val sdkInt = Build.VERSION.SDK_INT
        // A BCP 47 tag such as "en-US".
        request.p = Locale.getDefault().toLanguageTag()
        val versionInfo = b0.c_2()
        versionInfo.c = sdkInt
        versionInfo.b = Build.MODEL
        versionInfo.a = 2
        request.o = versionInfo
        val configuration: Configuration = application.resources.configuration
        application.resources.configuration
        // Carries the screen size in dp and the density, for example 360 by 640 at 3.0.
        val screenInfo = e2.h_2(12)
        screenInfo.m = configuration.screenWidthDp
        screenInfo.n = configuration.screenHeightDp
        screenInfo.o = application.resources.displayMetrics.density.toDouble()
        val cutoutRects: List<x3.t_2>
        // Cutout rectangles are collected only on API 28 and above, and only when an activity with
        // a decor view and root insets was given; otherwise the list is empty.
        if (sdkInt >= 28) {
            val hostActivity = params.n as Activity?
            val window: Window? = hostActivity?.window
            val view: View? = window?.decorView
            val insets: WindowInsets? = view?.rootWindowInsets
            val cutout: DisplayCutout? = insets?.displayCutout
            if (cutout != null) {
                v0_2.c(cutout)
                val rects = ArrayList<x3.t_2>()
                // Null rectangles are skipped. Left, right, top and bottom go to b, c, a and d
                // respectively.
                for (rect: Rect? in cutout.boundingRects) {
                    if (rect != null) {
                        val area = x3.t_2()
                        area.b = rect.left
                        area.c = rect.right
                        area.a = rect.top
                        area.d = rect.bottom
                        rects.add(area)
                    }
                }
                cutoutRects = rects
            } else {
                cutoutRects = Collections.emptyList()
            }
        } else {
            cutoutRects = Collections.emptyList()
        }
        screenInfo.p = cutoutRects
        request.s = screenInfo
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (error: PackageManager.NameNotFoundException) {
        }
        // A kind 25 instance is used here as a plain record: package name in second, app label in
        // first, and version code text in third. The version code comes from longVersionCode on
        // API 28 and above and stays null if the package info lookup failed.
        val packageInfoBuilder = ConsentSdkHelper(25)
        packageInfoBuilder.second = application.packageName
        val applicationLabel: CharSequence? = application.packageManager.getApplicationLabel(application.applicationInfo)
        packageInfoBuilder.first = applicationLabel?.toString()
        if (packageInfo != null) {
            packageInfoBuilder.third = (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()).toString()
        }
        request.t = packageInfoBuilder
        val sdkInfo = androidx.appcompat.widget.m_2(21)
        sdkInfo.m = "2.1.0"
        request.u = sdkInfo
        return request
    }
}
