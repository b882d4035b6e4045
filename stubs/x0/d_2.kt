// Stands in for androidx.lifecycle.viewmodel.MutableCreationExtras.
package x0

typealias d_2 = androidx.lifecycle.viewmodel.MutableCreationExtras
