/*
 * Feeds a ViewPager fragments and tab titles by position from lists given at construction. fm must
 * be non-null, because the !! throws NullPointerException otherwise.
 */
package app.travel.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 *类说明：碎片页适配器，使用viewpager的碎片
 */
class FragmentTabAdapter(
    fm: FragmentManager?, private val context: Context, fragments: List<Fragment>, mDataList: List<String>
) : FragmentPagerAdapter(fm!!) {
    /**
     * A copy made in init, so later edits to the caller's list are not seen.
     */
    private val fragments: MutableList<Fragment>
    private val titles: List<String>

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * titles needs an entry for every fragment index.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    init {
        this.fragments = ArrayList(fragments)
        titles = mDataList
    }
}
