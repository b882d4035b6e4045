// Stands in for kotlinx.coroutines' job state helpers (JobSupport.kt); hands on to them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package coroutines

import kotlinx.coroutines.unboxState

object JobStates {
    val COMPLETING_WAITING_CHILDREN: Any
        get() = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN

    fun unboxState(state: Any?): Any? = state.unboxState()
}
