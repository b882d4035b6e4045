// Stands in for androidx.lifecycle.ViewModelProvider.Factory (create under the names a and b).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface x0_2 : ViewModelProvider.Factory {
    fun a(modelClass: Class<*>): ViewModel

    fun b(modelClass: Class<*>, extras: CreationExtras): ViewModel = a(modelClass)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = a(modelClass) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = b(modelClass, extras) as T

    companion object {
        /** A library factory under this name. */
        @JvmStatic
        fun of(factory: ViewModelProvider.Factory): x0_2 = factory as? x0_2 ?: object : x0_2 {
            @Suppress("UNCHECKED_CAST")
            override fun a(modelClass: Class<*>): ViewModel = factory.create(modelClass as Class<ViewModel>)

            @Suppress("UNCHECKED_CAST")
            override fun b(modelClass: Class<*>, extras: CreationExtras): ViewModel =
                factory.create(modelClass as Class<ViewModel>, extras)
        }
    }
}
