// Stands in for the ads SDK's the callable behind a submitted future; it is java.util.concurrent.Callable.
package com.google.android.gms.internal.ads

typealias q11 = java.util.concurrent.Callable<Any?>
