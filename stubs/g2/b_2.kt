// Stands in for the SystemIdInfo insertion adapter of WorkManager's SystemIdInfoDao
// (kind 2, the only one used; owner is the DAO).
package g2

import j1.m_2
import o1.g_2

class b_2(owner: Any?, database: m_2?, kind: Int) : j1.b_2(database) {
    override fun b(): String = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

    override fun d(statement: g_2, entity: Any?) {
        val info = entity as e_2
        if (info.b == null) statement.p(1) else statement.s(1, info.b)
        statement.a.bindLong(2, info.a.toLong())
    }
}
