/*
 * Shows the user's orders as five swipeable tabs: All, Awaiting payment, To be handled, In
 * progress and Completed. Each tab is a list fragment. The activity holds the current keyword and
 * date/order filter, and broadcasts changes over EventBus as OrderFilterEvent or ClearFilterEvent
 * for the list fragments to react to. onCreate must inflate the binding, inject the route extra
 * and attach the pager adapter before it restores the starting tab. The date filter comes from
 * DateRangeDialog, which writes back through DateRangeListener.
 */
package com.rennero.xlyk.order.view

import app.travel.ui.FragmentTabAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import base.mvp.BaseAppCompatActivity
import app.binding.ActivityMyOrderBinding as ActivityMyOrderBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator
import dialogs.DateRangeDialog
import dialogs.DateRangeDialog.OnDateRangeSelectedListener
import event.ClearFilterEvent
import event.OrderFilterEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.order.list.CompletedOrderFragment
import app.order.list.ObligationOrderFragment
import app.order.list.OrderListFragment
import app.order.list.PendingOrderFragment
import app.order.list.ProcessingOrderFragment
import app.util.InputUtil
import app.util.StatusBarUtil

/**
 * ARouter opens this activity by this path and can pass an int extra "currentPosition" to pick the
 * starting tab.
 */
