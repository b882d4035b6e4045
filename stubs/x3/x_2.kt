// Stands in for the consent SDK's storage-key map: IAB keys (IABTCF_, IABGPP_, IABUSPrivacy_String) live
// in the app's default preferences file under their own name; other keys are not supported (null).
package x3

import android.content.Context
import e2.h_2

object x_2 {
    @JvmStatic
    fun R(context: Context, key: String): h_2? {
        if (!key.startsWith("IABTCF_") && !key.startsWith("IABGPP_") && key != "IABUSPrivacy_String") return null
        return h_2(context.packageName + "_preferences", key, null, null)
    }
}
