// Stands in for the fragment an activity result contract may give (androidx Fragment).
package androidx.fragment.app

typealias w_2 = Fragment
