// Stands in for an ads SDK content source that ConsentSdkHelper kind 20 only holds.
package com.google.android.gms.internal.ads

open class of
