// Stands in for Guava's UncheckedExecutionException under its obfuscated name; it is Guava's.
package androidx.fragment.app

typealias z_2 = com.google.common.util.concurrent.UncheckedExecutionException
