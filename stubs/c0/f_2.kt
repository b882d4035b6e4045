// Stands in for the consent SDK's ConsentDebugSettings: geography (m), debug mode (n).
package c0

import k3.j_2

class f_2(@JvmField val n: Boolean, builder: j_2) {
    @JvmField
    val m: Int = builder.a
}
