// Stands in for androidx.room.SharedSQLiteStatement: a acquire, c release, b the SQL; one statement is
// reused while nobody else holds it.
package j1

import java.util.concurrent.atomic.AtomicBoolean
import o1.g_2

abstract class q_2(database: m_2?) {
    private val database = database!!
    private val lock = AtomicBoolean(false)
    private var statement: g_2? = null

    abstract fun b(): String

    fun a(): g_2 {
        database.b()
        if (!lock.compareAndSet(false, true)) return database.compileStatement(b())
        return statement ?: database.compileStatement(b()).also { statement = it }
    }

    fun c(released: g_2) {
        if (released === statement) lock.set(false)
    }
}
