// Stands in for the consent SDK's consent request: application id (m), ad id (n), device (o), language (p),
// under age of consent (q), written keys (r_2), screen (s), app (t), SDK (u), debug flags (v).
package com.google.android.gms.internal.ads

class hr {
    @JvmField var m: String? = null
    @JvmField var n: String? = null
    @JvmField var o: b0.c_2? = null
    @JvmField var p: String? = null
    @JvmField var q = false
    @JvmField var r_2: Any? = null
    @JvmField var s: e2.h_2? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var v: List<x3.s_2>? = null
}
