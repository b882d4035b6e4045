// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper, handing on to android.database.sqlite.SQLiteOpenHelper.
package n1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

open class d_2(context: Context, name: String?, @JvmField val c: a_2) : SQLiteOpenHelper(context, name, null, c.a) {
    constructor(configuration: b_2) : this(configuration.a, configuration.b, configuration.c)

    override fun onCreate(db: SQLiteDatabase) = c.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = c.onUpgrade(db, oldVersion, newVersion)
}
