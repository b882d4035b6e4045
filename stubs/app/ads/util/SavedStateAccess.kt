// Stands in for the obfuscated members AdUtils calls on androidx lifecycle and savedstate classes:
// SavedStateHandleController.o (isAttached) and b (attachToLifecycle), and
// SavedStateRegistry.runOnNextRecreation as LegacySavedStateHandleController calls it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ads.util

import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.SavedStateHandleController
import androidx.savedstate.SavedStateRegistry

val SavedStateHandleController.o: Boolean
    get() = isAttached

fun SavedStateHandleController.b(lifecycle: Lifecycle, registry: SavedStateRegistry) = attachToLifecycle(registry, lifecycle)

fun SavedStateRegistry.runOnNextRecreation() = runOnNextRecreation(LegacySavedStateHandleController.OnRecreation::class.java)
