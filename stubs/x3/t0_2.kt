// Stands in for the consent SDK's error with its code (a).
package x3

class t0_2(@JvmField val a: Int, message: String) : Exception(message)
