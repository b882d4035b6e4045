// Stands in for the ads SDK's error log (h).
package x2

import android.util.Log

object h0_2 {
    @JvmStatic
    fun h(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }
}
