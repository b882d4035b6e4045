// Stands in for the consent SDK's helpers: H0 (running on an emulator), k0 (this device's test id, the
// MD5 of its ANDROID_ID), t (a cursor's column index, as Room's CursorUtil).
package x3

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.util.Locale

object w_2 {
    @JvmStatic
    fun H0(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
        Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")

    @JvmStatic
    fun k0(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val digest = MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
        return digest.joinToString("") { String.format(Locale.US, "%02X", it) }
    }

    /**
     * Unlike Room's CursorUtil, the name is not retried in backticks before throwing.
     */
    @JvmStatic
    fun t(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
