// Stands in for the ads SDK's service holder (plain): its error reporter logs what it is given.
package admob

import android.util.Log

class AdServices private constructor() {
    class ErrorReporter {
        fun reportError(tag: String, error: Throwable) {
            Log.w("Ads", tag, error)
        }
    }

    @JvmField val errorReporter = ErrorReporter()

    companion object {
        @JvmField val instance = AdServices()
    }
}
