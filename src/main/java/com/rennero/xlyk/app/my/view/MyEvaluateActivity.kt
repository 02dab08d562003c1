/*
 * Shows a screen with two tabs, pending and finished evaluations, each backed by a fragment in a
 * ViewPager under a MagicIndicator tab strip. onCreate inflates the view binding first, then
 * builds the pager and indicator, then sets up the header. The indicator and header setup both
 * read binding, so they must run after inflation. Titles, fragments and indicator positions share
 * one index order. ViewPagerHelper and per-title click handlers keep the tab strip and the pager
 * in step, and the header's back button closes the activity through onClick.
 */
package com.rennero.xlyk.app.my.view

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import app.travel.ui.FragmentTabAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import app.binding.ActivityMyEvaluateBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.my.ui.EvaluatedFragment
import app.my.ui.NoEvaluatedFragment
import app.util.StatusBarUtil

@Route(path = "/ui/myEvaluateActivity")
class MyEvaluateActivity : BaseAppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMyEvaluateBinding
    private val pendingFragment = NoEvaluatedFragment()
    private val evaluatedFragment = EvaluatedFragment()

    /**
     * Order matters: index 0 pairs with the first entry of tabTitles and index 1 with the second,
     * both in the pager adapter and in the tab strip.
     */
    private val pageFragments = arrayOf(pendingFragment, evaluatedFragment)
    private val pageFragmentList = listOf(*pageFragments)
    private val tabTitles: Array<String> = arrayOf("待评价", "已评价")
    private val tabTitleList = listOf(*tabTitles)


    private fun initMagicIndicator() {
        // The cast passes at runtime because the list built by listOf is a JVM java.util.List,
        // which Kotlin treats as MutableList.
        val adapter = FragmentTabAdapter(supportFragmentManager, this, pageFragmentList as MutableList<Fragment>, tabTitleList)
        binding.pager.adapter = adapter
        binding.indicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this).apply {
            // Adjust mode spreads the titles evenly across the strip's width, and the pivot sets
            // where the selected tab settles if the strip scrolls.
            scrollPivotX = 0.25f
            isAdjustMode = true
            this.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Counting titles rather than fragments relies on both arrays having the same
                    // length.
                    return tabTitleList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return CommonPagerIndicator(context).apply {
                        // The indicator drawable is drawn at 15dp by 6dp and offset 5dp
                        // vertically.
                        drawableHeight = UIUtil.dip2px(context, 6.0)
                        drawableWidth = UIUtil.dip2px(context, 15.0)
                        indicatorDrawable = this@MyEvaluateActivity.resources.getDrawable(R.drawable.shap_font_indicator_bg2)
                        mode = 2
                        yOffset = UIUtil.dip2px(context, 5.0)
                    }
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                    return object : SimplePagerTitleView(context) {
                        /**
                         * Deselected titles return to normal weight, so only the current tab is
                         * bold.
                         */
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                    }.apply {
                        text = tabTitleList[position]
                        normalColor = (Color.parseColor("#404040"))
                        selectedColor = (Color.BLACK)
                        textSize = (15f)
                        // Tapping a title moves the pager, and the ViewPagerHelper binding then
                        // moves the indicator to match.
                        setOnClickListener {
                            binding.pager.currentItem = position
                        }
                    }
                }
            }

        }
        binding.indicator.navigator = commonNavigator
        // Forwards the pager's scroll and page-change events to the indicator so swipes animate
        // the tab strip.
        ViewPagerHelper.bind(binding.indicator, binding.pager)

    }
    private fun initViews(){
        binding.header.titleText.text="我的评价"
        binding.header.backButton.setOnClickListener (this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating before setContentView and the init calls gives every later step a valid
        // binding.
        binding = ActivityMyEvaluateBinding.inflate(layoutInflater)
        StatusBarUtil.setup(this)
        setContentView(binding.root)
        // Hides the action bar so the layout's own header acts as the title bar.
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        initMagicIndicator()
        initViews()
    }

    override fun onClick(view: View?) {
        when(view){
            // Compares the clicked view with the back button; clicks from any other view are
            // ignored.
            binding.header.backButton->{
                finish()
            }
        }
    }

}
