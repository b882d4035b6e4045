// Stands in for kotlinx.coroutines' MainDispatcherLoader: dispatcher is the main dispatcher.
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherLoader {
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
