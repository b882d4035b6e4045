// Stands in for FragmentManager's menu provider, which hands on to its FragmentManager (a).
package androidx.fragment.app

class p0_2(@JvmField val a: FragmentManager)
