// Stands in for the consent SDK's stored TC string.
package x3

class m_2(@JvmField val a: String?)
