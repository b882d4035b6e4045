// Stands in for kotlinx.coroutines' DispatchedContinuation; it is kotlinx's.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package dispatch

typealias DispatchedContinuation = kotlinx.coroutines.internal.DispatchedContinuation<Any?>
