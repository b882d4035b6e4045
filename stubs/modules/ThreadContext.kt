// Stands in for kotlinx.coroutines' thread context helpers (ThreadContext.kt); hands on to them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package modules

import kotlin.coroutines.CoroutineContext

object ThreadContext {
    val NO_THREAD_ELEMENTS: Any
        get() = kotlinx.coroutines.internal.NO_THREAD_ELEMENTS

    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
}
