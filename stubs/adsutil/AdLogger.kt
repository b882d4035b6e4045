// Stands in for the ads SDK's logger (plain).
package adsutil

import android.util.Log

object AdLogger {
    @JvmStatic fun log(message: String) {
        Log.d("Ads", message)
    }
}