@Route(path = "/ui/myOrderActivity")
class MyOrderActivity : BaseAppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMyOrderBinding

    /**
     * The field names do not match their types (pendingFragment is an ObligationOrderFragment, and
     * so on); the order of the fragments array is what pairs each fragment with a tab title.
     */
    private val allFragment = OrderListFragment()
    private val pendingFragment = ObligationOrderFragment()
    private val processingFragment = PendingOrderFragment()
    private val handlingFragment = ProcessingOrderFragment()
    private val completedFragment = CompletedOrderFragment()

    /**
     * ARouter injection overwrites this with the "currentPosition" extra and uses the current 0 as
     * its default, so after inject it is never null.
     */
    @JvmField
    @Autowired(name = "currentPosition")
    var currentPosition: Int? = 0// 当前位置记录

    //时间范围选择
    var selectedOption = -1
    /**
     * These three values store the last choice made in DateRangeDialog; -1 in all three means no
     * filter. They are handed back to the dialog so it reopens showing that choice.
     */
    var selectedSubOption = -1
    var selectedLevel = -1

    // 定义Tab标题
    private val tabTitles = arrayOf("全部", "待付款", "待处理", "处理中", "已完成")


    /**
     * titleList.size sets the tab count, and index i here must match index i in fragmentList.
     */
    private val titleList: MutableList<String> = mutableListOf(*tabTitles)

    private val fragments = arrayOf<Any>(
        allFragment,
        pendingFragment,
        processingFragment,
        handlingFragment,
        completedFragment

    )
    /**
     * This list is cast to MutableList<Fragment> for the adapter, so every element must be a
     * Fragment and must stay in the same order as titleList.
     */
    val fragmentList: MutableList<Any> = mutableListOf(*fragments)

    /**
     * These filter fields stay empty strings when unset and are sent with every search in
     * onSearchAction.
     */
    var orderId: String = ""
    var beginTime: String = ""
    var endTime: String = ""

    private var selectedPosition = -1

    /**
     * Applies a DateRangeDialog result to the activity: it updates the stored filter, the filter
     * button's colour and icon, and posts an OrderFilterEvent.
     */
    class DateRangeListener(
        private val dialog: DateRangeDialog,
        private val activity: MyOrderActivity
    ) : OnDateRangeSelectedListener {
        override fun onDateRangeSelected(
            option: Int,
            subOption: Int,
            level: Int,
            orderId: Int,
            beginTime: String,
            endTime: String
        ) {
            // Level 0 means the filter was cleared: all state goes back to the -1/empty defaults
            // and the lists are refreshed with all four filter strings empty.
            if (level == 0) {
                activity.orderId = ""
                activity.beginTime = ""
                activity.endTime = ""
                activity.selectedOption = -1
                activity.selectedSubOption = -1
                activity.selectedLevel = -1
                //重置文本和图片
                activity.binding.textView.setTextColor(Color.parseColor("#131313"));
                activity.binding.secondImage.setImageResource(R.drawable.shaixuan_bg)
                //向订单列表发送通知额
                val event = OrderFilterEvent("订单刷新", "", "", "", "")
                EventBus.getDefault().post(event)
            } else {
                // An orderId of -1 is stored as an empty string, so later searches send no order
                // filter; for example, 7 is stored as "7".
                if (orderId.toString() == "-1") {
                    activity.orderId = ""
                } else {
                    activity.orderId = orderId.toString()
                }

                // The selection is saved so the next dialog opening starts from it, and the
                // current search box text goes with the event.
                activity.beginTime = beginTime
                activity.endTime = endTime
                activity.selectedOption = option
                activity.selectedSubOption = subOption
                activity.selectedLevel = level
                //高亮文本和图片
                activity.binding.textView.setTextColor(Color.parseColor("#FF5E27"));
                activity.binding.secondImage.setImageResource(R.drawable.shaixuan_bg1)
                //向订单列表发送通知
                val event = OrderFilterEvent(
                    "订单刷新",
                    activity.binding.editText.text.toString(),
                    orderId.toString(),
                    beginTime,
                    endTime
                )
                EventBus.getDefault().post(event)
            }

        }

        /**
         * Dismisses the same dialog instance this listener was built with.
         */
        override fun onClose() {
            dialog.dismiss()
        }
    }

    /**
     * Only afterTextChanged acts, so typing alone never triggers a search; a search needs the IME
     * search action.
     */
    class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun afterTextChanged(s: Editable) {
            // When the box becomes empty (by typing, by the clear button or by secondLayout), a
            // ClearFilterEvent is posted.
            if (TextUtils.isEmpty(s.toString())) {
                EventBus.getDefault().post(ClearFilterEvent(""))
            }
        }
    }

    /**
     * Builds the pager and the tab strip and links them so that swiping and tapping stay in sync.
     */
    private fun initMagicIndicator() {
        val adapter = FragmentTabAdapter(
            supportFragmentManager,
            this,
            fragmentList as MutableList<Fragment>, titleList
        )
        binding.viewPager.adapter = adapter
        // A limit of 5 keeps all five tab fragments alive, so switching tabs does not rebuild
        // their lists.
        binding.viewPager.setOffscreenPageLimit(5)
        binding.magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setScrollPivotX(0.25f)
        // Adjust mode spreads the five titles across the full width instead of scrolling them.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size

            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView = object :
                    SimplePagerTitleView(context) {

                    // The selected title is drawn in normal weight and deselected titles in bold,
                    // in colour #404040 normal and black when selected.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }
                simplePagerTitleView.text = titleList.get(index)
                simplePagerTitleView.normalColor = Color.parseColor("#404040")

                simplePagerTitleView.selectedColor =
                    Color.BLACK
                // Tapping a title changes the pager page, and ViewPagerHelper.bind below moves the
                // indicator to follow.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index)
                }

                return simplePagerTitleView
            }

            // The tab indicator is a 15×6 dp gradient drawable drawn 3 dp from the strip's edge.
            override fun getIndicator(context: Context): IPagerIndicator {
                val drawablePagerTitleView =
                    CommonPagerIndicator(context)
                drawablePagerTitleView.setDrawableHeight(UIUtil.dip2px(context, 6.0))
                drawablePagerTitleView.setDrawableWidth(UIUtil.dip2px(context, 15.0))
                drawablePagerTitleView.indicatorDrawable =
                    resources.getDrawable(R.drawable.shape_corner_8_color_grad_0)
                drawablePagerTitleView.mode = 2
                drawablePagerTitleView.setYOffset(UIUtil.dip2px(context, 3.0))
                return drawablePagerTitleView

            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * firstLayout closes the screen, thirdLayout opens the date filter and secondLayout clears the
     * search text.
     */
    fun initListeners() {
        binding.firstLayout.setOnClickListener(this)
        binding.thirdLayout.setOnClickListener(this)
        binding.secondLayout.setOnClickListener(this)
        val imageClear = binding.firstImage
        InputUtil.bindClearButton(binding.editText, imageClear)
        binding.editText.addTextChangedListener(SearchTextWatcher())
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(
                v,
                actionId,
                event
            )
        }

    }

    /**
     * The clicked view is matched against binding views by reference.
     */
    override fun onClick(v: View?) {
        if (v == binding.firstLayout) {
            finish()
        } else if (v == binding.thirdLayout) {
            // The dialog is added without a container, and the saved selection is set before
            // commit so it shows the previous choice.
            val dialogFragment = DateRangeDialog()
            val transaction = supportFragmentManager.beginTransaction()
            // 添加Fragment
            transaction.add(dialogFragment, "")

            dialogFragment.setSelection(
                selectedOption,
                selectedSubOption,
                selectedLevel
            )
            // 提交事务
            transaction.commit()
            // commit only schedules the transaction, so this listener is already set when the
            // dialog fragment is attached.
            dialogFragment.setOnDateRangeListener(
                DateRangeListener(
                    dialogFragment,
                    this
                )
            )
        } else if (v == binding.secondLayout) {
            // Clearing the text here makes SearchTextWatcher post a ClearFilterEvent.
            binding.editText.text.clear()
        }
    }

    /**
     * The order matters: the binding must exist before any view use, inject must run before
     * restoreCurrentPage reads currentPosition, and the pager needs its adapter before its current
     * item is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrderBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.orange_FF5E27_black),
            0f,
            true
        )
        setContentView(binding.root)
        supportActionBar?.hide()
        ARouter.getInstance().inject(this)

        initMagicIndicator()
        initListeners()
        restoreCurrentPage()
    }

    /**
     * The isRegistered check keeps an unregister call from running when the activity was never
     * registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 解注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Registration happens in onStart but is undone only in onDestroy; the check stops a repeat
     * onStart from registering twice.
     */
    override fun onStart() {
        super.onStart()
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 还原页面位置
    private fun restoreCurrentPage() {
        // For example, a currentPosition of 2 opens the "To be handled" tab
        // (PendingOrderFragment).
        binding.viewPager.currentItem = currentPosition!!
    }

    //监听清除筛选事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClearFilterEvent?) {


    }

    //监听筛选事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderFilterEvent?) {


    }

    /**
     * Only the IME search action posts a filter event, carrying the typed keyword and the stored
     * order and date filter; returning false lets the editor's default action handling continue.
     */
    fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 隐藏键盘
            hideKeyboard()
            // 执行搜索逻辑
            //发送通知给列表
            val event = OrderFilterEvent(
                "订单刷新",
                binding.editText.text.toString(),
                orderId,
                beginTime,
                endTime
            )
            EventBus.getDefault().post(event)

        }
        return false
    }

    /**
     * The keyboard is hidden only when the input method is active and a focused view has a window
     * token.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            val currentFocus = currentFocus
            currentFocus?.let {
                if (it.windowToken != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        it.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
    }


}
