// Stands in for kotlinx.coroutines' Deferred; it is kotlinx's.
package coroutines

typealias Deferred = kotlinx.coroutines.Deferred<Any?>
