/*
 * Pages a fixed fragment list in ViewPager2: the count is the list size, and each position returns
 * the existing fragment at that index.
 */
package app.travel.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2适配器
 */
class FragmentListAdapter(private var fragments: List<Fragment>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(i: Int): Fragment {
        return fragments[i]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
