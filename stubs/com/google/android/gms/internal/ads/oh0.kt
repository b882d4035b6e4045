// Stands in for the ads SDK's ad load failure carrying an SDK error code m and an error parcel n.
package com.google.android.gms.internal.ads

import adsclient.AdErrorParcel

class oh0(@JvmField val m: Int, @JvmField val n: AdErrorParcel?) : Exception()
