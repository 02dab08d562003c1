/*
 * Shows one vehicle's compulsory-insurance details as two swipeable tabs, attachments and mark,
 * each backed by its own fragment. onCreate inflates the layout, styles the status bar and lets
 * ARouter inject the plate number and car id. Only then does it run initViews, which titles the
 * page, hands the car id to both fragments and builds the pager. The titles array and the
 * fragments array are paired by index. The tab strip is a MagicIndicator CommonNavigator kept in
 * step with the ViewPager through ViewPagerHelper.
 */
package com.rennero.xlyk.app.vehicle.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.travel.ui.FragmentTabAdapter
import collection.ListUtils
import app.insurance.InsuranceAttachmentsFragment
import app.insurance.InsuranceMarkFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.util.StatusBarUtil
import app.binding.UiTabPagerBinding
import display.DensityUtils

/**
 * 交强险详情
 */
@Route(path = "/ui/InsuranceControllerActivity")
class InsuranceControllerActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initViews runs; because it is lateinit, any earlier access
     * throws.
     */
    private lateinit var binding: UiTabPagerBinding


    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""

    /**
     * Injected the same way and passed to both fragments as their vehicle id.
     */
    @Autowired(name = "currentCarId")
    @JvmField
    var currentCarId: String? = ""


    /**
     * Built together with the activity instance, so both exist before initViews calls setVehicleId
     * on them.
     */
    val attachmentFragment = InsuranceAttachmentsFragment()
    val markFragment = InsuranceMarkFragment()


    //定义标题
    private val titles = arrayOf("保险附件", "保险标志")
    private var titleList: MutableList<String> = ListUtils.asMutableList(*titles)
    /**
     * Order must match titles: index 0 is the attachments fragment under the first title, index 1
     * the mark fragment. It is declared after the two fragment properties so they are already
     * initialized here.
     */
    private val fragments = arrayOf<Any>(attachmentFragment, markFragment)
    private val fragmentList = ListUtils.asList(*fragments)


    private fun initMagicIndicator() {
        // 初始化页面适配器
        var fragmentAdapter = FragmentTabAdapter(supportFragmentManager, this, fragmentList as MutableList<Fragment>, titleList)
        binding.viewPager.adapter = fragmentAdapter
        // With two pages, this keeps both fragments alive while switching tabs.
        binding.viewPager.offscreenPageLimit = 2


        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            //这里抽取UI展示
            override fun getIndicator(context: Context): IPagerIndicator? {
                // The underline is a 20 by 4 dp drawable, shifted 5 dp vertically.
                val commonPagerIndicator = CommonPagerIndicator(context)
                commonPagerIndicator.drawableHeight = DensityUtils.dpToPx(context, 4.0)
                commonPagerIndicator.drawableWidth = DensityUtils.dpToPx(context, 20.0)
                commonPagerIndicator.setIndicatorDrawable(resources.getDrawable(R.drawable.indicator_dashboard))
                commonPagerIndicator.setMode(2)
                commonPagerIndicator.yOffset = DensityUtils.dpToPx(context, 5.0)
                return commonPagerIndicator
            }

            //加载title
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView: SimplePagerTitleView = object : SimplePagerTitleView(context) {
                    // Bold marks the selected tab; onDeselected restores normal weight.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    }
                }
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#757575")
                simplePagerTitleView.selectedColor = Color.parseColor("#131313")
                simplePagerTitleView.textSize = 14f
                // Tapping a title jumps the pager to the same index, because tab and page indices
                // coincide.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                // Tab count comes from titleList, so adding a tab needs a matching fragment at the
                // same index.
                return titleList.size
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
        // Ties pager swipes to the indicator so the highlighted tab follows the visible page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }


    fun initViews() {

        binding.titleBar.titleText.text = "${licensePlateNumber}交强险"
        binding.titleBar.backButton.setOnClickListener(this)

        attachmentFragment.setVehicleId(currentCarId)
        markFragment.setVehicleId(currentCarId)
        initMagicIndicator()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.titleBar.backButton -> {
                finish()
            }
            else -> {

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiTabPagerBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, true)

        setContentView(binding.root)
        supportActionBar?.hide()


        // Must run before initViews; otherwise the title and the fragments would see the field
        // defaults instead of the route extras.
        ARouter.getInstance().inject(this)

        initViews()
    }


}
