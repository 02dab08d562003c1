/*
 * Shows a three-tab pager of shield-signal records, filtered by plate, company and a date range
 * that arrive as intent extras. onCreate injects those extras through ARouter, passes them to each
 * tab fragment, and builds a MagicIndicator tab strip bound to the ViewPager. Tab titles are
 * rewritten with counts once FeedbackCountEvent messages arrive over EventBus, which the activity
 * joins in onStart. Tapping the date row opens a DateRangeFragment, and its DateRangeListener
 * stores the chosen range back on the activity, updates the header and posts a
 * DateRangeChangedEvent.
 */
package com.rennero.xlyk.app.vehicle.view

import app.travel.ui.FragmentTabAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import base.mvp.BaseMessageAppCompatActivity
import app.binding.ActivityShieldSignalSwitchBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import app.datefilter.DateRangeFragment
import event.DateRangeChangedEvent
import event.FeedbackCountEvent
import app.mvp.MvpView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.ThreadMode
import app.insurance.AllSignalFragment
import app.insurance.ShieldSignalFeedbackFragment
import app.insurance.ShieldSignalListFragment
import text.StringUtils
import app.util.StatusBarUtil

/**
 * 疑似屏蔽信号明细
 */
@Route(path = "/ui/ShieldSignalSwitchActivity")
class ShieldSignalSwitchActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityShieldSignalSwitchBinding
    /**
     * These four fields are filled by the generated injector from extras of the same name during
     * onCreate, and an absent extra leaves null rather than the empty default.
     */
    @Autowired(name = "licensePlate")
    @JvmField
    var licensePlate: String? = ""

    @Autowired(name = "companyName")
    @JvmField
    var companyName: String? = ""

    @Autowired(name = "selectStartTime")
    @JvmField
    var selectStartTime: String? = ""

    @Autowired(name = "selectEndTime")
    @JvmField
    var selectEndTime: String? = ""


    /**
     * Reassigned on each getTitleView call, so it refers only to the most recently built tab
     * title.
     */
    var titleView: SimplePagerTitleView? = null
    /**
     * Counts FeedbackCountEvent messages since the last title refresh and goes back to zero after
     * every third one.
     */
    private var refreshCount = 0
    private var navigator: CommonNavigator? = null

    private val allFragment: AllSignalFragment = AllSignalFragment()
    private val feedbackFragment: ShieldSignalFeedbackFragment = ShieldSignalFeedbackFragment()
    private val pendingFragment: ShieldSignalListFragment = ShieldSignalListFragment()
    /**
     * Entries are overwritten in place by onMessageEvent; indexes 0, 1 and 2 match the order of
     * the fragments below.
     */
    private val tabTitles: Array<String> = arrayOf("全部", "已反馈", "未反馈")

    /**
     * Replaced by a fresh copy on each refresh, and getTitleView and getCount read this list
     * rather than tabTitles.
     */
    private var tabTitleList: List<String> = listOf(*tabTitles)

    private val fragments: Array<MvpView<FragmentActivity>> =
        arrayOf(allFragment, feedbackFragment, pendingFragment)
    /**
     * Cast to MutableList<Fragment> when handed to FragmentTabAdapter, so every entry must also be
     * a Fragment.
     */
    private val fragmentList: List<MvpView<FragmentActivity>> =
        mutableListOf(*fragments)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShieldSignalSwitchBinding.inflate(layoutInflater)

        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Injection has to come before initViews, which passes the injected query fields to the
        // fragments and the header.
        ARouter.getInstance().inject(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart and is undone only here, so both places check
        // isRegistered first.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedbackCountEvent?) {
        // Types "1", "2" and "3" update the title at index 0, 1 and 2; any other type, or a null
        // event, changes nothing but still reaches the count check below.
        when (event?.type) {
            "1" -> {
                tabTitles[0] =  "全部(" + event?.allCount + ")"
                refreshCount++
            }
            "2" -> {
                tabTitles[1] = "已反馈(" + event?.feedbackCount + ")"
                refreshCount++
            }
            "3" -> {
                tabTitles[2] = "未反馈(" + event?.noFeedbackCount + ")"
                refreshCount++
            }
        }
        // Events are counted, not distinct types: for example, two type "1" events and one type
        // "3" event also reach 3 and refresh with the index 1 title unchanged.
        if (refreshCount == 3) {
            tabTitleList = listOf(*tabTitles)
            navigator?.notifyDataSetChanged()
            refreshCount = 0
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after each return from the background, and EventBus throws if the
        // same subscriber registers twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {

        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.backButton.setOnClickListener(this)
        binding.secondLayout.setOnClickListener(this)

        binding.titleBar.titleText.text = "疑似屏蔽信号明细"

        allFragment.setQueryParams(licensePlate, companyName, selectStartTime, selectEndTime)
        feedbackFragment.setQueryParams(licensePlate, companyName, selectStartTime, selectEndTime)
        pendingFragment.setQueryParams(licensePlate, companyName, selectStartTime, selectEndTime)
        initMagicIndicator()
        // The prompt appears only when both values are exactly empty; any other pair is shown
        // joined by a tilde.
        if (selectStartTime == "" && selectEndTime == ""){
            binding.titleView?.text = "请选择开始至结束时间"

        }else{
            binding.titleView?.text = "$selectStartTime~$selectEndTime"

        }
    }

    private fun initMagicIndicator() {
        val adapter = FragmentTabAdapter(
            supportFragmentManager,
            this,
            fragmentList as MutableList<Fragment>,
            tabTitleList
        )

        binding.viewPager.adapter = adapter
        // A limit of 3 with three pages means no page is destroyed while switching tabs.
        binding.viewPager.offscreenPageLimit = 3

        navigator = CommonNavigator(this)
        navigator!!.setAdjustMode(true)
        navigator?.scrollPivotX = 0.25f

        navigator?.adapter = object : CommonNavigatorAdapter() {

            override fun getIndicator(context: Context): IPagerIndicator {
                return CommonPagerIndicator(context).apply {
                    setDrawableHeight(UIUtil.dip2px(context, 4.0))
                    setDrawableWidth(UIUtil.dip2px(context, 20.0))
                    setIndicatorDrawable(
                        this@ShieldSignalSwitchActivity.resources.getDrawable(R.drawable.indicator_selected)
                    )
                    setMode(2)
                    setYOffset(UIUtil.dip2px(context, 5.0))
                }
            }

            // Called per index whenever the navigator builds its titles, including after
            // notifyDataSetChanged in onMessageEvent, so each text is read fresh from
            // tabTitleList.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                titleView = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }

                titleView?.text = tabTitleList[index]
                titleView?.normalColor = Color.parseColor("#757575")
                titleView?.selectedColor =
                    Color.parseColor("#131313")

                titleView?.textSize = 15f
                titleView?.setOnClickListener {
                    binding.viewPager.currentItem = index

                }

                return titleView as SimplePagerTitleView
            }

            override fun getCount(): Int {
                return tabTitleList.size
            }
        }


        val magicIndicator = binding.magicIndicator
        magicIndicator.navigator = navigator
        // Forwards page scrolling and selection from the ViewPager to the indicator so the
        // highlighted tab follows the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.magicIndicator.onPageSelected(0)
        binding.viewPager.currentItem = 0
    }

    override fun onClick(v: View?) {
        if (v == binding.titleBar.backButton) {
            finish()
        } else if (v == binding.secondLayout) {
            val dateRangeFragment = DateRangeFragment()
            // commit() schedules the transaction instead of running it at once, so the date values
            // and listener set below reach the fragment before it is shown.
            supportFragmentManager.beginTransaction().apply {
                add(
                    dateRangeFragment,
                    ""
                )
                commit()
            }
            // Each stored date is sliced at fixed positions 0-4, 5-7 and 8-10, so it must be at
            // least ten characters in a year-month-day layout; a shorter value throws
            // StringIndexOutOfBoundsException.
            if (!StringUtils.isEmpty(selectStartTime) && !StringUtils.isEmpty(selectEndTime)){
                startYear = selectStartTime.toString().substring(0,4)
                startMonth = selectStartTime.toString().substring(5,7)
                startDay = selectStartTime.toString().substring(8,10)
                endYear = selectEndTime.toString().substring(0,4)
                endMonth = selectEndTime.toString().substring(5,7)
                endDay = selectEndTime.toString().substring(8,10)
                dateRangeFragment.setDateValues(startYear,startMonth,startDay,endYear,endMonth,endDay)

            }

            // A new listener is attached on every open, bound to this dialog instance so it can
            // dismiss it.
            dateRangeFragment.setListener(DateRangeListener(dateRangeFragment,this))

        }
    }
    /**
     * These hold the parts of the last range handed to a dialog and are written only in onClick.
     */
    private var startYear = ""
    private var startMonth = ""
    private var startDay = ""
    private var endYear = ""
    private var endMonth = ""
    private var endDay = ""

    /**
     * 改变天数监听器的回调
     */
    class DateRangeListener(private val fragment: DateRangeFragment,private val activity: ShieldSignalSwitchActivity): DateRangeFragment.SelectionListener {
        /**
         * The prompt shows only when StringUtils.isEmpty holds for both values; storing the range
         * on the activity makes the next dialog open pre-filled with it.
         */
        override fun onRangeSelected(startTime: String, endTime: String) {
            if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)){
                activity.binding.titleView.text = "请选择开始至结束时间"
            }else{
                activity.binding.titleView.text = "$startTime~$endTime"
            }
            activity.selectStartTime = startTime
            activity.selectEndTime = endTime

            // Any EventBus subscriber to DateRangeChangedEvent receives the chosen range; this
            // activity does not subscribe to that event itself.
            org.greenrobot.eventbus.EventBus.getDefault().post(DateRangeChangedEvent(startTime, endTime))
            fragment.dismiss()
        }

        /**
         * Closing without a choice leaves the stored range and the header unchanged.
         */
        override fun onClose() {
            fragment.dismiss()
        }

    }
}
