// Stands in for androidx.room.RoomSQLiteQuery: f acquire, s bindNull, D bindString, J release.
package j1

import android.database.sqlite.SQLiteProgram

class o_2 private constructor(argCount: Int, @JvmField val a: String) {
    private val bindings = arrayOfNulls<String>(argCount + 1)

    fun s(index: Int) {
        bindings[index] = null
    }

    fun D(index: Int, value: String) {
        bindings[index] = value
    }

    fun J() = bindings.fill(null)

    fun bindTo(program: SQLiteProgram) {
        for (index in 1 until bindings.size) {
            val value = bindings[index]
            if (value == null) program.bindNull(index) else program.bindString(index, value)
        }
    }

    companion object {
        /**
         * Always a new query, unlike Room, which reuses pooled released ones.
         */
        @JvmStatic
        fun f(argCount: Int, sql: String): o_2 = o_2(argCount, sql)
    }
}
