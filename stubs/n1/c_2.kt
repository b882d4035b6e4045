// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory (create as e).
package n1

fun interface c_2 {
    fun e(configuration: b_2): d_2
}
