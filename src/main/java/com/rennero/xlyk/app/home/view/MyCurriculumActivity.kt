/*
 * Shows three fragments in a swipeable pager under a scrollable tab strip. Titles and fragments
 * sit in parallel lists, so the title at index i labels the fragment at index i. onCreate colours
 * the status bar, inflates the binding and then builds the pager and the tab strip. The strip and
 * the pager stay in step both ways: tapping a title sets the pager page, and ViewPagerHelper.bind
 * reports swipes back to the strip.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import app.alarm.AvatarFragment
import app.alarm.BindingFragment
import app.alarm.PlainLayoutFragment
import app.binding.ActivityMyCurriculumBinding
import display.DensityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.util.StatusBarUtil
import app.travel.ui.FragmentTabAdapter

/**
 * 我的课程
 */
@Route(path = "/ui/myCurriculumActivity")
class MyCurriculumActivity : BaseAppCompatActivity(), View.OnClickListener {
    /**
     * Public fields created with the activity, one instance per page.
     */
    val allCoursesFragment = AvatarFragment()
    val finishedCoursesFragment = PlainLayoutFragment()
    val unfinishedCoursesFragment = BindingFragment()
    private lateinit var binding: ActivityMyCurriculumBinding
    /**
     * Order must match fragments, because FragmentTabAdapter receives both lists and pairs them by
     * index.
     */
    private val titles = arrayOf("全部课程", "已完成课程", "未完成课程")
    private val titleList: MutableList<String> = mutableListOf(*titles)
    private val fragments = arrayOf<Fragment>(allCoursesFragment, finishedCoursesFragment, unfinishedCoursesFragment)
    private val fragmentList: MutableList<Fragment> = mutableListOf(*fragments)
    private fun initMagicIndicator() {
        val fragmentTabAdapter = FragmentTabAdapter(
            supportFragmentManager,
            this,
            fragmentList,
            titleList
        )
        binding.pager.adapter = fragmentTabAdapter
        // Declared nullable but assigned right below, so it is never null when used.
        var commonNavigator: CommonNavigator?
        binding.indicator.setBackgroundColor(Color.parseColor("#ffffff"))
        commonNavigator = CommonNavigator(this)
        // The selected tab scrolls to about a quarter of the strip's width. Adjust mode is off, so
        // tabs keep their own width and the strip scrolls instead of splitting the width evenly.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            // The bar drawable is 15 by 6 dp, shifted 5 dp; dip2px turns these into pixels for the
            // current screen.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CommonPagerIndicator(context)
                indicator.drawableHeight = DensityUtils.dip2px(context, 6.0)
                indicator.drawableWidth = DensityUtils.dip2px(context, 15.0)
                indicator.indicatorDrawable = resources.getDrawable(R.drawable.ic_bar)
                indicator.mode = 2
                indicator.yOffset = DensityUtils.dip2px(context, 5.0)
                return indicator
            }

            // Each tab is bold when selected and normal otherwise, switching between dark grey and
            // black text.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    object : SimplePagerTitleView(context) {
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
                simplePagerTitleView.textSize = 15f
                // Only sets the pager page; the strip's highlight follows through the bind call
                // below.
                simplePagerTitleView.setOnClickListener { binding.pager.currentItem = index }
                return simplePagerTitleView
            }
        }
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.pager)
    }
    private fun initToolbar() {
        binding.titleBar.title.text = "安全教育"
        binding.titleBar.back.setOnClickListener(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarColor only takes effect with system bar backgrounds drawn and translucent
        // status cleared, hence these two flags first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor("#FD7E32")
        binding = ActivityMyCurriculumBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Both init calls need the binding inflated above.
        initMagicIndicator()
        initToolbar()
    }

    override fun onClick(v: View?) {
        if(v == binding.titleBar.back){
            finish()
        }
    }
}
