// Stands in for androidx.lifecycle.ViewModelProvider.NewInstanceFactory's companion: the view-model key
// (o) and the shared instance (q).
package v4

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.x0_2

object e_2 {
    @JvmField
    val o: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY

    @JvmStatic
    fun q(): x0_2 = x0_2.of(ViewModelProvider.NewInstanceFactory.instance)
}
