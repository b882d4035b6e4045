// Stands in for the consent SDK's stored consent: its preferences (b) and the keys written by consent
// forms so far (c, kept under "written_values").
package x3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class e_2(application: Application) {
    @JvmField
    val b: SharedPreferences = application.getSharedPreferences("UserMessagingPlatform", Context.MODE_PRIVATE)

    @JvmField
    val c: MutableSet<String> = HashSet(b.getStringSet("written_values", emptySet())!!)

    /** The written keys, as a consent request carries them. */
    fun a(): Set<String> = HashSet(c)
}
