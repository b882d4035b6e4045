/*
 * Exercises ConsentSdkHelper through its many constructors, each of which makes it act as a
 * different helper. These helpers are a ViewModel provider over a store, a last-location lookup,
 * coordinate lists kept sorted, a SystemIdInfo DAO and a database open helper factory that copies
 * a seed file. There are also constraint-widget measuring, a printer for goal strengths, a runner
 * for pending fragment transactions, a lifecycle event poster, executors and a video-controller
 * holder. Each test builds the helper over real AndroidX or Robolectric objects and reads its
 * state through the shared first, second and third fields.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.constraintlayout.core.Cache
import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentSdkHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * cleared records onCleared, so a test can see when the store drops this model.
     */
    class Model : ViewModel() {
        var cleared = false
        override fun onCleared() { cleared = true }
    }

    class Other : ViewModel()

    /**
     * Records the key passed in the creation extras on each create and every model handed to
     * onRequery.
     */
    class Factory : androidx.lifecycle.ViewModelProvider.OnRequeryFactory(), androidx.lifecycle.ViewModelProvider.Factory {
        val keys = ArrayList<String?>()
        val requeried = ArrayList<ViewModel>()
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            keys.add(extras[androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY])
            return create(modelClass)
        }
        override fun onRequery(viewModel: ViewModel) { requeried.add(viewModel) }
    }

    @Test
    fun viewModelFetchedTwiceIsOneInstance() {
        val store = ViewModelStore()
        val factory = Factory()
        val helper = ConsentSdkHelper(store, factory)
        val model = helper.getViewModel(Model::class.java)
        assertSame(model, helper.getViewModel(Model::class.java))
        // Only one key is recorded because the second fetch found the stored model; that model
        // went to onRequery instead of being created again.
        assertEquals(listOf("androidx.lifecycle.ViewModelProvider.DefaultKey:" + Model::class.java.canonicalName), factory.keys)
        assertEquals(listOf(model), factory.requeried)
        // Another type under the same key replaces the model and clears it.
        val other = helper.getViewModelByKey(Other::class.java, factory.keys[0]!!)
        assertTrue(other is Other && (model as Model).cleared)
        // From an owner without a default factory the library's new-instance factory builds it.
        val fromOwner = ConsentSdkHelper(object : ViewModelStoreOwner { override val viewModelStore = store })
        val built = fromOwner.getViewModel(Other::class.java)
        assertNotSame(other, built)
        // The owner-built Other sits under Other's own default key in the shared store, so the
        // factory-backed helper finds it instead of creating another.
        assertSame(built, helper.getViewModel(Other::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anonymousClassIsNoViewModel() {
        // An anonymous class has no canonical name to build a default key from, which is why this
        // throws.
        ConsentSdkHelper(ViewModelStore(), Factory()).getViewModel(object : ViewModel() {}.javaClass)
    }

    @Test
    fun lastKnownLocationOnlyFromEnabledProvider() {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.0 }
        // The fix is set before the provider is enabled; whether it is returned depends only on
        // the provider's enabled state at call time.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val helper = ConsentSdkHelper(app, manager)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertEquals(1.0, helper.getLastKnownLocation2(LocationManager.GPS_PROVIDER)!!.latitude, 0.0)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertNull(helper.getLastKnownLocation2(LocationManager.GPS_PROVIDER))
    }

    @Test
    fun insertsSortedByLatitudeThenLongitude() {
        val helper = ConsentSdkHelper(19)
        helper.insertSorted("b", 2.0, 0.0)
        helper.insertSorted("c", 1.0, 5.0)
        helper.insertSorted("a", 1.0, 1.0)
        helper.insertSorted("d", 1.0, 5.0)
        // Tracing the inserts: b(2,0) comes first; c(1,5) goes before b; a(1,1) goes before c;
        // d(1,5) ties with c and lands after it, so equal points keep their insert order.
        assertEquals(listOf("a", "c", "d", "b"), helper.first)
        // third holds the latitudes and second the longitudes, kept at the same index as the names
        // in first.
        assertEquals(listOf(1.0, 1.0, 1.0, 2.0), helper.third)
        assertEquals(listOf(1.0, 5.0, 5.0, 0.0), helper.second)
    }

    /**
     * Version 1 schema that creates only the SystemIdInfo table used by the DAO tests.
     */
    private val schema = object : n1.a_2(1) {
        override fun onCreate(db: SQLiteDatabase) =
            db.execSQL("CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)")
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @Test
    fun systemIdInfoWrittenReadAndDeleted() {
        val dao = ConsentSdkHelper(j1.m_2(n1.d_2(app, null, schema), true))
        dao.insertSystemIdInfo(g2.e_2(42, "work"))
        val row = dao.findSystemIdInfo("work")!!
        assertEquals(42, row.a)
        assertEquals("work", row.b)
        // A null id matches no row, and deleting by null leaves the stored row in place.
        assertNull(dao.findSystemIdInfo(null))
        dao.deleteSystemIdInfo(null)
        assertEquals(42, dao.findSystemIdInfo("work")!!.a)
        dao.deleteSystemIdInfo("work")
        assertNull(dao.findSystemIdInfo("work"))
    }

    @Test
    fun openHelperFactoryCopiesTheGivenFileFirst() {
        val source = File(app.cacheDir, "seed.db")
        // The seed already has the table and version 1, the same version the opening helper asks
        // for, so neither create nor upgrade is needed.
        SQLiteDatabase.openOrCreateDatabase(source, null).use { schema.onCreate(it); it.version = 1 }
        val helper = ConsentSdkHelper(source, n1.c_2 { n1.d_2(it) }, null as String?)
        val opened = helper.e(n1.b_2(app, "copied.db", object : n1.a_2(1) {
            // Throwing here proves the copied file was opened rather than built from scratch.
            override fun onCreate(db: SQLiteDatabase) = throw AssertionError("copied database is created anew")
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }))
        val dao = ConsentSdkHelper(j1.m_2(opened, true))
        dao.insertSystemIdInfo(g2.e_2(1, "w"))
        assertEquals(1, dao.findSystemIdInfo("w")!!.a)
    }

    @Test
    fun constraintMeasureHelpers() {
        val root = s.f_2()
        val matched = s.e_2().apply { horizontalDimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT }
        root.add(matched)
        root.add(s.e_2())
        val helper = ConsentSdkHelper(root)
        // Only the child whose horizontal behaviour is MATCH_CONSTRAINT is collected, and
        // root.s0.a is set.
        helper.collectMatchConstraintChildren(root)
        assertEquals(listOf(matched), helper.first)
        assertTrue(root.s0.a)

        matched.mDimensionRatio = 2f
        matched.mResolvedMatchConstraintDefault[0] = 4
        var seen = 0
        val needsPass = helper.measureChild(2, matched, object : t.m_2 {
            override fun b(widget: s.e_2, measure: t.b_2) {
                // Both fields are single digits, so 12 splits into measure.a as 1 and measure.j as
                // 2.
                seen = measure.a * 10 + measure.j
                measure.e = 30; measure.f = 40; measure.g = 12; measure.h = false; measure.i = true
            }
            override fun didMeasures() {}
        })
        // The ratio-sized side is measured as fixed (1), with the mode given; the mode is then reset.
        assertEquals(12, seen)
        assertTrue(needsPass)
        // The sizes and baseline written into the measure object by the callback are copied onto
        // the widget.
        assertEquals(30, matched.width)
        assertEquals(40, matched.height)
        assertTrue(matched.hasBaseline())
        assertEquals(12, matched.baselineDistance)
        // second holds the measure object that measureChild reuses; its mode is 0 again
        // afterwards.
        assertEquals(0, (helper.second as t.b_2).j)

        root.minWidth = 50
        // The root takes the given size while its own minimum width of 50 is kept afterwards.
        helper.solveWithSize(root, 1, 100, 80)
        assertEquals(100, root.width)
        assertEquals(80, root.height)
        assertEquals(50, root.minWidth)
    }

    @Test
    fun goalAccessorPrintsNineStrengths() {
        val accessor = ConsentSdkHelper(q.g_2(Cache()), null as q.g_2?)
        // With no variable set, nothing is printed between the brackets and the variable prints as
        // null.
        assertEquals("[ ] null", accessor.toString())
        val variable = q.i_2("v", SolverVariable.Type.UNRESTRICTED)
        variable.t[0] = 1f
        accessor.first = variable
        // One value is printed for each of the nine strength slots of variable.t, followed by the
        // variable itself.
        assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] $variable", accessor.toString())
    }

    @Test
    fun pendingFragmentTransactionsAreRun() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = ConsentSdkHelper(Runnable {})
        @Suppress("UNCHECKED_CAST")
        (helper.second as CopyOnWriteArrayList<Any>).add(androidx.fragment.app.p0_2(activity.supportFragmentManager))
        activity.supportFragmentManager.beginTransaction().add(Fragment(), "f").commit()
        assertTrue(helper.hasPendingFragment())
        // The first call ran the committed transaction, so nothing is pending on the second call.
        assertFalse(helper.hasPendingFragment())
    }

    @Test
    fun lifecycleEventsPostedInOrder() {
        // lateinit is needed because the owner's lifecycle reads the helper, which can only be
        // built from the owner.
        lateinit var helper: ConsentSdkHelper
        // The registry holds its owner weakly: the test keeps it reachable to the end.
        val owner = object : androidx.lifecycle.t_2 {
            override val lifecycle: Lifecycle get() = helper.first as Lifecycle
        }
        helper = ConsentSdkHelper(owner)
        val registry = helper.first as Lifecycle
        helper.postEvent(Lifecycle.Event.ON_CREATE)
        // Posting does not apply the event at once; the state is still INITIALIZED.
        assertEquals(Lifecycle.State.INITIALIZED, registry.currentState)
        // A pending event runs before the next is queued.
        helper.postEvent(Lifecycle.Event.ON_START)
        assertEquals(Lifecycle.State.CREATED, registry.currentState)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper applies the queued ON_START.
        assertEquals(Lifecycle.State.STARTED, registry.currentState)
        assertSame(registry, owner.lifecycle)
    }

    @Test
    fun executorsRunInOrderAndOnTheMainThread() {
        val ran = ArrayList<Int>()
        // The executor runs each task on the calling thread at once, so runOnExecutor tasks finish
        // in call order.
        val helper = ConsentSdkHelper { task: Runnable -> task.run() }
        helper.runOnExecutor { ran.add(1) }
        helper.runOnExecutor { ran.add(2) }
        // a() gives an executor that posts to the main looper, so task 3 runs only after idle().
        helper.a().execute { ran.add(3) }
        assertEquals(listOf(1, 2), ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2, 3), ran)
    }

    @Test
    fun videoControllerGetsTheCallbacks() {
        val callbacks = com.google.android.gms.internal.ads.ya0()
        val handed = ArrayList<Any>()
        val helper = ConsentSdkHelper(Any(), null, callbacks, 17)
        val controller = object : v2.y1_2 { override fun Q0(callbacks: v2.w2_2) { handed.add(callbacks.a) } }
        // Setting the controller stores it in second and passes the callbacks to it through Q0.
        helper.setVideoController(controller)
        assertSame(controller, helper.second)
        assertEquals(listOf<Any>(callbacks), handed)
        // The RemoteException from Q0 does not escape setVideoController, and second no longer
        // holds the first controller.
        helper.setVideoController(object : v2.y1_2 { override fun Q0(callbacks: v2.w2_2) = throw android.os.RemoteException() })
        assertNotSame(controller, helper.second)
    }
}
