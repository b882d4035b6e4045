// Stands in for a shrunk multi-purpose holder chosen by kind; kind 21 holds the consent SDK's version (m).
package androidx.appcompat.widget

open class m_2(@JvmField val kind: Int) {
    @JvmField
    var m: Any? = null
}
