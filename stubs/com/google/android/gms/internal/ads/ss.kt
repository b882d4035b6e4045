// Stands in for the ads SDK's exception for a dynamite module that could not be loaded.
package com.google.android.gms.internal.ads

class ss(cause: Throwable) : Exception(cause)
