// Stands in for androidx.room.RoomDatabase over android.database.sqlite: b assertNotMainThread,
// c beginTransaction, h setTransactionSuccessful, f endTransaction, g query.
package j1

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import n1.d_2
import o1.g_2

open class m_2(@JvmField val a: d_2, private val allowMainThreadQueries: Boolean) {
    private val database: SQLiteDatabase
        get() = a.writableDatabase

    fun b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    /**
     * Unlike Room, always exclusive and syncs no invalidation triggers.
     */
    fun c() {
        b()
        database.beginTransaction()
    }

    fun h() = database.setTransactionSuccessful()

    fun f() = database.endTransaction()

    /**
     * Unlike Room's query, skips the main-thread check.
     */
    fun g(query: o_2): Cursor = database.rawQueryWithFactory({ _, driver, table, program ->
        query.bindTo(program)
        SQLiteCursor(driver, table, program)
    }, query.a, emptyArray(), "")

    fun compileStatement(sql: String): g_2 {
        b()
        return g_2(database.compileStatement(sql))
    }
}
