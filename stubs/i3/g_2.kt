// Stands in for GooglePlayServicesNotAvailableException.
package i3

class g_2(@JvmField val a: Int) : Exception()
