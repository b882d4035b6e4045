// Stands in for androidx.lifecycle.viewmodel.CreationExtras.
package x0

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
