/*
 * Hosts three coupon lists, for usable, used and expired coupons, as ViewPager pages under a tab
 * strip. titleList and fragmentList are built in the same order, so index i names and shows the
 * same tab. The navigator adapter reads titles by that index, and tapping a title moves the pager
 * to it. ViewPagerHelper ties pager scrolling back to the strip so the highlight and bold title
 * follow swipes. onCreate must inflate binding before initMagicIndicator and initTitleBar, since
 * both read it.
 */
package com.rennero.xlyk.app.my.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.mvp.BaseAppCompatActivity
import app.binding.ActivityMyCouponBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import app.my.ui.CouponFragment
import app.my.ui.UsedCouponListFragment
import app.my.ui.ExpiredCouponFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.travel.ui.FragmentTabAdapter
import app.util.StatusBarUtil

// 我的优惠券
@Route(path = "/ui/myCouponActivity")
class MyCouponActivity : BaseAppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before the two init methods that read it.
     */
    private lateinit var binding: ActivityMyCouponBinding

    //加载界面
    private val usableFragment = CouponFragment()//可使用
    private val usedFragment = UsedCouponListFragment()//已使用
    private val expiredFragment = ExpiredCouponFragment() //已过期

    /**
     * The order here must match the fragments array, since tabs pair a title and a page by index.
     */
    private val titles: Array<String> = arrayOf("可使用", "已使用", "已过期")
    private val titleList: List<String> = listOf(*titles)
    private val fragments: Array<Fragment> = arrayOf(usableFragment, usedFragment, expiredFragment)
    private val fragmentList: List<Fragment> = listOf(*fragments)

    private fun initMagicIndicator() {
        // The adapter receives the fragments and titles as two parallel lists, paired by position.
        val fragmentTabAdapter = FragmentTabAdapter(
            supportFragmentManager,
            this,
            fragmentList as MutableList<Fragment>,
            titleList
        )
        binding.viewPager.adapter = fragmentTabAdapter
        // With three pages, a limit of 3 keeps every fragment alive; from page 0, pages 1 and 2
        // are both within range, so switching tabs never recreates one.
        binding.viewPager.offscreenPageLimit = 3
        binding.magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.25f
        // Adjust mode spreads the three titles evenly across the strip width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The superclass switches between normalColor and selectedColor; these overrides
                // add bold for the selected title only.
                val simplePagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#404040")
                simplePagerTitleView.selectedColor = Color.BLACK
                // Each title captures its own index, so a tap jumps the pager straight to that
                // page.
                simplePagerTitleView.setOnClickListener { view: View? ->
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val backgroundIndicator = CommonPagerIndicator(context)
                // The indicator drawable is 15 by 6 dp and offset 5 dp vertically. dip2px converts
                // by screen density, so at density 3 the width is 45 px.
                backgroundIndicator.setDrawableHeight(UIUtil.dip2px(context, 6.0))
                backgroundIndicator.setDrawableWidth(UIUtil.dip2px(context, 15.0))
                backgroundIndicator.setIndicatorDrawable(resources.getDrawable(R.drawable.icon_tab_progress))
                backgroundIndicator.setMode(2)
                backgroundIndicator.setYOffset(UIUtil.dip2px(context, 5.0))
                return backgroundIndicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Links pager scroll and page-change events to the strip so the indicator tracks swipes as
        // well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun initTitleBar() {
        binding.includedTabs.titleText.text = "我的优惠券"
        binding.includedTabs.backButton.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityMyCouponBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initMagicIndicator()
        initTitleBar()
    }

    override fun onClick(v: View) {
        // Only the back button is registered with this listener, and it closes the screen.
        when (v) {
            binding.includedTabs.backButton -> {
                finish()
            }
        }
    }
}
