// Stands in for androidx.work.impl.model.SystemIdInfo: system id (a), work spec id (b).
package g2

class e_2(@JvmField val a: Int, @JvmField val b: String?)
