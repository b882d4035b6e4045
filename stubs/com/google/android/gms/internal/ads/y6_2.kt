// Stands in for the ads SDK's protobuf parse registers: a long result, an int result and an object result.
package com.google.android.gms.internal.ads

class y6_2 {
    @JvmField var a: Long = 0
    @JvmField var b: Int = 0
    @JvmField var c: Any? = null
}
