// Stands in for the ads SDK's list wrapper: a the mutability flag, b the list.
package com.google.android.gms.internal.ads

class y1_2(@JvmField val a: Boolean, @JvmField val b: List<*>)
