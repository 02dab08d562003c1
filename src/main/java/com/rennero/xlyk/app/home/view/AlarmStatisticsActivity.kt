/*
 * Hosts an alarm search page with two tabs, video alarms and normal alarms, and sends every search
 * to them as an AlarmEvent on EventBus. onCreate injects the ARouter extras before initViews,
 * because initViews reads licensePlate and currentDate to send the first search. Later searches
 * come from the custom keyboard's done key, the editor's search action or a tap on titleText. Each
 * of these reads the filter fields that FilterListener writes back from TimeFilterDialog.
 * initMagicIndicator binds the tab strip to the ViewPager and opens the tab at currentIndex; the
 * activity registers with EventBus in onStart and unregisters in onDestroy.
 */
package com.rennero.xlyk.app.home.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.alarm.AlarmStatisticsFragment
import app.alarm.CarAlarmFragment
import app.binding.ActivitySearchPagerBinding
import app.home.dialog.TimeFilterDialog
import app.mvp.MvpView
import app.travel.ui.FragmentTabAdapter
import util.ActivityUtils
import app.util.ClickUtil
import app.util.DateUtils
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import com.alibaba.android.arouter.launcher.ARouter
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import event.AlarmEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.ThreadMode
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 报警统计
 */
@Route(path = "/ui/alarmStatisticsActivity")
class AlarmStatisticsActivity : BaseAppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initViews and initMagicIndicator run, and every click and key
     * handler reads it afterwards.
     */
    private lateinit var binding: ActivitySearchPagerBinding

    /**
     * The generated injector sets this to null when the extra is absent, and
     * licensePlate.toString() then gives the text "null".
     */
    @JvmField
    @Autowired(name = "licensePlate")
    var licensePlate: String? = ""



    /**
     * Index of the tab shown at start: 0 is the video tab and 1 is the normal tab, following the
     * order of tabFragments.
     */
    @JvmField
    @Autowired(name = "currentIndex")
    var currentIndex = 0


    /**
     * Set to null by the injector when the extra is missing, which the "null" string check in
     * initViews relies on.
     */
    @JvmField
    @Autowired(name = "currentDate")
    var currentDate: String? = ""

    /**
     * startTime, endTime and time form the chosen filter range; while all three are "", searches
     * use today's date as both start and end.
     */
    var startTime = ""

    var endTime = ""


    var time = ""

    /**
     * Alarm type sent with each search. It is -1 until the filter dialog reports a choice.
     */
    var alarmType = -1

    /**
     * Passed back into each new TimeFilterDialog through restoreSelection, together with
     * alarmType, startTime and endTime, so the dialog reopens showing the previous choice.
     */
    var resetTime = "";

    /**
     * Both fragments are created together with the activity; initViews hands the plate to them
     * before the ViewPager adapter is built.
     */
    private val videoFragment = CarAlarmFragment()
    private val normalFragment = AlarmStatisticsFragment()
    private val tabTitles = arrayOf(
        "视频报警",
        "普通报警"
    )
    /**
     * The titles line up with fragmentList by index, and getTitleView and getCount depend on that.
     */
    private val titleList = listOf(*tabTitles)

    /**
     * initMagicIndicator casts this list to MutableList<Fragment>, which works only while both
     * entries are Fragment instances.
     */
    private val tabFragments =
        arrayOf<MvpView<FragmentActivity>>(videoFragment, normalFragment)
    private val fragmentList = listOf(*tabFragments)

    private var keyboardHelper: KingKeyboard? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.color_main),
            0f,
            false
        )
        binding = ActivitySearchPagerBinding.inflate(
            layoutInflater
        )
        ActivityUtils.addActivity(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Must come before initViews, because that method reads the injected licensePlate and
        // currentDate.
        ARouter.getInstance().inject(this)

        initViews()
        initMagicIndicator()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart. The isRegistered check stops a second unregister
        // call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, and onStart runs again after
        // every onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
        binding.subtitleText.text = "报警统计"
        binding.toolbarLayout.setOnClickListener(this)
        binding.tabLayout.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        // A null plate reaches both fragments as the text "null", not as an empty string.
        videoFragment.licensePlate = licensePlate.toString()
        normalFragment.setLicensePlate(licensePlate.toString())
        // The keyboard is drawn inside llKeyBoardParent and types into etText through
        // bindKeyboard.
        keyboardHelper = KingKeyboard(this, binding.llKeyBoardParent, null)
        KeyboardHelper.bindKeyboard(keyboardHelper!!, binding.etText)
        keyboardHelper!!.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(view: View?, keyValue: Int) {
                // With no filter chosen, the search runs over today only (start = end =
                // getCurrentDate()) with an empty time. Otherwise the stored range is sent. The
                // same branch appears in the editor action and in the titleText click.
                if (time == "" && startTime == "" && endTime == "") {
                    EventBus.getDefault().post(
                        AlarmEvent(
                            binding.etText.text.toString(),
                            "搜索",
                            "",
                            DateUtils.getCurrentDate(),
                            DateUtils.getCurrentDate(),
                            alarmType
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        AlarmEvent(
                            binding.etText.text.toString(),
                            "搜索",
                            time,
                            startTime,
                            endTime,
                            alarmType
                        )
                    )
                }
            }
        })

        // Any date extra that is present, including "", takes this branch. It searches every alarm
        // type (-1) from the first day of the current month, the year-month with "-01" added, up
        // to getDayYear(). It also stores that range, so later searches keep the month range and
        // do not fall back to today.
        if (currentDate.toString() != "null") {
            binding.etText.setText(licensePlate.toString())
            EventBus.getDefault().post(
                AlarmEvent(
                    licensePlate,
                    "搜索",
                    "",
                    DateUtils.getYearMonth() + "-01",
                    DateUtils.getDayYear(),
                    -1
                )
            )
            startTime = DateUtils.getYearMonth() + "-01"
            endTime = DateUtils.getDayYear()
        } else if (!TextUtils.isEmpty(licensePlate)) {
            binding.etText.setText(licensePlate.toString())
            EventBus.getDefault().post(
                AlarmEvent(
                    licensePlate,
                    "搜索",
                    "",
                    DateUtils.getCurrentDate(),
                    DateUtils.getCurrentDate(),
                    0
                )
            )


        }

        binding.etText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 3) {
                KeyboardUtil.hideKeyboard(this@AlarmStatisticsActivity)
                if (time == "" && startTime == "" && endTime == "") {
                    EventBus.getDefault().post(
                        AlarmEvent(
                            binding.etText.text.toString(),
                            "搜索",
                            "",
                            DateUtils.getCurrentDate(),
                            DateUtils.getCurrentDate(),
                            alarmType
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        AlarmEvent(
                            binding.etText.text.toString(),
                            "搜索",
                            time,
                            startTime,
                            endTime,
                            alarmType
                        )
                    )
                }
            }
            // Returning false lets the editor's default action handling run as well.
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {

    }


    /**
     * Builds the pager adapter from the paired fragment and title lists, then a CommonNavigator
     * whose title views and indicator come from the adapter below.
     */
    private fun initMagicIndicator() {
        val adapter = FragmentTabAdapter(
            supportFragmentManager,
            this,
            fragmentList as MutableList<Fragment>,
            titleList
        )
        binding.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        // The second setAdjustMode call, with false, is the one that takes effect, because it runs
        // last.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setScrollPivotX(0.25f)
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter =
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = CommonPagerIndicator(context)

                    linePagerIndicator.setDrawableHeight(
                        UIUtil.dip2px(
                            context,
                            6.0
                        )
                    )
                    linePagerIndicator.setDrawableWidth(
                        UIUtil.dip2px(
                            context,
                            15.0
                        )
                    )
                    // The indicator draws this image at the 15×6 dp size set above, shifted 5 dp
                    // on the y axis.
                    val drawable =
                        resources.getDrawable(R.mipmap.ic_gear_switch_on)
                    linePagerIndicator.setIndicatorDrawable(drawable)
                    linePagerIndicator.mode = 2
                    linePagerIndicator.setYOffset(UIUtil.dip2px(context, 5.0))
                    return linePagerIndicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView =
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
                    commonPagerTitleView.text = titleList[index]
                    // The normal and selected colours are both white, so only the bold typeface in
                    // onSelected marks the current tab.
                    commonPagerTitleView.normalColor = Color.parseColor("#ffffff")
                    commonPagerTitleView.selectedColor = Color.WHITE
                    commonPagerTitleView.textSize = 14f
                    // A tap changes only the ViewPager page; ViewPagerHelper.bind then moves the
                    // indicator to match.
                    commonPagerTitleView.setOnClickListener {
                        binding.viewPager.currentItem =
                            index
                    }
                    return commonPagerTitleView
                }
            }

        binding.magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // The indicator is set to currentIndex directly as well as through the pager, so both show
        // the same tab from the start.
        binding.magicIndicator.onPageSelected(currentIndex)
        binding.viewPager.currentItem = currentIndex
    }

    /**
     * Receives the result of TimeFilterDialog, writes the filter back into the activity's fields
     * and closes the dialog.
     */
    class FilterListener(
        private val dialog: TimeFilterDialog,
        private val activity: AlarmStatisticsActivity
    ) :
        TimeFilterDialog.RangeListener {
        override fun onRangeSelected(
            time: String,
            startTime: String,
            end: String,
            center: Int,
            resetTime: String
        ) {
            with(activity) {
                // alarmType ends up equal to center in both branches.
                alarmType = if (center == -1) -1 else center
                this.resetTime = resetTime
                this.startTime = startTime
                this.endTime = end
                this.time = time
                // The search is posted as soon as a range is picked, with the current etText text,
                // so the user does not need to press search again.
                EventBus.getDefault().post(
                    AlarmEvent(
                        binding.etText.text.toString(),
                        "搜索",
                        time,
                        startTime,
                        end,
                        center
                    )
                )
                dialog.dismiss()
            }
        }

        override fun onClose() {
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        // The custom keyboard is hidden before any click is handled, whichever view was clicked.
        keyboardHelper?.hide()
        when (v) {
            binding.toolbarLayout -> {
                finish()
            }
            binding.tabLayout -> {
                // ClickUtil.isFastClick filters out quick repeat taps, so a double tap does not
                // open two dialogs.
                if (!ClickUtil.isFastClick()) {
                    val dialog = TimeFilterDialog()
                    val fragmentManager = supportFragmentManager
                    val transaction =
                        fragmentManager.beginTransaction()
                    // commit() is asynchronous, so the dialog is shown later. restoreSelection and
                    // the listener are set on the same instance straight after the commit.
                    transaction.add(dialog, "")
                    transaction.commit()
                    dialog.restoreSelection(
                        alarmType,
                        startTime,
                        endTime,
                        resetTime
                    )
                    // A new FilterListener is made for each dialog, so onClose and onRangeSelected
                    // dismiss the dialog that created them.
                    dialog.listener = FilterListener(dialog, this)
                }
            }
            binding.titleText -> {
                KeyboardUtil.hideKeyboard(this)
                // Uses the same today-or-stored-range rule as the keyboard done key.
                if (time == "" && startTime == "" && endTime == "") {
                    EventBus.getDefault().post(
                        AlarmEvent(
                            binding.etText.text.toString(),
                            "搜索",
                            "",
                            DateUtils.getCurrentDate(),
                            DateUtils.getCurrentDate(),
                            alarmType
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        AlarmEvent(
                            binding.etText.text.toString(),
                            "搜索",
                            time,
                            startTime,
                            endTime,
                            alarmType
                        )
                    )
                }
            }
        }
    }
}
