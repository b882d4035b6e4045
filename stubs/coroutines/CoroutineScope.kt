// Stands in for kotlinx.coroutines' CoroutineScope; it is kotlinx's.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
