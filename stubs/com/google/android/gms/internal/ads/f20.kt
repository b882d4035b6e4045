// Stands in for the ads SDK's ad ResponseInfo parcel (plain).
package com.google.android.gms.internal.ads

class f20(@JvmField val a: Any?, @JvmField val b: String, @JvmField val c: qh0?, @JvmField val d: Any?, @JvmField val e: Any?)
