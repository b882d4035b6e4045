// Stands in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory (onRequery under the name c).
package androidx.lifecycle

open class z0_2 : ViewModelProvider.OnRequeryFactory() {
    fun c(viewModel: ViewModel) = onRequery(viewModel)
}
