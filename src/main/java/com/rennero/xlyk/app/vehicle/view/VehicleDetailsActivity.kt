/*
 * Shows one vehicle's details: four tabbed fragments in a ViewPager driven by a MagicIndicator,
 * plus a header whose status, mileage and audit text are filled from loads started in initData.
 * onCreate inflates the binding, builds the tabs, injects the route extras, then runs initData,
 * which hands the plate number to the fragments and starts the requests. The presenter answers
 * through the VehicleDetailView show* callbacks, each switching on the status strings "200", "400"
 * and "500". The middle button starts a chain of location check, prompt dialog, package choice,
 * annual-fee dialog and order preview that ends on the confirm-order route. Several fields
 * (extendFlag, typeCart, auditState, annualFeeId, companyName) are written by one callback and
 * read by a later click or callback. EventBus registration runs from onStart to onDestroy.
 */
package com.rennero.xlyk.app.vehicle.view

import app.travel.ui.FragmentTabAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import base.bean.OrderPreviewJson
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.json.BasicJson
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleDetailsJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.view.CommonPagerIndicator
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import text.StringUtils
import vehicle.view.VehicleDetailView
import app.binding.ActivityVehicleManagementBinding
import app.datefilter.VehiclePackageDialogFragment
import events.AppEvent
import events.FinishEvent
import event.MessageEvent
import event.OrderRefreshEvent
import event.SwitchTabEvent
import events.VehicleDetailsEvent
import app.insurance.BasicInfoFragment
import app.insurance.MonitoringHomeFragment
import app.insurance.TravelFragment
import app.insurance.VehicleDetailFragment
import java.lang.ref.WeakReference
import java.text.DecimalFormat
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
import app.vehicle.presenter.VehicleDetailPresenter
import toast.ToastUtils
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks

/**
 * Registered under /ui/vehicle_details; the presenter comes from createPresenter and is read
 * through the nullable presenter property, so every presenter call here is skipped when it is
 * null.
 */
