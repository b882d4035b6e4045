// Stands in for androidx.fragment.app.Fragment (the app's Fragment base).
package androidx.fragment.app

open class d0_2 : Fragment()
