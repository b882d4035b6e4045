// Stands in for CallbackToFutureAdapter's Resolver (the tag a completer holds while it is attached).
package androidx.fragment.app

typealias f_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<*>
