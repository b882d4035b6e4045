// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration: context (a), name (b), callback (c).
package n1

import android.content.Context

class b_2(@JvmField val a: Context, @JvmField val b: String?, @JvmField val c: a_2)
