/*
 * Shows four record lists as tabs in a ViewPager, with a MagicIndicator tab strip above them.
 * onCreate inflates the binding and sets it as the content view. initMagicIndicator then gives the
 * pager and the tab navigator the same titleList, and initView sets up the title bar. Titles and
 * fragments are paired by position in two parallel arrays, so their order must match. A tap on the
 * back view reaches onClick, which finishes the activity.
 */
package com.rennero.xlyk.app.my.view

import app.travel.ui.FragmentTabAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import collection.ListUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import app.binding.PagerTabsBinding
import app.my.ui.BalanceDetailsFragment
import app.my.ui.RechargeRecordFragment
import app.my.ui.TradeRecordFragment
import app.my.ui.BalanceTransactionsFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.util.StatusBarUtil
import display.DensityUtils

/**
 * Registered with ARouter under this path, so callers that navigate by this string open this
 * screen.
 */
@Route(path = "/ui/BalanceTransactionDetailsActivity")
class BalanceTransactionDetailsActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initMagicIndicator and initView run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PagerTabsBinding

    /**
     * Each fragment is created once per activity instance, when its field is initialised.
     */
    val allRecordsFragment = BalanceDetailsFragment()
    val transferRecordFragment = BalanceTransactionsFragment()
    val rechargeRecordFragment = RechargeRecordFragment()
    val tradeRecordFragment = TradeRecordFragment()

    /**
     * The title at index i labels the fragment at index i of fragmentArray. Adding a tab means
     * changing both arrays, because getCount reads titleList's size.
     */
    val tabTitles = arrayOf("全部", "转移记录", "充值记录", "交易记录")
    val titleList = ListUtils.asList(*tabTitles)
    val fragmentArray = arrayOf(
        allRecordsFragment,
        transferRecordFragment,
        rechargeRecordFragment,
        tradeRecordFragment
    )
    private val fragmentList = ListUtils.asList(*fragmentArray)

    private fun initMagicIndicator() {
        val adapter =
            FragmentTabAdapter(
                supportFragmentManager,
                this,
                fragmentList as MutableList<Fragment>,
                titleList
            )
        binding.viewPager.adapter = adapter
        // The limit of 4 is more than the three other pages, so every page is kept alive once it
        // has been created.
        binding.viewPager.offscreenPageLimit = 4


        binding.tabIndicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.25f
        // Adjust mode splits the strip's width evenly among the four titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(
                context: Context, index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    object : SimplePagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // Both selected and deselected titles are set to bold, so the weight
                            // never changes; only the colour marks the selected tab.
                            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                    }
                simplePagerTitleView.setText(titleList[index])
                simplePagerTitleView.normalColor = Color.parseColor("#757575")
                simplePagerTitleView.selectedColor = Color.BLACK
                // The click only changes the pager page; the bind call further down moves the
                // indicator to match.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CommonPagerIndicator(context)
                // The indicator drawable is 4dp tall and 20dp wide, and it is offset 5dp
                // vertically.
                indicator.setDrawableHeight(DensityUtils.dipToPx(context, 4.0))
                indicator.setDrawableWidth(DensityUtils.dipToPx(context, 20.0))
                indicator.indicatorDrawable =
                    resources.getDrawable(R.drawable.pre_sel_page_tab_icon)
                indicator.mode = 2
                indicator.setYOffset(DensityUtils.dipToPx(context, 5.0))
                return indicator
            }
        }

        binding.tabIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the tab strip, so the indicator
        // follows swipes as well as clicks.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
    }


    private fun initView() {
        binding.titleBar.backView.setOnClickListener(this)
        binding.titleBar.titleView.text = "余额交易明细"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.app_color), 0f, false)
        // The binding must be inflated before setContentView and before the init methods, which
        // read its views.
        binding = PagerTabsBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.rootLayout)
        supportActionBar?.hide()
        initMagicIndicator()
        initView()
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with backView; clicks from any other view do nothing.
        when (v) {
            binding.titleBar.backView -> finish()
        }
    }
}
