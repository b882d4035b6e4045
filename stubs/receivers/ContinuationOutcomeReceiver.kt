// Stands in for androidx core's ContinuationOutcomeReceiver (private there): the first result or error
// resumes the continuation.
package receivers

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver(private val continuation: Continuation<Any?>) :
    OutcomeReceiver<Any?, Throwable>, AtomicBoolean(false) {
    override fun onResult(result: Any?) {
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: Throwable) {
        if (compareAndSet(false, true)) continuation.resumeWithException(error)
    }

    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
