// Stands in for the ads SDK's copy of Guava's ExecutionError; it is Guava's.
package com.google.android.gms.internal.ads

typealias x11 = com.google.common.util.concurrent.ExecutionError
