/*
 * Builds a ViewPager of four list fragments and a MagicIndicator tab strip bound to it, then opens
 * on the tab given in the extras. The two annual-inspection tabs are one fragment class, each
 * configured through setFilter before it is attached. Searches do not reach the fragments
 * directly. The text is posted on the default EventBus for each list that subscribes, so this
 * screen holds no reference to their data.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.alarm.AnnualInspectionFragment
import app.alarm.EscrowExpirationFragment
import app.alarm.ExpirationOperationsFragment
import app.travel.ui.FragmentTabAdapter
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import event.ToDoSearchEvent
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 * 待办中心. Opened from the home to-do cards with the tab to show (currentIndex), whether the user
 * is a fleet member (isFleet) and whether "查看全部" was tapped (isAllSelect = 1). One tab per
 * badge of the home's to-do card, in its order: annual review (every kind of to-do when opened
 * through "查看全部"), operating-certificate review, expiring service and expiring escrow. The
 * search box sends its text to the lists as the title filter (ToDoSearchEvent), as the lists expect.
 */
@Route(path = "/ui/ToDoControllerActivity")
class ToDoControllerActivity : BaseAppCompatActivity(), View.OnClickListener {

    private lateinit var searchInput: EditText
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(R.layout.activity_to_do_controller)
        // Absent extras give the first tab, a non-fleet user and no 查看全部.
        val currentIndex = intent.getIntExtra("currentIndex", 0)
        val isFleet = intent.getBooleanExtra("isFleet", false)
        val isAllSelect = intent.getIntExtra("isAllSelect", 0)

        findViewById<TextView>(R.id.tv_title).text = "待办事项"
        findViewById<View>(R.id.ll_back).setOnClickListener(this)
        searchInput = findViewById(R.id.et_search)
        findViewById<View>(R.id.tv_search_text).setOnClickListener(this)
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            false
        }

        val annual = AnnualInspectionFragment()
        // isAllSelect 1 turns the first tab into the all-to-dos list, matching its title 全部 below.
        annual.setFilter(isAllSelect, isFleet)
        val service = AnnualInspectionFragment()
        // A second instance of the same fragment, with all-select off and "503" as its extra
        // filter, serves the 服务到期 tab.
        service.setFilter(0, isFleet, "503")
        // The order here must match titles, since the pager adapter and the tab strip both go by
        // index.
        val fragments = listOf<Fragment>(annual, ExpirationOperationsFragment(), service, EscrowExpirationFragment())
        val titles = listOf(if (isAllSelect == 1) "全部" else "年审到期", "营运证年审", "服务到期", "托管到期")
        viewPager = findViewById(R.id.viewPager)
        viewPager.adapter = FragmentTabAdapter(supportFragmentManager, this, fragments, titles)
        // A limit of 4 for 4 pages creates every fragment once the pager lays out and keeps each
        // one while swiping between tabs.
        viewPager.offscreenPageLimit = fragments.size

        val navigator = CommonNavigator(this)
        // Adjust mode spreads the four titles evenly across the strip instead of letting it
        // scroll.
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                // The selected tab is marked by a fixed 20 by 4 dp drawable, offset 5 dp.
                return CommonPagerIndicator(context).apply {
                    setDrawableHeight(UIUtil.dip2px(context, 4.0))
                    setDrawableWidth(UIUtil.dip2px(context, 20.0))
                    setIndicatorDrawable(resources.getDrawable(R.drawable.indicator_selected))
                    mode = CommonPagerIndicator.MODE_EXACTLY
                    setYOffset(UIUtil.dip2px(context, 5.0))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    }
                }
                title.text = titles[index]
                title.normalColor = Color.parseColor("#757575")
                title.selectedColor = Color.parseColor("#131313")
                title.textSize = 15f
                // Tapping a title moves the pager, and ViewPagerHelper then moves the indicator.
                title.setOnClickListener { viewPager.currentItem = index }
                return title
            }
        }
        val indicator = findViewById<MagicIndicator>(R.id.magic_indicator_tab)
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, viewPager)
        // An out-of-range tab is clamped: 7 opens tab 3 and -1 opens tab 0.
        val index = currentIndex.coerceIn(0, titles.size - 1)
        // ViewPager sends no page-change callback when the item is already current, so for tab 0
        // the indicator would never be told. Calling it directly covers that case.
        indicator.onPageSelected(index)
        viewPager.currentItem = index
    }

    /** Every list reloads with the text as its title filter (the plate, for to-dos). */
    private fun search() {
        KeyboardUtil.hideKeyboard(this)
        // An empty box posts an empty string, which the lists receive like any other text.
        EventBus.getDefault().post(ToDoSearchEvent(searchInput.text.toString().trim()))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> finish()
            R.id.tv_search_text -> search()
        }
    }
}
