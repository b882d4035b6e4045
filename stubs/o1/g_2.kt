// Stands in for androidx.sqlite.db.SupportSQLiteStatement over android.database.sqlite.SQLiteStatement:
// p bindNull, s bindString, D executeUpdateDelete.
package o1

import android.database.sqlite.SQLiteStatement

class g_2(@JvmField val a: SQLiteStatement) {
    fun p(index: Int) = a.bindNull(index)

    fun s(index: Int, value: String) = a.bindString(index, value)

    fun D(): Int = a.executeUpdateDelete()
}
