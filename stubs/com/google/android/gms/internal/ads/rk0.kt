// Stands in for the ads SDK's GL utility exception.
package com.google.android.gms.internal.ads

class rk0(message: String) : Exception(message)
