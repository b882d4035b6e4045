// Stands in for the consent SDK's factory: a provider that builds its value.
package x3

interface r0_2 : q0_2 {
    override fun b(): Any
}
