/*
 * Checks AdUtils' future helpers on Guava ListenableFuture and its bridges to coroutines:
 * transforms, catching, timeouts, callbacks, done-value getters, Deferred and OutcomeReceiver
 * adapters, failure wrapping, undispatched starts and viewModelScope. Derived futures use the
 * direct executor, so their work runs inside the set or setException that completes the input, and
 * the next line can read the result. cause waits at most 5 seconds and returns the
 * ExecutionException's cause.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ads.util

import android.app.Application
import android.os.OutcomeReceiver
import androidx.lifecycle.u0_2
import com.google.android.gms.internal.ads.c21
import com.google.android.gms.internal.ads.jx0
import com.google.android.gms.internal.ads.r11
import com.google.common.util.concurrent.*
import java.io.IOException
import java.util.concurrent.*
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.internal.ScopeCoroutine
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Guava-style futures and the coroutine bridges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsFuturesTest {
    private val direct = MoreExecutors.directExecutor()

    private fun cause(future: Future<*>) =
        failsWith<ExecutionException> { future.get(5, TimeUnit.SECONDS) }.cause

    @Test
    fun transformAndCatching() {
        val input = SettableFuture.create<Any?>()
        // Both are chained before input is set; setting 20 then yields 21 and 40.
        val plusOne = AdUtils.newCallbackFuture(input, jx0 { (it as Int) + 1 }, direct)
        val doubled = AdUtils.transformAsync(input, r11 { Futures.immediateFuture((it as Int) * 2) }, direct)
        input.set(20)
        assertEquals(listOf(21, 40), listOf(plusOne.get(), doubled.get()))
        val failing = SettableFuture.create<Any?>()
        val mapped = AdUtils.newCallbackFuture(failing, jx0 { it }, direct)
        val caught = AdUtils.catching(failing, IOException::class.java, jx0 { "fallback" }, direct)
        val caughtAsync = AdUtils.catchingAsync(failing, IOException::class.java, r11 { Futures.immediateFuture("async") }, direct)
        // The handler type does not match IOException, so the failure passes through unchanged.
        val other = AdUtils.catching(failing, IllegalStateException::class.java, jx0 { "no" }, direct)
        failing.setException(IOException())
        assertTrue(cause(mapped) is IOException && cause(other) is IOException)
        assertEquals(listOf("fallback", "async"), listOf(caught.get(), caughtAsync.get()))
        val cancelled = SettableFuture.create<Any?>()
        val after = AdUtils.newCallbackFuture(cancelled, jx0 { it }, direct)
        // Cancelling the input must cancel the derived future too.
        cancelled.cancel(false)
        assertTrue(after.isCancelled)
    }

    @Test
    fun timeoutFailsALateInputAndPassesAnEarlyOne() {
        // withTimeout needs a real scheduler thread to fire its timeout.
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        try {
            val done = Futures.immediateFuture<Any?>(1)
            // An already-done input comes back as the same instance.
            assertSame(done, AdUtils.withTimeout(done, 1, TimeUnit.SECONDS, scheduler))
            val late = SettableFuture.create<Any?>()
            // After 20 ms the result fails with TimeoutException, and the next line expects the
            // input itself to have been cancelled.
            assertTrue(cause(AdUtils.withTimeout(late, 20, TimeUnit.MILLISECONDS, scheduler)) is TimeoutException)
            failsWith<java.util.concurrent.CancellationException> { late.get(5, TimeUnit.SECONDS) }
            val early = SettableFuture.create<Any?>()
            val passed = AdUtils.withTimeout(early, 10, TimeUnit.SECONDS, scheduler)
            early.set("ok")
            assertEquals("ok", passed.get(1, TimeUnit.SECONDS))
        } finally {
            // shutdownNow stops the scheduler thread even if a timer is still pending.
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
        // With an immediate future and the direct executor the callback runs before addCallback
        // returns, so seen holds results in call order.
        AdUtils.addCallback(Futures.immediateFuture("yes"), callback, direct)
        AdUtils.addCallback(Futures.immediateFailedFuture<Any?>(IOException("no")), callback, direct)
        assertEquals(listOf<Any?>("yes", "no"), seen)
        // Not yet done, so getDone must throw instead of blocking.
        failsWith<IllegalStateException> { AdUtils.getDone(SettableFuture.create<Any?>()) }
        // An Error cause becomes ExecutionError; an exception cause becomes
        // UncheckedExecutionException.
        failsWith<ExecutionError> { AdUtils.getUnchecked(Futures.immediateFailedFuture<Any?>(OutOfMemoryError())) }
        failsWith<UncheckedExecutionException> { AdUtils.getUnchecked(Futures.immediateFailedFuture<Any?>(IOException())) }
    }

    @Test
    fun deferredAsListenableFuture() {
        // The future must mirror each way the Deferred ends: value, exception and cancellation.
        val value = CompletableDeferred<Any?>()
        val future = AdUtils.asListenableFuture(value)
        value.complete(5)
        assertEquals(5, future.get())
        val failed = CompletableDeferred<Any?>()
        val failedFuture = AdUtils.asListenableFuture(failed)
        failed.completeExceptionally(IOException())
        assertTrue(cause(failedFuture) is IOException)
        val cancelled = CompletableDeferred<Any?>()
        val cancelledFuture = AdUtils.asListenableFuture(cancelled)
        cancelled.cancel()
        assertTrue(cancelledFuture.isCancelled)
    }

    @Test
    fun outcomeReceiverResumesTheContinuation() {
        // Wraps the continuation as a receiver; onResult resumes it with the value, onError with
        // the exception, which runBlocking rethrows.
        fun receiver(c: CancellableContinuation<Any?>) = AdUtils.asOutcomeReceiver(c) as OutcomeReceiver<Any?, Throwable>
        assertEquals(7, runBlocking { suspendCancellableCoroutine<Any?> { receiver(it).onResult(7) } })
        failsWith<IOException> { runBlocking { suspendCancellableCoroutine<Any?> { receiver(it).onError(IOException()) } } }
    }

    @Test
    fun failuresAndUndispatchedStarts() {
        // A CompletedExceptionally becomes a failure that throwOnFailure rethrows; a plain value
        // passes through as is.
        val failed = AdUtils.toFailureIfNeeded(CompletedExceptionally(IOException(), false))
        failsWith<IOException> { AdUtils.throwOnFailure(failed) }
        assertEquals("plain", AdUtils.toFailureIfNeeded("plain"))
        val completion = Continuation<Any?>(EmptyCoroutineContext) { }
        val scope = ScopeCoroutine<Any?>(EmptyCoroutineContext, completion)
        // The block runs at once on the calling thread and its 42 is returned directly.
        assertEquals(42, AdUtils.startUndispatched(scope, scope) { _, _ -> 42 })
        val throwing = ScopeCoroutine<Any?>(EmptyCoroutineContext, completion)
        // An exception from the block must come out of startUndispatched itself.
        failsWith<IllegalStateException> { AdUtils.startUndispatched(throwing, throwing) { _, _ -> error("boom") } }
        // With no interceptor in EmptyCoroutineContext, intercepted returns the continuation it
        // was given.
        assertSame(completion, AdUtils.intercepted(completion))
    }

    @Test
    fun viewModelScopeIsMadeOnceOnMain() {
        val model = object : u0_2() {}
        val scope = AdUtils.getViewModelScope(model)
        // A second call on the same model must return the cached scope, not a new one.
        assertSame(scope, AdUtils.getViewModelScope(model))
        assertSame(Dispatchers.Main.immediate, scope.coroutineContext[ContinuationInterceptor])
        scope.cancel()
    }
}
