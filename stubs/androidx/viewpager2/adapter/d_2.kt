// Stands in for androidx.viewpager2.adapter.FragmentStateAdapter.
package androidx.viewpager2.adapter

import androidx.fragment.app.FragmentActivity

abstract class d_2(activity: FragmentActivity) : FragmentStateAdapter(activity)
