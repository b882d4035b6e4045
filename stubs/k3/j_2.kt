// Stands in for the consent SDK's ConsentDebugSettings.Builder: geography (a), context (b), forced testing
// (c), test device ids (e).
package k3

import android.content.Context

class j_2(context: Context) {
    @JvmField var a = 0
    @JvmField val b: Any? = context
    @JvmField var c = false
    @JvmField val e: MutableList<Any?> = ArrayList()
}
