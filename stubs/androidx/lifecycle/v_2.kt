// Stands in for androidx.lifecycle.LifecycleRegistry.
package androidx.lifecycle

open class v_2(provider: LifecycleOwner) : LifecycleRegistry(provider)
