// Stands in for the consent SDK's ConsentRequestParameters: under age of consent (a), application id (b),
// debug settings (c).
package d5

import c0.f_2

class b_2(@JvmField val a: Boolean, @JvmField val b: String?, @JvmField val c: f_2?)