@Route(path = "/ui/vehicle_details")
class VehicleDetailsActivity :
    BaseMVPAppCompatActivity<VehicleDetailPresenter?>(),
    VehicleDetailView,
    View.OnClickListener {

    /**
     * Assigned in onCreate before initMagicIndicator and initData, which are the first methods to
     * touch views.
     */
    private lateinit var binding: ActivityVehicleManagementBinding
    /**
     * Each showPromptDialog call builds a new dialog and stores it here, so the cancel and confirm
     * handlers dismiss only the latest one.
     */
    private var finishPromptDialog: AlertDialog? = null
    private var finishPromptBuilder: AlertDialog.Builder? = null
    private var requestPromptDialog: AlertDialog? = null
    private var requestPromptBuilder: AlertDialog.Builder? = null
    /**
     * Shown when requestVehicleLocation starts and dismissed in both its success and error
     * callbacks.
     */
    private var loadingDialog: WaitDialog? = null

    // 各 tab 对应的 Fragment
    private var drivingInfoFragment: VehicleDetailFragment = VehicleDetailFragment()
    private val terminalInfoFragment: TravelFragment = TravelFragment()
    private val monitorInfoFragment: MonitoringHomeFragment = MonitoringHomeFragment()
    private val basicInfoFragment: BasicInfoFragment = BasicInfoFragment()

    /**
     * The order must match tabFragments: title i labels fragment i, and currentIndex and
     * onTitleClick index into both lists.
     */
    private val tabTitles: Array<String> = arrayOf("行驶信息", "终端信息", "监控信息", "车辆基本信息")
    private val tabTitleList = listOf(*tabTitles)
    /**
     * Typed as Array<Any>, so the list built from it is cast to MutableList<Fragment> when it is
     * handed to the adapter.
     */
    private val tabFragments: Array<Any> =
        arrayOf(
            drivingInfoFragment,
            terminalInfoFragment,
            monitorInfoFragment,
            basicInfoFragment
        )

    private val tabFragmentList = listOf(*tabFragments)
    /**
     * Set in onAnnualFeeConfirmClick and read in showOrderPreview as the "ids" extra, so it must
     * be set before the preview request starts.
     */
    private var annualFeeId = ""

    /**
     * Tab to select first; it indexes tabTitleList, so valid values are 0 to 3.
     */
    @Autowired(name = "currentIndex")
    @JvmField
    var currentIndex = 0
    /**
     * Holds extendFlag.toString() of the first search row and is "0" until showVehicles runs; "1"
     * makes the middle button open the track route directly instead of checking the location
     * first.
     */
    private var extendFlag: String = "0"

    /**
     * Must be supplied by the caller: initData dereferences it with !! and throws when the extra
     * was missing.
     */
    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""

    /**
     * Used for the basic-info request and forwarded to the update and transfer routes;
     * loadBasicInfo falls back to a stored value when this is null, empty or "null".
     */
    @Autowired(name = "id")
    @JvmField
    var carId: String? = ""

    @Autowired(name = "messageId")
    @JvmField
    var messageId: String? = ""

    @Autowired(name = "locationUpdateTime")
    @JvmField
    var locationUpdateTime: String? = ""

    @Autowired(name = "location")
    @JvmField
    var location: String? = ""

    /**
     * Shown in textTabFour at start, then overwritten by showVehicleDetails on a "200" response.
     */
    @Autowired(name = "process")
    @JvmField
    var process: String? = ""

    /**
     * "1" selects the historical-track route and the track prompt text; any other value selects
     * video. A middle-button click sets it to "1".
     */
    @Autowired(name = "typeCart")
    @JvmField
    var typeCart: String? = ""

    @Autowired(name = "comboType")
    @JvmField
    var comboType: String? = ""

    /**
     * Sets the initial visibility of textTitle; a "200" result in showVehicles later replaces that
     * visibility.
     */
    @Autowired(name = "isShowSh")
    @JvmField
    var isShowSh: String? = ""
    /**
     * carId after the fallback in loadBasicInfo; it forms the last path segment of the basic-info
     * URL.
     */
    private var resolvedCarId: String? = ""
    /**
     * These are forwarded as extras to the update-vehicle route when linearLeft is clicked.
     */
    private var frameNumber: String = ""
    private var regCompanyName: String = ""
    private var carType: String = ""
    private var licenseNo: String = ""
    private var driverName: String = ""
    private var driverMobile: String = ""
    private var driverName2: String = ""
    private var driverMobile2: String = ""
    /**
     * Filled by setCompanyName from the basic-info response and sent to the transfer route; it
     * stays "" until that response arrives.
     */
    private var companyName: String = ""
    private var auditState = "0" // 资料修改审批状态，"1" 为审批中

    @SuppressLint("WrongConstant")
    private fun requestVehicleLocation(plateNumber: String) {
        loadingDialog = WaitDialog.show("")
        // Sends a direct location check with the stored Authorization header and no cache; its
        // result decides whether the presenter's location load runs or a prompt is shown.
        EasyHttp.get("app/vehicle/manager/get/location")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", "")).params("licensePlateNumber", plateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    loadingDialog?.doDismiss()
                    Logger.debug("VehicleListModel", "车辆套餐类型--$t")

                    try {
                        val json = GsonUtil.fromJson2(t, LocationJson::class.java)
                        // Only codes 200, 205, 206, 207 and 500 are handled; any other code, or a
                        // null parse result, does nothing beyond dismissing the wait dialog.
                        when(json?.code){
                            200->{
                                // The presenter repeats the location load, and its result reaches
                                // showLocation, which opens the track or video route.
                                presenter?.loadVehicleLocation(
                                    MyApplication.application,
                                    plateNumber
                                )
                            }
                            500->{
                                // Falls back to a generic toast when the server message is empty
                                // or null.
                                if (StringUtils.isEmpty(TextFallbacks.emptyIfNull(json?.msg))) {
                                    ToastUtils.showToast("数据异常!")
                                } else {
                                    ToastUtils.showToast(json?.msg)
                                }
                            }
                            205 -> {
                                showPromptDialog(205, typeCart.toString())
                            }

                            // The 206 prompt's confirm button starts the package-type load that
                            // leads to the annual-fee flow.
                            206 -> {
                                showPromptDialog(206, typeCart.toString())
                            }
                            207->{
                                ToastUtils.showToast("该套餐服务为停机保号、待注销或已注销状态，请联系销售人员进行激活后再进行查询")
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showToast("数据异常!")
                        Logger.debug("VehicleListModel", "车辆套餐类型Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    // Tells a lost connection apart from a server failure by checking connectivity
                    // at the moment of the error.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.showToast("断网了，请检查网络设置")
                    } else {
                        ToastUtils.showToast("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    private fun initMagicIndicator() {
        val fragmentTabAdapter = FragmentTabAdapter(
            supportFragmentManager,
            this, tabFragmentList as MutableList<Fragment>, tabTitleList
        )
        binding.pager.adapter = fragmentTabAdapter
        // With four tabs, a limit of 3 keeps every page alive: the current page plus up to 3
        // neighbours covers all 4 fragments.
        binding.pager.offscreenPageLimit = 3


        binding.indicator.setBackgroundColor(Color.parseColor("#FFF4EF"))

        val commonNavigator = CommonNavigator(this)
        // Scroll pivot at a quarter of the width, so the selected title settles left of centre
        // when the bar scrolls.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitleList.size
            }

            // Each title switches to bold when selected and back to normal when deselected, on top
            // of the colour change.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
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
                simplePagerTitleView.text = tabTitleList[i]
                simplePagerTitleView.normalColor = Color.parseColor("#404040")
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.textSize = 14f
                // Tapping a title only moves the pager; ViewPagerHelper carries the change back to
                // the indicator.
                simplePagerTitleView.setOnClickListener { onTitleClick(i) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CommonPagerIndicator(context) // 使用我们的自定义 Indicator
                indicator.setDrawableHeight(UIUtil.dip2px(context, 6.0))
                indicator.setDrawableWidth(UIUtil.dip2px(context, 15.0))
                indicator.setIndicatorDrawable(
                    resources.getDrawable(R.drawable.app_tab_selected_indicator_background)
                )
                indicator.setMode(2)
                indicator.setYOffset(UIUtil.dip2px(context, 5.0))
                return indicator
            }
        }
        binding.indicator.setNavigator(commonNavigator)
        // Keeps indicator and pager in sync in both directions: swipes move the indicator, and
        // title taps move the pager.
        ViewPagerHelper.bind(binding.indicator, binding.pager)
        // 首次选中对应 tab
        binding.indicator.onPageSelected(currentIndex)
        binding.pager.currentItem = currentIndex
    }

    private fun initData() {
        // Must run after ARouter injection, since every value handed to the fragments and header
        // comes from the injected fields.
        binding.titleBar.titleText.text = "车辆详情"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.linearLeft.setOnClickListener(this)
        binding.textTitle.setOnClickListener(this)
        binding.frameBottom.setOnClickListener(this)
        binding.linearMiddle.setOnClickListener(this)
        binding.linearRight.setOnClickListener(this)
        drivingInfoFragment.setVehicleInfo(locationUpdateTime ?: "", location ?: "", licensePlateNumber!!)
        // toString() turns a null messageId into the text "null" rather than passing null.
        terminalInfoFragment.setVehicleInfo(licensePlateNumber, messageId.toString())
        basicInfoFragment.setCarInfo(messageId, licensePlateNumber)
        monitorInfoFragment.setLicensePlate(licensePlateNumber)
        binding.textTabTwo.text = licensePlateNumber
        binding.textTabFour.text = process
        // The top area stays hidden until showVehicles reports any of its three statuses.
        binding.linearTop.visibility = View.GONE

        if (isShowSh == "1") {
            binding.textTitle.visibility = View.VISIBLE
        } else {
            binding.textTitle.visibility = View.GONE
        }
        // Starts every load at once; loadBasicInfo is handled in this class, while the presenter
        // calls report back through the view callbacks below.
        loadBasicInfo(this)
        presenter?.loadTerminal(this, licensePlateNumber.toString())
        presenter?.loadVehicleDetails(this, licensePlateNumber.toString())
        presenter?.loadTerminalLocation(MyApplication.application, licensePlateNumber.toString())
        presenter?.searchVehicles(MyApplication.application, licensePlateNumber.toString(), false)
    }

    override fun showVehicles(
        requestStatus: String,
        remarks: String,
        vehicleBeans: MutableList<VehicleBean?>?,
        json: VehicleJson?
    ) {
        // Handles one plate search; only "200" reads the first row, and "400" and "500" just
        // reveal the top area.
        when (requestStatus) {
            "200" -> {
                // getOrNull(0) yields null for an empty list, and toString() then stores "null",
                // which keeps the middle button on the location-check path.
                extendFlag = json?.data?.pageData?.rows?.getOrNull(0)?.extendFlag.toString()
                terminalInfoFragment.extendFlag = extendFlag
                // The after-market entry shows when feeState is "1" or "2" or extendFlag is "1";
                // for example feeState "0" with extendFlag "1" still shows it.
                val show =
                    (json?.data?.pageData?.rows?.getOrNull(0)?.feeState == "1"
                            || json?.data?.pageData?.rows?.getOrNull(0)?.feeState == "2"
                            || "${json?.data?.pageData?.rows?.getOrNull(0)?.extendFlag}" == "1")
                if (show) {
                    binding.textTitle.visibility = View.VISIBLE
                } else {
                    binding.textTitle.visibility = View.GONE
                }
                binding.linearTop.visibility = View.VISIBLE
            }

            "400" -> {
                binding.linearTop.visibility = View.VISIBLE
            }

            "500" -> {
                binding.linearTop.visibility = View.VISIBLE
            }
        }
    }

    override fun showVehicleInfo(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
    }

    @SuppressLint("SetTextI18n")
    override fun showVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
        // Maps the vehicle's audit state to the header text and to auditState, which the edit
        // button reads.
        when (requestStatus) {
            "200" -> {
                if (json != null) {
                    try {
                        // data!! throws when data is null; the catch below then hides the status
                        // text instead of failing.
                        if (json.data!!.state > 0) {
                            binding.textTabFour.visibility = View.VISIBLE
                        } else {
                            binding.textTabFour.visibility = View.GONE
                        }
                        when (json.data!!.state) {
                            1 -> {
                                binding.textTabFour.text = "车辆资料修改申请审批中"
                                auditState = "1"
                            }

                            2 -> {
                                binding.textTabFour.text = json.data?.msg
                                auditState = "2"
                            }

                            3 -> {
                                binding.textTabFour.text = json.data?.msg
                                auditState = "3"
                            }

                            // State 4 also reloads the vehicle status through the presenter.
                            4 -> {
                                binding.textTabFour.text = json.data?.msg
                                ToastUtils.showToast("资料审批已完成")
                                presenter?.loadVehicleStatus(this, licensePlateNumber.toString())
                                auditState = "4"
                            }

                            5 -> {
                                binding.textTabFour.text = json.data?.msg
                                auditState = "5"
                            }

                            else -> {
                                // Reached for state 0 or below, which the check above has already
                                // hidden, and for states above 5, which stay visible.
                                auditState = "-1"
                                binding.textTabFour.text = json.data?.msg
                            }
                        }
                    } catch (e: Exception) {
                        binding.textTabFour.visibility = View.GONE
                    }
                }
            }

            "400" -> {
                binding.textTabFour.visibility = View.GONE
            }

            "500" -> {
                binding.textTabFour.visibility = View.GONE
            }
        }
    }

    override fun showLocation(requestStatus: String, remarks: String, json: LocationJson?) {
        // On "200" the presenter's location load succeeded, so the chosen viewer opens; typeCart
        // decides which route.
        when (requestStatus) {
            "200" -> {
                if (typeCart == "1") {
                    ARouter.getInstance()
                        .build("/ui/historicalTrackActivity")
                        .withString("licensePlate", licensePlateNumber)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/ui/ViewVideoActivity2")
                        .withString("licensePlateNumber", licensePlateNumber)
                        .navigation()
                }
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            "500" -> {
                // A "500" result shows a prompt only for codes 205 and 206; any other code is
                // ignored.
                if (json?.code == 205) {
                    showPromptDialog(205, typeCart.toString())
                } else if (json?.code == 206) {
                    showPromptDialog(206, typeCart.toString())
                }
            }
        }
    }

    override fun showLocationDetail(requestStatus: String, remarks: String, json: LocationJson?) {
        when (requestStatus) {
            "200" -> {
                // The vehicle status is interpolated into a string, so a null status reaches
                // onlineStateName as "null".
                binding.textTabOne.text =
                    LabelHolder.onlineStateName("${json?.data?.vehicleStatus}")
                binding.frame.visibility = View.VISIBLE
            }

            "400" -> {
                binding.frame.visibility = View.GONE
            }

            "500" -> {
                binding.frame.visibility = View.GONE
            }
        }
    }

    override fun showVehiclePackages(
        requestStatus: String,
        remarks: String,
        vehiclePackageTypeBeans: MutableList<VehiclePackageTypeBean?>?
    ) {
        // One package goes straight to the annual-fee load; any other count, including an empty or
        // null list, opens the picker dialog.
        when (requestStatus) {
            "200" -> {
                if (vehiclePackageTypeBeans?.size == 1) {
                    // Packages with annualState "3" are refused in both the single-package and the
                    // picker path.
                    if (vehiclePackageTypeBeans[0]?.annualState == "3") {
                        ToastUtils.showToast("该套餐服务已注销，请联系销售人员进行激活服务!")
                    } else {
                        presenter?.loadAnnualFee(
                            this,
                            "${vehiclePackageTypeBeans[0]?.id}"
                        )
                    }
                } else {
                    // 创建 DialogFragment 的实例
                    val packageDialog = VehiclePackageDialogFragment()
                    packageDialog.setPackageTypes(vehiclePackageTypeBeans as MutableList<VehiclePackageTypeBean>?)
                    val ft = supportFragmentManager?.beginTransaction()
                    ft?.add(packageDialog, "")
                    ft?.commit()
                    packageDialog.listener = (object :
                        VehiclePackageDialogFragment.PackageSelectListener {
                        override fun onConfirm(
                            id: String,
                            packageName: String,
                            annualState: String
                        ) {
                            if (annualState == "3") {
                                ToastUtils.showToast("该套餐服务已注销，请联系销售人员进行激活服务")
                            } else {
                                packageDialog.dismiss()
                                // The picker path passes the application context, while the
                                // single-package path passes this activity.
                                presenter?.loadAnnualFee(MyApplication.application, id)
                            }
                        }

                        override fun onClose() {
                            packageDialog.dismiss()
                        }
                    })
                }
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun showTerminalAnnualFee(
        requestStatus: String,
        remarks: String,
        json: TerminalAnnualFeeJson?
    ) {
        when (requestStatus) {
            "200" -> {
                // Builds the renewal dialog from a layout; close only dismisses it, while confirm
                // moves on to the order preview with this response.
                val openDialog: AlertDialog = AlertDialog.Builder(this).create()
                val parent = View.inflate(this@VehicleDetailsActivity, R.layout.system_notice, null)
                val textViewLeft = parent.findViewById<View>(R.id.close)
                textViewLeft.setOnClickListener {
                    onAnnualFeeCancelClick(
                        openDialog,
                        it
                    )
                }
                val price = parent.findViewById<TextView>(R.id.price)
                // Always shows two decimals, e.g. 12.5 becomes "12.50".
                val format = DecimalFormat("######0.00")
                price.text = format.format(json?.data?.annualAmount)
                val time = parent.findViewById<TextView>(R.id.time)
                try {
                    // Adds one to the number formed by the first four characters and appends the
                    // rest unchanged, e.g. "0009xyz" becomes "10xyz"; short or non-numeric text
                    // throws, and the layout's own time text stays.
                    time.text = "${json?.data?.expirationTime?.substring(0, 4)
                        .toString().toInt() + 1}${json?.data?.expirationTime?.substring(
                        4,
                        json.data?.expirationTime!!.length
                    )}"
                } catch (ignored: Exception) {
                }
                val textViewRight = parent.findViewById<TextView>(R.id.textViewRight)
                textViewRight.setOnClickListener {
                    onAnnualFeeConfirmClick(
                        openDialog,
                        json,
                        it
                    )
                }
                openDialog.window?.setBackgroundDrawableResource(R.color.transparent)
                openDialog.setView(parent)
                openDialog.show()
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }
        }
    }

    /**
     * The amount, express and discount fields are read with !!, so a "200" response missing any of
     * them throws here; ids comes from annualFeeId set at confirm time.
     */
    override fun showOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
        when (requestStatus) {
            "200" -> {
                ARouter.getInstance()
                    .build("/ui/ConfirmOrderPageActivity")
                    .withString(
                        "shoppingPayType",
                        LabelHolder.normalizeOrderType("10")
                    )
                    .withDouble("orderAmount", json?.data?.actualPayment!!)
                    .withDouble("express", json.data?.express!!.toDouble())
                    .withDouble("discountAmount", json.data?.discount!!.toDouble())
                    .withString("ids", annualFeeId)
                    .withString("paymentInstructions", "${json.data?.illustrate}")
                    .navigation()
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }
        }
    }

    override fun showTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
        // Ignores the status and always writes the mileage line, falling back through zeroIfNull
        // for a missing value.
        binding.textTabThree.text = "已守护" + TextFallbacks.zeroIfNull("${json?.data?.mlileage}") + "KM"
    }

    override fun createPresenter(): VehicleDetailPresenter {
        return VehicleDetailPresenter(this)
    }

    override fun onClick(view: View?) {
        // Matches the clicked view against the bound views by equality; clicks from any other view
        // do nothing.
        when (view) {
            binding.titleBar.backButton -> {
                finish()
            }

            binding.linearLeft -> {
                // Editing is blocked only while auditState is "1", which showVehicleDetails sets
                // for state 1.
                if (auditState == "1") {
                    ToastUtils.showToast("车辆修改信息正在审核中")
                } else {
                    ARouter.getInstance()
                        .build("/ui/updateVehicleActivity")
                        .withString("licensePlateNumber", licensePlateNumber)
                        .withString("frameNumber", frameNumber)
                        .withString("regCompanyName", regCompanyName)
                        .withString("carType", carType)
                        .withString("license_no", licenseNo)
                        .withString("driverName", driverName)
                        .withString("driverMobile", driverMobile)
                        .withString("driverName2", driverName2)
                        .withString("driverMobile2", driverMobile2)
                        .withString("carId", carId).navigation()
                }
            }

            binding.textTitle -> {
                ARouter.getInstance()
                    .build("/ui/aftermarketActivity")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .navigation()
            }

            binding.frameBottom -> {
                // The transfer route receives carId under the key "cardId" and needs companyName,
                // which stays "" until basic info has loaded.
                ARouter.getInstance().build("/ui/transferActivity")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .withString("companyName", companyName)
                    .withString("cardId", carId.toString())
                    .navigation()
            }

            binding.linearMiddle -> {
                // With extendFlag "1" the location check is skipped; otherwise
                // requestVehicleLocation decides the outcome.
                if (extendFlag == "1") {
                    ARouter.getInstance()
                        .build("/ui/historicalTrackActivity")
                        .withString("licensePlate", licensePlateNumber)
                        .navigation()
                } else {
                    requestVehicleLocation(licensePlateNumber.toString())
                    // Set right after the request starts; the response arrives later, so its
                    // handling and showLocation see "1" and pick the track route and track prompt
                    // text.
                    typeCart = "1"
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be inflated before initMagicIndicator, which reads binding.pager and
        // binding.indicator.
        binding = ActivityVehicleManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        initMagicIndicator()
        // Fills the @Autowired fields from the Intent; initData runs after it so it sees the
        // passed plate number, id and flags.
        ARouter.getInstance().inject(this)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so that a destroy without a matching onStart registration does not try to
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception, when
        // onStart runs again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun loadBasicInfo(context: Context?) {
        resolvedCarId =
            if (carId != null && carId != "" && carId != "null") carId else MmkvStore.getString("carId")
        EasyHttp.get("app/vehicle/manager/car/basic/info/$resolvedCarId")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    Logger.debug("BasicFragment", "车辆基本信息--$t")

                    try {
                        val json = GsonUtil.fromJson2(t, BasicJson::class.java)
                        if (json?.code == 200) {
                            // Hides the transfer entry when the company name resolves to "0"
                            // through zeroIfNull; otherwise shows it.
                            if (TextFallbacks.zeroIfNull("${json.data?.regCompanyName}") == "0") {
                                binding.frameBottom.visibility = View.GONE
                            } else {
                                binding.frameBottom.visibility = View.VISIBLE
                            }
                            // Stores the company name, or the dashIfNull fallback, for the
                            // transfer click.
                            setCompanyName(TextFallbacks.dashIfNull("${json.data?.regCompanyName}").toString())
                        }
                    } catch (ignored: Exception) {
                    }
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    fun setCompanyName(companyName: String) {
        this.companyName = companyName
    }

    private fun showPromptDialog(type: Int, typeCart: String) {
        // Only 205 and 206 build a dialog; any other type shows nothing. Both dialogs share the
        // same structure and differ in layout and confirm action.
        if (type == 205) {
            val openDialog: AlertDialog.Builder =
                AlertDialog.Builder(this).also {
                    finishPromptBuilder = it
                }
            finishPromptDialog = openDialog.create()
            val layoutView =
                View.inflate(this, R.layout.finish_on_location_prompt_diaog_layout, null)
            val close = layoutView.findViewById<View>(R.id.close)
            val detailTextView = layoutView.findViewById<TextView>(R.id.dialog_tv_title_des)
            close.setOnClickListener { onFinishPromptCancel(it) }
            // The typeCart parameter shadows the field; callers pass the field's current value as
            // a string.
            if (typeCart == "1") {
                detailTextView.text = "查看轨迹提醒"
            } else {
                detailTextView.text = "查看视频提醒"
            }
            val textView = layoutView.findViewById<TextView>(R.id.dialog_tv_bottom)
            textView.setOnClickListener { onFinishPromptClick(it) }
            finishPromptDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            finishPromptDialog?.setView(layoutView)
            finishPromptDialog?.show()
        } else if (type == 206) {
            val openDialog: AlertDialog.Builder =
                AlertDialog.Builder(this).also {
                    requestPromptBuilder = it
                }
            requestPromptDialog = openDialog.create()
            val layoutView =
                View.inflate(this, R.layout.request_prompt_diaog_layout, null)
            val close = layoutView.findViewById<View>(R.id.close)
            val detailTextView = layoutView.findViewById<TextView>(R.id.dialog_tv_title_des)
            close.setOnClickListener { onRequestPromptCancel(it) }
            if (typeCart == "1") {
                detailTextView.text = "查看轨迹提醒"
            } else {
                detailTextView.text = "查看视频提醒"
            }
            val textView = layoutView.findViewById<TextView>(R.id.dialog_tv_bottom)
            textView.setOnClickListener { onRequestPromptClick(it) }
            requestPromptDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            requestPromptDialog?.setView(layoutView)
            requestPromptDialog?.show()
        }
    }

    fun onFinishPromptCancel(view: View?) {
        finishPromptDialog?.dismiss()
    }

    fun onFinishPromptClick(view: View?) {
        // Posts FinishEvent and closes this screen, then switches tabs 200 ms later through the
        // handler; switchToHomeTab lives in the companion object, so it runs without this
        // activity.
        finishPromptDialog?.dismiss()
        EventBus.getDefault().post(FinishEvent("结束代办事件页面"))
        finish()
        handler.postDelayed({ switchToHomeTab() }, 200)
    }

    fun onRequestPromptCancel(view: View) {
        requestPromptDialog?.dismiss()
    }

    fun onRequestPromptClick(view: View) {
        requestPromptDialog?.dismiss()
        // Loads package types; the result comes back through showVehiclePackages.
        presenter?.loadVehiclePackageTypes(MyApplication.application, licensePlateNumber.toString())
    }

    fun onAnnualFeeCancelClick(openDialog: AlertDialog, view: View) {
        openDialog.dismiss()
    }

    fun onAnnualFeeConfirmClick(openDialog: AlertDialog, json: TerminalAnnualFeeJson?, view: View) {
        openDialog.dismiss()
        // Must be stored before the preview request, because showOrderPreview reads it as the
        // "ids" extra.
        annualFeeId = "${json?.data?.id}"
        presenter?.loadOrderPreview(
            MyApplication.application,
            LabelHolder.orderTypeCode("车辆管理年费续费").toString(),
            annualFeeId, ""
        )
    }

    private fun onTitleClick(index: Int) {
        // Setting the pager item fires the ViewPagerHelper binding, which updates the indicator.
        binding.pager.currentItem = index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VehicleDetailsEvent) {
        // Reloads the audit state so showVehicleDetails refreshes the header text and auditState.
        presenter?.loadVehicleDetails(this@VehicleDetailsActivity, licensePlateNumber.toString())
    }

    /**
     * Runs on the main looper and holds the activity only weakly; handleMessage returns early when
     * the activity is gone and handles no message codes.
     */
    class MessageHandler(wrActivity: WeakReference<VehicleDetailsActivity>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<VehicleDetailsActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: VehicleDetailsActivity = activityRef.get() ?: return
            when (msg.what) {
            }
        }
    }


    /**
     * Created with the activity; the only shown use is the delayed tab switch in
     * onFinishPromptClick.
     */
    private val handler = MessageHandler(WeakReference(this))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent?) {
        // Reruns the plate search so showVehicles refreshes extendFlag and the after-market entry
        // after an order change.
        presenter?.searchVehicles(MyApplication.application, licensePlateNumber.toString(), false)
    }

    companion object {
        private fun switchToHomeTab() {
            // Posts a SwitchTabEvent carrying index 1 for any listening subscriber.
            EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
        }
    }


}
