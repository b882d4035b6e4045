// Stands in for helpers of several libraries that AdUtils reaches through one name: Material's
// MaterialAttributes.resolveTypedValueOrThrow and resolve, Hilt's EntryPoints.get, and kotlinx.coroutines'
// updateUndispatchedCompletion.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package support

import android.app.Application
import android.content.Context
import android.util.TypedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.updateUndispatchedCompletion

object Helpers {
    fun resolveAttribute(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    fun resolveAttributeOrThrow(attr: Int, context: Context, componentName: String?): TypedValue =
        resolveAttribute(context, attr) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName, context.resources.getResourceName(attr)
            )
        )

    fun getEntryPoint(entryPoint: Class<*>, application: Application): Any? =
        dagger.hilt.EntryPoints.get(application, entryPoint)

    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?) =
        continuation.updateUndispatchedCompletion(context, oldValue)
}
