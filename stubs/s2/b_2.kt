// Stands in for AdvertisingIdClient and its Info (id a). Google Play services are not here, so asking for
// the id fails as it does on a device without them (error 9, SERVICE_INVALID).
package s2

import android.content.Context

class b_2(@JvmField val a: String?) {
    companion object {
        @JvmStatic
        fun a(context: Context): b_2 = throw i3.g_2(9)
    }
}
