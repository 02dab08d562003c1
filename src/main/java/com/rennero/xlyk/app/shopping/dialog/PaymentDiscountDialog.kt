/*
 * Shows a bottom sheet where the user picks a coupon for an order, with two ViewPager2 tabs for
 * usable and unusable coupons and a MagicIndicator tab strip kept in step through
 * IndicatorPageListener. The caller sets the order amount and current coupon with updateCoupon
 * before the view is built, and registers a CouponCallback. Selection state arrives as
 * CouponSelectedEvent over EventBus or from the "no coupon" row, and tab titles gain counts once
 * CouponCountEvent has arrived twice. Confirming hands the selection to the callback and then asks
 * it to close.
 */
package com.rennero.xlyk.app.shopping.dialog

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.binding.TabPagerBinding
import app.shopping.ui.InvalidCouponFragment
import app.shopping.ui.SelectCouponFragment
import app.travel.ui.FragmentListAdapter
import app.util.ScreenUtil

import com.rennero.xlyk.R
import com.rennero.xlyk.view.CommonPagerIndicator

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.ThreadMode

import base.BaseBottomSheet

import event.CouponCountEvent
import event.CouponSelectedEvent
import event.RefreshCouponEvent

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
class PaymentDiscountDialog : BaseBottomSheet(), View.OnClickListener {
    private lateinit var binding: TabPagerBinding
    private var titleView: SimplePagerTitleView? = null
    private var navigator: CommonNavigator? = null
    /**
     * Counts CouponCountEvent deliveries of either type since the last title refresh; reaching 2
     * triggers the refresh and resets it to 0.
     */
    private var loadedCount = 0

    private var amount = 0.0
    /**
     * True while the "no coupon" row (section3) is ticked; toggled by clicks on that row and
     * cleared by a RefreshCouponEvent carrying the button-refresh message.
     */
    private var noCouponSelected = false

    // Callback interface for coupon selection
    interface CouponCallback {
        /**
         * Called on confirm (section5) with the current selection and always followed by onClose;
         * section4 calls onClose alone.
         */
        fun onCouponSelected(couponId: String?, couponName: String?, couponAmount: Double?)
        fun onClose()
    }


    private var couponCallback: CouponCallback? = null

    /**
     * One fragment instance per tab, created together with the dialog; initViews hands the order
     * data to the usable-coupon fragment.
     */
    private val couponAvailableFragment = SelectCouponFragment()
    private val couponUnavailableFragment = InvalidCouponFragment()
    /**
     * Count events overwrite entries of this array, and titleList is a spread copy rebuilt from it
     * only after two count events, so the navigator sees new titles only then.
     */
    private val tabTitles = arrayOf("可用优惠券", "不可用优惠券")
    private var titleList: List<String> = listOf(*tabTitles)
    private val tabFragments: Array<Fragment> = arrayOf(couponAvailableFragment, couponUnavailableFragment)
    private val fragmentList: List<Fragment> = mutableListOf(*tabFragments)

    /**
     * Filled by updateCoupon; initViews passes the id on to the usable-coupon fragment.
     */
    private var currentCouponId: String = ""
    private var currentCouponValue: String = ""

    /**
     * Selection reported on confirm; the defaults mean "no coupon" with amount 0.0 until
     * updateCoupon, a CouponSelectedEvent or the no-coupon row changes them.
     */
    private var selectedCouponId: String? = ""
    private var selectedCouponName: String? = "不使用优惠券"
    private var selectedCouponAmount: Double? = 0.0

    /**
     * Must run before the view is created, because initViews reads amount and currentCouponId only
     * once. Both branches keep the given id and amount and differ only in the name:
     * updateCoupon(99.0, "", 0.0) gives the name "不使用优惠券" (no coupon), while updateCoupon(99.0,
     * "c1", 5.0) gives id "c1", amount 5.0 and an empty name.
     */
    fun updateCoupon(amount: Double, shoppingCurrentCouponId: String, couponValue: Double) {
        this.amount = amount
        this.currentCouponId = shoppingCurrentCouponId
        this.currentCouponValue = couponValue.toString()

        if (shoppingCurrentCouponId != "") {
            selectedCouponId = shoppingCurrentCouponId
            selectedCouponAmount = couponValue // 保存选中优惠券的金额
            selectedCouponName = ""
        } else {
            selectedCouponId = shoppingCurrentCouponId
            selectedCouponAmount = couponValue // 保存选中优惠券的金额
            selectedCouponName = "不使用优惠券"
        }
    }

