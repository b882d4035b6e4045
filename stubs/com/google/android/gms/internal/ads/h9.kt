// Stands in for the ads SDK's Tink BinaryKeysetWriter: n is the OutputStream it writes.
package com.google.android.gms.internal.ads

class h9(@JvmField val n: Any?)
