// Stands in for androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable: hands one event to the
// registry, once.
package androidx.lifecycle

class t0_2(private val registry: v_2, private val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
