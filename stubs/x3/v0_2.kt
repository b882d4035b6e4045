// Stands in for the consent SDK's non-null check (c).
package x3

object v0_2 {
    @JvmStatic
    fun <T : Any> c(value: T?): T = value ?: throw NullPointerException()
}
