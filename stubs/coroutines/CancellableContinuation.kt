// Stands in for kotlinx.coroutines' CancellableContinuation; it is kotlinx's.
package coroutines

typealias CancellableContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
