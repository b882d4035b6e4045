// Stands in for the ads SDK's ad response (plain): c, d and e are what the response info keeps.
package com.google.android.gms.internal.ads

class qh0(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
