// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback: the version (a) and the schema steps.
package n1

import android.database.sqlite.SQLiteDatabase

abstract class a_2(@JvmField val a: Int) {
    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}
