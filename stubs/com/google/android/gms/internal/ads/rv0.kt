// Stands in for the ads SDK's Gass service response (plain): n the payload, o the status, p the version.
package com.google.android.gms.internal.ads

class rv0(@JvmField val n: ByteArray?, @JvmField val o: Int, @JvmField val p: Int)
