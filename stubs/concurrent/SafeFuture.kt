// Stands in for CallbackToFutureAdapter.SafeFuture: the future a Completer settles, on a delegate that
// is androidx's AbstractResolvableFuture.
package concurrent

import androidx.concurrent.futures.AbstractResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Holds its completer strongly, unlike androidx, which keeps only a weak reference.
 */
class SafeFuture(private val completer: Completer) : ListenableFuture<Any?> {
    class Delegate : AbstractResolvableFuture<Any?>() {
        private var pending: Any? = null
        private var claimed = false

        fun claim(expect: Any?, update: Any?): Boolean = synchronized(this) {
            if (isDone || claimed || pending !== expect) return false
            claimed = true
            pending = update
            true
        }

        fun settle() {
            when (val value = synchronized(this) { pending }) {
                is FutureFailure -> setException(value.exception)
                else -> set(value)
            }
        }

        public override fun set(value: Any?): Boolean = super.set(value)

        public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
    }

    @JvmField val delegate = Delegate()

    override fun addListener(listener: Runnable, executor: Executor) = delegate.addListener(listener, executor)
    /**
     * Unlike androidx, a successful cancel does not fire the completer's cancellation listeners.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = delegate.cancel(mayInterruptIfRunning)
    override fun isCancelled(): Boolean = delegate.isCancelled
    override fun isDone(): Boolean = delegate.isDone
    override fun get(): Any? = delegate.get()
    override fun get(timeout: Long, unit: TimeUnit): Any? = delegate.get(timeout, unit)
    override fun toString(): String = "SafeFuture[tag=${completer.tag}]"
}
