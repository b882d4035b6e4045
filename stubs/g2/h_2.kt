// Stands in for the SystemIdInfo delete statement of WorkManager's SystemIdInfoDao
// (kind 2, the only one used; owner is the DAO).
package g2

import j1.m_2
import j1.q_2

class h_2(owner: Any?, database: m_2?, kind: Int) : q_2(database) {
    override fun b(): String = "DELETE FROM SystemIdInfo where work_spec_id=?"
}
