// Stands in for the completion handler of androidx's Deferred.asListenableFuture: the deferred's result,
// failure or cancellation goes to the completer.
@file:Suppress("OPT_IN_USAGE")

package listenable

import concurrent.Completer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

class CompletionForwarder(private val completer: Completer, private val deferred: Deferred<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
