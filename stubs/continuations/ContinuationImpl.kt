// Stands in for the Kotlin stdlib's ContinuationImpl; it is the stdlib's.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package continuations

typealias ContinuationImpl = kotlin.coroutines.jvm.internal.ContinuationImpl
