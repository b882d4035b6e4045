// Stands in for CallbackToFutureAdapter.Completer: settles its future once (set, setException,
// setCancelled); tag names the work for toString.
package concurrent

/**
 * Unlike androidx's Completer, one dropped while unset does not fail its future when collected.
 */
class Completer {
    @JvmField var future: SafeFuture? = null
    @JvmField var tag: Any? = null

    fun set(value: Any?): Boolean = future?.delegate?.set(value) ?: false

    fun setException(failure: Throwable): Boolean = future?.delegate?.setException(failure) ?: false

    fun setCancelled(): Boolean = future?.delegate?.cancel(true) ?: false
}
