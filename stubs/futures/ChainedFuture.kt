// Shared body of the stand-ins for Guava's TransformFuture and CatchingFuture (package-private in
// Guava): run() is the input's listener; onValue or onFailure settles this future.
package futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

abstract class ChainedFuture(private var input: ListenableFuture?) : AbstractFuture<Any?>(), Runnable {
    fun fail(failure: Throwable): Boolean = setException(failure)

    protected abstract fun onValue(input: ListenableFuture, value: Any?)

    protected open fun onFailure(input: ListenableFuture, failure: Throwable) {
        if (failure is CancellationException) cancel(false) else setException(failure)
    }

    override fun run() {
        val input = input ?: return
        this.input = null
        if (isCancelled) return
        val value = try {
            Futures.getDone(input)
        } catch (e: ExecutionException) {
            // Unlike Guava, a fallback that throws in onFailure escapes run and leaves this future
            // unset.
            onFailure(input, e.cause ?: e)
            return
        } catch (e: Throwable) {
            onFailure(input, e)
            return
        }
        try {
            onValue(input, value)
        } catch (e: Throwable) {
            setException(e)
        }
    }

    override fun afterDone() {
        if (isCancelled) input?.cancel(wasInterrupted())
        input = null
    }
}
