// Stands in for the ads SDK's runnable of many kinds; kind 12 is Guava's CallbackListener: the input's value or failure goes to
// the callback.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class bl0(private val future: Future<*>, private val kind: Int, private val callback: Any) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                val callback = callback as c21
                val value = try {
                    Futures.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
            }
            else -> throw UnsupportedOperationException("bl0 kind $kind")
        }
    }
}
