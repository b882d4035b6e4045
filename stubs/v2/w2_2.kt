// Stands in for the ads SDK's binder wrapper of video lifecycle callbacks (a).
package v2

import com.google.android.gms.internal.ads.ya0

class w2_2(@JvmField val a: ya0)
