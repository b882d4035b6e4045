// Stands in for LegacySavedStateHandleController's tryToAddRecreator observer, an anonymous class there
// that Kotlin cannot name: at ON_START it removes itself and asks the registry to recreate the handles.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

typealias `LegacySavedStateHandleController$tryToAddRecreator$1` = RecreatorObserver

class RecreatorObserver(private val lifecycle: Lifecycle, private val registry: SavedStateRegistry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this)
            registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation::class.java)
        }
    }
}
