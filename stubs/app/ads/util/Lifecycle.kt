// Stands in for the two things AdUtils calls Lifecycle: the lifecycle it is given (androidx's
// LifecycleRegistry, which tryToAddRecreatorObserver reads as v_2), and Guava's
// MoreExecutors.rejectionPropagatingExecutor (package-private there): an executor that fails the future
// when the delegate rejects its listener.
package app.ads.util

import androidx.lifecycle.LifecycleRegistry
import com.google.common.util.concurrent.MoreExecutors
import futures.ChainedFuture
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

typealias Lifecycle = LifecycleRegistry

fun LifecycleRegistry.Companion.propagatingExecutor(delegate: Executor, future: ChainedFuture): Executor {
    if (delegate === MoreExecutors.directExecutor()) return delegate
    return Executor { command ->
        try {
            delegate.execute(command)
        } catch (e: RejectedExecutionException) {
            future.fail(e)
        }
    }
}
