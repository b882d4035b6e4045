@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads.util

import android.app.Application
import android.os.OutcomeReceiver
import androidx.lifecycle.u0_2
import com.google.android.gms.internal.ads.c21
import com.google.android.gms.internal.ads.jx0
import com.google.android.gms.internal.ads.r11
import com.google.common.util.concurrent.ExecutionError
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.UncheckedExecutionException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Guava-style futures and the coroutine bridges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsFuturesTest {
    private val direct = MoreExecutors.directExecutor()

    private fun failure(block: () -> Any?): Throwable {
        try { block() } catch (e: ExecutionException) { return e.cause!! }
        throw AssertionError("no failure")
    }

    @Test
    fun transformAndTransformAsync() {
        val input = SettableFuture.create<Any?>()
        val plusOne = AdUtils.newCallbackFuture(input, jx0 { (it as Int) + 1 }, direct)
        val doubled = AdUtils.transformAsync(input, r11 { Futures.immediateFuture((it as Int) * 2) }, direct)
        input.set(20)
        assertEquals(21, plusOne.get())
        assertEquals(40, doubled.get())
        val failing = SettableFuture.create<Any?>()
        val mapped = AdUtils.newCallbackFuture(failing, jx0 { it }, direct)
        failing.setException(IOException("x"))
        assertTrue(failure { mapped.get() } is IOException)
        val cancelled = SettableFuture.create<Any?>()
        val after = AdUtils.newCallbackFuture(cancelled, jx0 { it }, direct)
        cancelled.cancel(false)
        assertTrue(after.isCancelled)
        assertEquals(42, AdUtils.executeFuture(Callable<Any?> { 42 }, direct).get())
    }

    @Test
    fun catchingOnlyTheGivenType() {
        val input = SettableFuture.create<Any?>()
        val caught = AdUtils.catching(input, IOException::class.java, jx0 { "fallback" }, direct)
        val caughtAsync = AdUtils.catchingAsync(input, IOException::class.java, r11 { Futures.immediateFuture("async") }, direct)
        val other = AdUtils.catching(input, IllegalStateException::class.java, jx0 { "no" }, direct)
        input.setException(IOException())
        assertEquals("fallback", caught.get())
        assertEquals("async", caughtAsync.get())
        assertTrue(failure { other.get() } is IOException)
        val fine = AdUtils.catching(Futures.immediateFuture("v"), IOException::class.java, jx0 { "no" }, direct)
        assertEquals("v", fine.get())
    }

    @Test
    fun timeoutFailsALateInputAndPassesAnEarlyOne() {
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        try {
            val done = Futures.immediateFuture<Any?>(1)
            assertSame(done, AdUtils.withTimeout(done, 1, TimeUnit.SECONDS, scheduler))
            val late = SettableFuture.create<Any?>()
            val timed = AdUtils.withTimeout(late, 20, TimeUnit.MILLISECONDS, scheduler)
            assertTrue(failure { timed.get(5, TimeUnit.SECONDS) } is TimeoutException)
            assertTrue(late.isCancelled)
            val early = SettableFuture.create<Any?>()
            val passed = AdUtils.withTimeout(early, 10, TimeUnit.SECONDS, scheduler)
            early.set("ok")
            assertEquals("ok", passed.get(1, TimeUnit.SECONDS))
        } finally {
            scheduler.shutdownNow()
        }
    }

    @Test
    fun callbacksAndDoneValues() {
        val seen = ArrayList<Any?>()
        val callback = object : c21 {
            override fun onSuccess(result: Any?) { seen.add(result) }
            override fun onFailure(t: Throwable) { seen.add(t.message) }
        }
        AdUtils.addCallback(Futures.immediateFuture("yes"), callback, direct)
        AdUtils.addCallback(Futures.immediateFailedFuture<Any?>(IOException("no")), callback, direct)
        assertEquals(listOf<Any?>("yes", "no"), seen)
        try {
            AdUtils.getDone(SettableFuture.create<Any?>())
            fail()
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.startsWith("Future was expected to be done: "))
        }
        try {
            AdUtils.getUnchecked(Futures.immediateFailedFuture<Any?>(OutOfMemoryError()))
            fail()
        } catch (e: ExecutionError) {
            assertTrue(e.cause is OutOfMemoryError)
        }
        try {
            AdUtils.getUnchecked(Futures.immediateFailedFuture<Any?>(IOException()))
            fail()
        } catch (e: UncheckedExecutionException) {
            assertTrue(e.cause is IOException)
        }
    }

    @Test
    fun deferredAsListenableFuture() {
        val value = CompletableDeferred<Any?>()
        val future = AdUtils.asListenableFuture(value)
        assertTrue(!future.isDone)
        value.complete(5)
        assertEquals(5, future.get())
        val failed = CompletableDeferred<Any?>()
        val failedFuture = AdUtils.asListenableFuture(failed)
        failed.completeExceptionally(IOException())
        assertTrue(failure { failedFuture.get() } is IOException)
        val cancelled = CompletableDeferred<Any?>()
        val cancelledFuture = AdUtils.asListenableFuture(cancelled)
        cancelled.cancel()
        assertTrue(cancelledFuture.isCancelled)
    }

    @Test
    fun outcomeReceiverResumesTheContinuation() {
        @Suppress("UNCHECKED_CAST")
        val result = runBlocking {
            suspendCancellableCoroutine<Any?> { (AdUtils.asOutcomeReceiver(it) as OutcomeReceiver<Any?, Throwable>).onResult(7) }
        }
        assertEquals(7, result)
        try {
            runBlocking {
                @Suppress("UNCHECKED_CAST")
                suspendCancellableCoroutine<Any?> { (AdUtils.asOutcomeReceiver(it) as OutcomeReceiver<Any?, Throwable>).onError(IOException("e")) }
            }
            fail()
        } catch (e: IOException) {
            assertEquals("e", e.message)
        }
    }

    @Test
    fun failuresAndUndispatchedStarts() {
        val cause = IOException()
        val failed = AdUtils.toFailureIfNeeded(kotlinx.coroutines.CompletedExceptionally(cause, false))
        try {
            AdUtils.throwOnFailure(failed)
            fail()
        } catch (e: IOException) {
            assertSame(cause, e)
        }
        assertEquals("plain", AdUtils.toFailureIfNeeded("plain"))
        AdUtils.throwOnFailure("plain")

        val completion = Continuation<Any?>(EmptyCoroutineContext) { }
        val scope = kotlinx.coroutines.internal.ScopeCoroutine<Any?>(EmptyCoroutineContext, completion)
        assertEquals(42, AdUtils.startUndispatched(scope, scope) { _, _ -> 42 })
        val throwing = kotlinx.coroutines.internal.ScopeCoroutine<Any?>(EmptyCoroutineContext, completion)
        try {
            AdUtils.startUndispatched(throwing, throwing) { _, _ -> throw IllegalStateException("boom") }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("boom", e.message)
        }
        assertSame(completion, AdUtils.intercepted(completion))
    }

    @Test
    fun viewModelScopeIsMadeOnceOnMain() {
        val model = object : u0_2() {}
        val scope = AdUtils.getViewModelScope(model)
        assertSame(scope, AdUtils.getViewModelScope(model))
        assertSame(Dispatchers.Main.immediate, scope.coroutineContext[kotlin.coroutines.ContinuationInterceptor])
        scope.cancel()
    }
}
