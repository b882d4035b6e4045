// Stands in for androidx.lifecycle.Lifecycle.Event.
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
