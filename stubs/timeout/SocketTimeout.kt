// Stands in for Okio's SocketAsyncTimeout (private in Okio): on timeout it closes the socket.
package timeout

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger
import okio.AsyncTimeout

class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val e = SocketTimeoutException("timeout")
        if (cause != null) e.initCause(cause)
        return e
    }

    /**
     * An AssertionError from close propagates here; Okio logs Android's getsockname one instead.
     */
    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
