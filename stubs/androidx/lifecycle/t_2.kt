// Stands in for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

interface t_2 : LifecycleOwner
