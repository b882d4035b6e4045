// Stands in for the ads SDK's ad failure carrying an SDK error code m and a message.
package com.google.android.gms.internal.ads

class td0(@JvmField val m: Int, message: String?) : Exception(message)
