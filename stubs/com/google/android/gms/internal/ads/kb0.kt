// Stands in for the ads SDK's boxed small value shared by its field tables.
package com.google.android.gms.internal.ads

class kb0(@JvmField val n: Int)
