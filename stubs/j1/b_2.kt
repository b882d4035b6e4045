// Stands in for androidx.room.EntityInsertionAdapter: e inserts one entity, d binds it.
package j1

import o1.g_2

abstract class b_2(database: m_2?) : q_2(database) {
    abstract fun d(statement: g_2, entity: Any?)

    fun e(entity: Any?) {
        val statement = a()
        try {
            d(statement, entity)
            statement.a.executeInsert()
        } finally {
            c(statement)
        }
    }
}
