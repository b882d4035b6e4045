// Stands in for androidx.lifecycle.LifecycleRegistry; A is its current state.
package androidx.lifecycle

open class v_2(provider: LifecycleOwner) : LifecycleRegistry(provider) {
    val A: Lifecycle.State
        get() = currentState
}
