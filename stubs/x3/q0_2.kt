// Stands in for the consent SDK's provider interface (get as b).
package x3

fun interface q0_2 {
    fun b(): Any?
}
