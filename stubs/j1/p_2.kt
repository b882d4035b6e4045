// Stands in for androidx.room.SQLiteCopyOpenHelper: before the first open, a database file that does not
// exist yet is copied from the asset or the file given; then the delegate opens it. A file already there
// is kept whatever its version: the delegate's upgrade step handles that.
package j1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import n1.d_2

class p_2(
    private val context: Context,
    private val copyFromAssetPath: String?,
    private val copyFromFile: File?,
    databaseVersion: Int,
    private val delegate: d_2
) : d_2(context, delegate.databaseName, delegate.c) {
    private var verified = false

    @Synchronized
    override fun getWritableDatabase(): SQLiteDatabase {
        verifyDatabaseFile()
        return delegate.writableDatabase
    }

    @Synchronized
    override fun getReadableDatabase(): SQLiteDatabase {
        verifyDatabaseFile()
        return delegate.readableDatabase
    }

    override fun close() = delegate.close()

    private fun verifyDatabaseFile() {
        if (verified) return
        // Set before the copy, unlike Room, so a copy that throws is not retried.
        verified = true
        val name = databaseName ?: return
        val target = context.getDatabasePath(name)
        if (target.exists()) return
        target.parentFile?.mkdirs()
        val input = when {
            copyFromAssetPath != null -> context.assets.open(copyFromAssetPath)
            copyFromFile != null -> FileInputStream(copyFromFile)
            else -> throw IllegalStateException("copyFromAssetPath and copyFromFile == null!")
        }
        input.use { source -> FileOutputStream(target).use { source.copyTo(it) } }
    }
}
