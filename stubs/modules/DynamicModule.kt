// Stands in for Play services' DynamiteModule (plain): no Play services here, so no module loads.
package modules

import android.content.Context

class DynamicModule private constructor() {
    class LoadingException(message: String) : Exception(message)

    companion object {
        @JvmField val PREFER_REMOTE = Any()

        @JvmStatic fun load(context: Context, policy: Any, moduleId: String): DynamicModule {
            throw LoadingException("No acceptable module $moduleId found. Local version is 0 and remote version is 0.")
        }
    }
}
