// Stands in for kotlinx-coroutines-android's HandlerContext, the main dispatcher; as AdUtils uses it
// (its immediate form) it is kotlinx's MainCoroutineDispatcher.
package mainthread

typealias HandlerContext = kotlinx.coroutines.MainCoroutineDispatcher
