// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Empty (as the field b).
package x0

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
