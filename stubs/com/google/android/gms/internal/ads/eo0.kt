// Stands in for the ads SDK's Tink BinaryKeysetReader: n is the InputStream it reads.
package com.google.android.gms.internal.ads

class eo0(@JvmField val n: Any?)
