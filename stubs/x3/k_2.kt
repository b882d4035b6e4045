// Stands in for the consent SDK's preference writer: one editor per preferences file (c), all committed
// by a.
package x3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class k_2(application: Application) {
    @JvmField
    val m: Any? = application
    private val editors = LinkedHashMap<String, SharedPreferences.Editor>()

    fun c(fileName: String): SharedPreferences.Editor =
        editors.getOrPut(fileName) { (m as Context).getSharedPreferences(fileName, Context.MODE_PRIVATE).edit() }

    fun a() {
        for ((fileName, editor) in editors) {
            if (!editor.commit()) Log.d("UserMessagingPlatform", "Failed to commit preferences: $fileName")
        }
        editors.clear()
    }
}