    /**
     * Dispatches by identity on the four views wired in initViews: section4 closes, section3
     * toggles "no coupon", section5 confirms and closes, and secondImage opens a separate alert.
     */
    override fun onClick(v: View?) {
        if (v === binding.section4) {
            couponCallback?.onClose()
        } else if (v === binding.section3) {
            // Unticking only restores the icon, so the id and name set when ticking stay until an
            // event replaces them; ticking leaves selectedCouponAmount unchanged.
            if (noCouponSelected) {
                noCouponSelected = false
                binding.firstImage.setImageResource(R.drawable.icon_coupon_default)
            } else {
                binding.firstImage.setImageResource(R.drawable.icon_coupon_selected)
                noCouponSelected = true
                selectedCouponId = "null" // 设置底部按钮选中优惠券id
                selectedCouponName = "不使用优惠券" // 设置底部按钮选中优惠券名称
                // This dialog is itself subscribed to RefreshCouponEvent, but its handler acts
                // only on the button-refresh message, so this list-refresh post does not untick
                // the row again.
                EventBus.getDefault().post(RefreshCouponEvent("刷新优惠券列表"))
            }
        } else if (v === binding.section5) {
            couponCallback?.onCouponSelected(selectedCouponId, selectedCouponName, selectedCouponAmount)
            couponCallback?.onClose()
        } else if (v === binding.secondImage) {
            // Builds a plain AlertDialog from the dialog_shopping_cart_delete layout; only its
            // cancel view gets a listener, and that listener dismisses the alert.
            val show = AlertDialog.Builder(requireActivity()).create()
            val root = View.inflate(requireActivity(), R.layout.dialog_shopping_cart_delete, null)

            val _cancel = root.findViewById<View>(R.id.cancel)
            _cancel.setOnClickListener { view: View? -> this.dismissDialog(show, view) }

            val window = show.window
            window?.setBackgroundDrawableResource(R.color.colorTranslucent)

            show.setView(root)

            show.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Switches the host window to pan rather than resize when the keyboard opens; this is
        // skipped when the fragment has no activity.
        val act = activity
        if (act != null) {
            val window = act.window
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
        this.binding = TabPagerBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // binding has to be assigned first, because initViews and initTabs both read it.
        this.initViews()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart and removal only here, so events can still arrive after
        // onStop until the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponCountEvent?) {
        // Type "1" carries the usable count and type "2" the unusable count; any other type
        // changes nothing. Example: a type "1" event with availableCount 3, then a type "2" event
        // with unavailableCount 1, give "可用优惠券(3)" and "不可用优惠券(1)", while loadedCount goes 1, 2
        // and back to 0.
        if (event?.type == "1") {
            tabTitles[0] = "可用优惠券(${event?.availableCount})"
            loadedCount++
        } else if (event?.type == "2") {
            tabTitles[1] = "不可用优惠券(${event?.unavailableCount})"
            loadedCount++
        }

        // Any mix of two events reaches this point; titleList becomes a fresh copy of the array,
        // and notifyDataSetChanged makes the navigator read the adapter again.
        if (loadedCount == 2) {
            titleList = listOf(*tabTitles)
            navigator?.notifyDataSetChanged() // 更新MagicIndicator标题
            loadedCount = 0
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded because onStart runs again each time the sheet returns to the foreground, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initTabs() {
        val adapter = FragmentListAdapter(fragmentList, this)
        binding.viewPager.setAdapter(adapter)

        val viewPager = binding.viewPager
        // Both tab pages are created up front rather than when the second tab is first shown.
        viewPager?.setOffscreenPageLimit(2)

        navigator = CommonNavigator(requireContext())
        navigator?.apply {
            this.isAdjustMode = true
            this.scrollPivotX = 0.25f
            this.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The count is read from titleList on each call, so it follows the list
                    // rebuilt by the count events.
                    return titleList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Both states use bold, so selection shows only through the change between
                    // normalColor and selectedColor.
                    val titleView = object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                    }
                    // The view is stored in the shared titleView field and read back, so the field
                    // ends up holding the last title created; the !! holds because the field was
                    // set just above.
                    setTitleView(titleView)
                    getTitleView()?.text = titleList[index]
                    getTitleView()?.normalColor = "#757575".toColorInt()
                    getTitleView()?.selectedColor = "#131313".toColorInt()
                    getTitleView()?.textSize = 15f
                    // Tapping a title switches the pager page, and IndicatorPageListener then
                    // moves the strip.
                    getTitleView()?.setOnClickListener { binding.viewPager?.setCurrentItem(index) }
                    return getTitleView()!!
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = CommonPagerIndicator(context)
                    // The indicator drawable is 20dp wide, 4dp high and shifted 5dp on Y; the
                    // pixel values depend on screen density.
                    val lineHeight = UIUtil.dip2px(context, 4.0)
                    indicator.setDrawableHeight(lineHeight)
                    val lineWidth = UIUtil.dip2px(context, 20.0)
                    indicator.setDrawableWidth(lineWidth)

                    ResourcesCompat.getDrawable(this@PaymentDiscountDialog.resources, R.drawable.tab_indicator, null)?.let {
                        indicator.setIndicatorDrawable(it)
                    }

                    indicator.mode = 2
                    val yOffset = UIUtil.dip2px(context, 5.0)
                    indicator.setYOffset(yOffset)
                    return indicator
                }
            }
        }

        binding.magicIndicatorTab.setNavigator(navigator)
        val magicIndicator = binding.magicIndicatorTab
        val viewPager2 = binding.viewPager
        bindIndicator(magicIndicator, viewPager2!!)
        // Puts both the strip and the pager on the first tab explicitly, so they start in step.
        binding.magicIndicatorTab.onPageSelected(0)
        binding.viewPager?.setCurrentItem(0) // 设置初始显示第一个标签页
    }

    private fun initViews() {
        binding.section4.setOnClickListener(this)
        binding.section3.setOnClickListener(this)
        binding.section5.setOnClickListener(this)
        binding.secondImage.setOnClickListener(this)

        // Reads amount and currentCouponId once, so a later updateCoupon call does not reach the
        // fragment through this path.
        couponAvailableFragment.setOrderInfo(amount, currentCouponId)

        this.initTabs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: CouponSelectedEvent?) {
        // A null event, or null fields in it, become null selection values, and these are passed
        // to the callback unchanged on confirm.
        selectedCouponId = msg?.couponId // 保存选中优惠券id
        selectedCouponName = msg?.couponName // 保存选中优惠券名称
        selectedCouponAmount = msg?.couponAmount // 保存选中优惠券的金额
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: RefreshCouponEvent?) {
        // Only this exact message unticks the row; the list-refresh message posted from onClick is
        // ignored here.
        if (msg?.message == "刷新优惠券按钮") {
            noCouponSelected = false
            binding.firstImage.setImageResource(R.drawable.icon_coupon_default)
        }
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View?) {
        alertDialog.dismiss()
    }

    fun setCouponCallback(callback: CouponCallback?) {
        couponCallback = callback
    }

    fun setTitleView(titleView: SimplePagerTitleView?) {
        this.titleView = titleView
    }

    fun getTitleView(): SimplePagerTitleView? {
        return titleView
    }

    override fun getDialogHeight(): Int {
        // Screen height in pixels minus ScreenUtil.getThirdCellHeight; for example, 2400 px minus
        // 600 gives an 1800 px sheet.
        return resources.displayMetrics.heightPixels - ScreenUtil.getThirdCellHeight(context)
    }

    fun bindIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Each call adds another callback to the pager; initTabs calls it once per view creation.
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(magicIndicator))
    }
}
