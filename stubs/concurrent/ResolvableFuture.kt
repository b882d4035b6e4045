// Stands in for androidx concurrent-futures' AbstractResolvableFuture internals that
// CallbackToFutureAdapter uses: ATOMIC_HELPER.casValue claims an unset future's value, complete settles it.
package concurrent

class ResolvableFuture private constructor() {
    class AtomicHelper {
        /**
         * Unlike androidx, a claimed future stays not done until complete settles it.
         */
        fun casValue(future: SafeFuture.Delegate, expect: Any?, update: Any?): Boolean = future.claim(expect, update)
    }

    companion object {
        @JvmField val ATOMIC_HELPER = AtomicHelper()

        @JvmStatic fun complete(future: SafeFuture.Delegate) {
            future.settle()
        }
    }
}
