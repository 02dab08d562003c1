/*
 * Shows a vehicle's package list and sends list taps on to video viewing, flow recharge,
 * annual-fee renewal and driver-card update screens. The presenter loads the list through
 * queryCarInfo when the view is created and on each OrderRefreshEvent, then answers in
 * showTravels. A fee tap or a renewal-dialog tap asks the presenter for the annual fee;
 * showTerminalAnnualFee then opens a renewal dialog, and confirming it requests an order preview
 * whose showOrderPreview opens the confirm-order page. The fields orderId, completionTime and
 * annualFeeId carry values between these steps. The driver-card path chains an ACC-state request
 * into a car-info request under one shared wait dialog.
 */
package app.insurance

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentTravelLayoutBinding
import app.event.ActivityMonitor2Binding
import event.OrderRefreshEvent
import event.SwitchTabEvent
import app.mvp.BaseMvpFragment
import request.RequestSubscription
import router.RouterManager
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import toast.ToastUtils
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import app.vehicle.presenter.OrderPreviewPresenter
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.adapter.TravelAdapter
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.json.CarInfoJson
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vehicle.view.OrderView

/**
 * Serves as the OrderView of its own OrderPreviewPresenter and as the click listener for
 * autoLayout1.
 */
class TravelFragment : BaseMvpFragment<OrderPreviewPresenter>(), OrderView, View.OnClickListener {

    private lateinit var binding: FragmentTravelLayoutBinding
    /**
     * Assigned in initViews, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var travelAdapter: TravelAdapter
    /**
     * Each type-205 call to showServiceDialog replaces this builder and dialog pair with new
     * instances.
     */
    private var dialogBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    private var expiredDialogBuilder: AlertDialog.Builder? = null
    private var expiredDialog: AlertDialog? = null
    /**
     * Shared by checkAccState and queryCarInfo, so a dialog opened by the first request is
     * dismissed by whichever callback ends the chain.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Shimmer placeholder over the list. showTravels hides it once a status arrives, and the
     * refresh event shows it again.
     */
    lateinit var skeletonScreen: LoadingDialog
    /**
     * Both request handles are kept so that a back press on the wait dialog can cancel whichever
     * request is in flight.
     */
    private var locationRequest: RequestSubscription? = null
    private var carInfoRequest: RequestSubscription? = null
    /**
     * Holds the last non-null list passed to showTravels. Adapter callbacks index into it by
     * position, so it has to match what the adapter shows.
     */
    var travelList: List<TravelBean> = ArrayList()
        private set
    /**
     * Copied from the tapped item before the annual fee is requested; showTerminalAnnualFee builds
     * the renewal start text from it.
     */
    var completionTime = ""
    private var licensePlateNumber: String? = ""
    private var orderStatusText = ""
    private var comboStateText = ""
    /**
     * Set by onDeviceClick and read by the renewal button of the type-206 dialog.
     */
    var orderId: String? = ""
    private var cameraLineText = ""
    /**
     * Set when renewal is confirmed. It is used for requestOrderPreview and again as the "ids"
     * extra on the confirm-order page.
     */
    private var annualFeeId = ""
    private var vehicleId = ""
    /**
     * When this is "1", onDeviceClick skips every package-state check and opens the video screen
     * directly.
     */
    var extendFlag = "0"

    /**
     * Call this before the view is created, because initViews and the refresh handler send
     * vehicleId to the presenter.
     */
    fun setVehicleInfo(licensePlateNumber: String?, carId: String) {
        this.licensePlateNumber = licensePlateNumber
        this.vehicleId = carId
    }

    fun updateExtendFlag(extendFlag: String) {
        this.extendFlag = extendFlag
    }

    @SuppressLint("SetTextI18n")
    fun checkAccState(licensePlateNumber: String) {
        // The back-press listener cancels both requests and returns true, which consumes the
        // event.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(locationRequest)
            EasyHttp.cancelSubscription(carInfoRequest)
            true
        }
        // First step of the driver-card update. It reads acc from the location endpoint, and only
        // the value "0" goes on to queryCarInfo, which leaves the wait dialog open until its own
        // callback runs.
        locationRequest = EasyHttp.get("app/vehicle/manager/get/location")
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString2(requireContext(), "Authorization", "")
            )
            .params("licensePlateNumber", this.licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    Logger.log("TravelFragment", "车辆acc状态--$response")
                    try {
                        val locationJsonBean = GsonUtil.fromJson2(response, LocationJson::class.java)
                        if (locationJsonBean?.code == 200) {
                            val acc = locationJsonBean.data?.acc.toString()
                            val accState = TextFallbacks.zeroIfNull(acc)
                            if (accState == "1") {
                                waitDialog?.doDismiss()
                                ToastUtils.show("请打开ACC后修改司机卡")
                            } else if (accState == "0") {
                                queryCarInfo(licensePlateNumber)
                            }
                        } else {
                            waitDialog?.doDismiss()
                            // Uses a fixed message when the server's msg is null or empty.
                            if (TextUtils.isEmpty(TextFallbacks.emptyIfNull(locationJsonBean?.msg))) {
                                ToastUtils.show("获取车辆ACC状态失败")
                            } else {
                                ToastUtils.show(locationJsonBean?.msg)
                            }
                        }
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        ToastUtils.show("数据异常")
                        Logger.log("TravelFragment", "车辆acc状态JSON解析失败")
                    }
                }

                // An offline device and a server failure get different toasts, based on a
                // network-availability check.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * Second step of the chain. It dismisses the wait dialog on any response, then opens
     * MatchingVehiclesActivity with brand, vehicle and record ids from the first row.
     */
    private fun queryCarInfo(licensePlateNumber: String) {
        carInfoRequest = EasyHttp.get("app/homepage/relevancy/car/list2")
            .headers(
                "Authorization",
                SpUtil.getString2(requireContext(), "Authorization", "")
            )
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.log("TravelFragment", "更新司机卡 车辆设备信息--$response")
                    try {
                        val carInfoJson = GsonUtil.fromJson2(response, CarInfoJson::class.java)
                        // An empty rows list makes get(0) throw; the catch below turns that into
                        // the failure toast.
                        if (carInfoJson?.code == 200) {
                            RouterManager.getInstance()
                                .build("/ui/MatchingVehiclesActivity")
                                .withString("ucarlicensePlateNumber", this@TravelFragment.licensePlateNumber)
                                .withString("brandType", carInfoJson.rows?.get(0)?.brandType.toString())
                                .withString("vehicleId", carInfoJson.rows?.get(0)?.vehicleId)
                                .withString("updateCarId", carInfoJson.rows?.get(0)?.id.toString())
                                .navigation()
                        } else {
                            ToastUtils.show("获取车辆信息失败")
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("获取车辆信息失败")
                        Logger.log("ViewVideoActivity", "获取车辆信息失败JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun showServiceDialog(type: Int, extendTypeName: String) {
        if (type == 205) {
            dialogBuilder = AlertDialog.Builder(requireContext())
            dialog = dialogBuilder?.create()
            val contentView = View.inflate(requireContext(), R.layout.dialog_service_complete, null)
            val tvQuite = contentView.findViewById<View>(R.id.tvQuite)
            val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
            tvQuite.setOnClickListener { dialog?.dismiss() }
            val tvKnow = contentView.findViewById<TextView>(R.id.tvKnow)
            tvKnow.setOnClickListener {
                dialog?.dismiss()
                // The tab switch is posted through the main-looper handler 150 ms after the host
                // finishes. onDestroy clears that handler, so the post fires only while the
                // fragment is still alive.
                requireActivity().finish()

                handler.postDelayed({
                    EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
                }, 150)
            }

            dialog?.window?.setBackgroundDrawableResource(R.color.dialog_window_background)
            dialog?.setView(contentView)
            dialog?.show()
        } else if (type == 206) {
            expiredDialogBuilder = AlertDialog.Builder(requireContext())
            expiredDialog = expiredDialogBuilder?.create()
            val contentView = View.inflate(requireContext(), R.layout.dialog_expired, null)
            val tvClose = contentView.findViewById<View>(R.id.tvQuite)
            val tvExtendType = contentView.findViewById<TextView>(R.id.tvExtendType)
            tvClose.setOnClickListener { expiredDialog?.dismiss() }
            // Only the "查看视频" caller gets the package-service wording; every other caller gets the
            // vehicle-service wording.
            if (extendTypeName == "查看视频") {
                tvExtendType.text = "当前套餐服务“已过期”请先进行"
            } else {
                tvExtendType.text = "当前车辆服务“已过期”请先进行"
            }
            val tvRenewal = contentView.findViewById<TextView>(R.id.tvKnow)
            tvRenewal.setOnClickListener {
                expiredDialog?.dismiss()
                // Uses the orderId stored by the most recent onDeviceClick.
                presenter?.requestAnnualFee(requireContext(), orderId.toString())
            }
            expiredDialog?.window?.setBackgroundDrawableResource(R.color.dialog_window_background)
            expiredDialog?.setView(contentView)
            expiredDialog?.show()
        }
    }

    private fun initViews() {
        binding.autoLayout1.setOnClickListener(this)

        binding.rvRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        travelAdapter = TravelAdapter()
        binding.rvRecycler.adapter = travelAdapter
        // Binds 20 shimmer placeholder rows to rvRecycler, with a 2000 ms shimmer cycle, until
        // hide() is called.
        skeletonScreen =
            LoadingDialogBuilder.bind(binding.rvRecycler).setLayoutId(R.layout.item_loading)
                .setAdapter(travelAdapter).setShimmerEnabled(true).setCount(20)
                .setShimmerDuration(2000).setShimmerColor(R.color.text16).show()

        travelAdapter.setOnTravelActionListener(object : TravelAdapter.OnTravelActionListener {
            @SuppressLint("SetTextI18n")
            override fun onDeviceClick(
                context: Context?,
                bsjTerminalNo: String,
                cameraLine: String,
                carComboState: String,
                orderAnnualFeeId: String,
                position: Int
            ) {
                // The fee id and completion time are stored before the state checks, so an expired
                // item's renewal dialog can use them later.
                this@TravelFragment.orderId = orderAnnualFeeId
                completionTime = travelList[position].completionTime.toString()
                if (this@TravelFragment.extendFlag == "1") {
                    RouterManager.getInstance()
                        .build("/ui/ViewVideoActivity2")
                        .withString("licensePlateNumber", licensePlateNumber)
                        .withString("bsjTerminalNo", bsjTerminalNo)
                        .withString("cameraLine", cameraLine).navigation()
                } else {
                    // The dismantled states return with a toast and the suspended or cancelled
                    // states only toast. The expired state opens the 206 renewal dialog, the
                    // in-service state opens the video screen, and any other state asks the user
                    // to contact support.
                    if (carComboState == "拆机待注销" || carComboState == "已拆机") {
                        ToastUtils.show("该套餐服务为拆机待注销或已拆机")
                        return
                    } else if (carComboState == "已注销" || carComboState == "待注销" || carComboState == "停机保号") {
                        ToastUtils.show("该套餐服务为停机保号、待注销或已注销状态，请联系销售人员进行激活后再进行查询")
                    } else if (carComboState == "已过期") {
                        showServiceDialog(206, extendTypeName = "查看视频")
                    } else if (carComboState == "服务中") {
                        RouterManager.getInstance()
                            .build("/ui/ViewVideoActivity2")
                            .withString("licensePlateNumber", licensePlateNumber)
                            .withString("bsjTerminalNo", bsjTerminalNo)
                            .withString("cameraLine", cameraLine).navigation()
                    } else {
                        ToastUtils.show("请联系客服人员")
                    }
                }
            }

            override fun onOrderFeeClick(context: Context?, position: Int, orderAnnualFeeId: String) {
                // The completion time is saved first because the presenter's reply,
                // showTerminalAnnualFee, computes the renewal start from it.
                completionTime = travelList[position].completionTime.toString()
                presenter?.requestAnnualFee(requireContext(), orderAnnualFeeId)
            }

            override fun onPlateClick(licensePlate: String) {
                // Starts the ACC check and car-info chain from checkAccState.
                checkAccState(licensePlateNumber.toString())
            }

            override fun onComboNameClick(context: Context?, position: Int, comboName: String) {
                RouterManager.getInstance().build("/ui/flowRechargeActivity")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .withString("comboName", comboName).navigation()
            }
        })
        // Initial load of the list; the result comes back through showTravels.
        presenter?.queryCarInfo(MyApplication.application, vehicleId)
    }

    @SuppressLint("SetTextI18n")
    override fun showOrderPreview(
        requestStatus: String, remarks: String, result: OrderPreviewJson?
    ) {
        // On "200", data, actualPayment, express and discount must all be non-null, or the !!
        // operators throw. Statuses other than 200, 400 and 500 are ignored.
        when (requestStatus) {
            "200" -> {
                RouterManager.getInstance().build("/ui/ConfirmOrderPageActivity")
                    .withString("shoppingPayType", LabelHolder.getTypeLabel("10"))
                    .withDouble("orderAmount", (result?.data?.actualPayment)!!)
                    .withDouble("express", result?.data?.express!!.toDouble())
                    .withDouble("discountAmount", result?.data?.discount!!.toDouble())
                    .withString("ids", annualFeeId)
                    .withString("paymentInstructions", result?.data?.illustrate.toString())
                    .navigation()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showTerminalAnnualFee(
        requestStatus: String, remarks: String, result: TerminalAnnualFeeJson?
    ) {
        when (requestStatus) {
            "200" -> {
                val renewalDialogBuilder = AlertDialog.Builder(requireContext())
                val renewalDialog = renewalDialogBuilder.create()
                val renewalDialogContentView =
                    View.inflate(requireContext(), R.layout.dialog_send_cod_layout, null)
                val ivClose = renewalDialogContentView.findViewById<View>(R.id.tvQuite)
                ivClose.setOnClickListener { renewalDialog.dismiss() }
                val tvPrice = renewalDialogContentView.findViewById<TextView>(R.id.tvPrice)
                // Always prints two decimals with at least one integer digit: 12.5 becomes "12.50"
                // and 0.456 becomes "0.46".
                val df = DecimalFormat("######0.00")
                tvPrice.text = df.format(result?.data?.annualAmount)
                val tvStartTime = renewalDialogContentView.findViewById<TextView>(R.id.tvStartTime)
                val tvRenewalService =
                    renewalDialogContentView.findViewById<TextView>(R.id.tvRenewalService)
                // Expects completionTime to start with four digits. If they parse to N, the text
                // shows N + 1 followed by the rest unchanged; a shorter or non-numeric prefix
                // throws.
                tvStartTime.text = (completionTime.substring(0, 4).toInt() + 1).toString() + completionTime.substring(
                    4, completionTime.length
                )

                tvRenewalService.setOnClickListener { // 跳转下单页
                    renewalDialog.dismiss()
                    // Stored so that showOrderPreview can later pass the same id as "ids".
                    annualFeeId = result?.data?.id.toString()
                    presenter?.requestOrderPreview(
                        MyApplication.application,
                        LabelHolder.getLabel("车辆管理年费续费").toString(),
                        annualFeeId,
                        ""
                    )
                }
                renewalDialog.window?.setBackgroundDrawableResource(R.color.dialog_window_background)
                renewalDialog.setView(renewalDialogContentView)
                renewalDialog.show()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    @SuppressLint("NewApi")
    override fun showTravels(
        requestStatus: String, remarks: String, list: List<TravelBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                // A null list leaves travelList and the empty-state view unchanged.
                if (list != null) {
                    travelList = list
                    if (list.size > 0) {
                        binding.autoLayout2.visibility = View.GONE
                    } else {
                        binding.autoLayout2.visibility = View.VISIBLE
                    }
                }
                travelAdapter.submitList(list)

                // Both flags only ever switch on. flag turns on once any comboType is "1", and
                // bizTagged once any state is in service or expired. An event goes out after each
                // item, so the last one reflects the whole list, and an empty list posts nothing.
                var flag = false
                var bizTagged = false
                for (i in 0 until (list?.size ?: 0)) {
                    if (list?.get(i)?.comboType == "1") {
                        flag = true
                    }
                    val comboState = TextFallbacks.emptyIfNull(list?.get(i)?.carComboState)
                    if (comboState == "服务中" || comboState == "已过期") {
                        bizTagged = true
                    }
                    EventBus.getDefault().post(ActivityMonitor2Binding(flag, bizTagged))
                }
            }

            "400" -> {
                // Error statuses show the empty-state view in place of the placeholder.
                binding.autoLayout2.visibility = View.VISIBLE
                skeletonScreen.hide()
            }

            "500" -> {
                binding.autoLayout2.visibility = View.VISIBLE
                skeletonScreen.hide()
            }
        }
    }

    /**
     * 防止内存泄漏，使用弱引用
     */
    class WeakHandler(val activityRef: WeakReference<TravelFragment>) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (activityRef.get() == null) {
                return
            }
            when (msg.what) {
                else -> {}
            }
        }
    }

    /**
     * Same path back to the home tab as the 205 dialog, with a 100 ms delay.
     */
    override fun onClick(v: View?) {
        if (v == binding.autoLayout1) {
            this.hostActivity?.finish()
            handler.postDelayed({
                EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
            }, 100)
        }
    }

    /**
     * Although declared after the methods, this initializer runs during construction, before any
     * click or dialog can use the handler.
     */
    private val handler = WeakHandler(WeakReference(this@TravelFragment))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initViews, which reads it.
        binding = FragmentTravelLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * Unregisters the EventBus subscription made in onStart and drops every pending delayed
     * tab-switch post.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        handler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: OrderRefreshEvent?) {
        binding.autoLayout2.visibility = View.GONE
        skeletonScreen.show()
        presenter?.queryCarInfo(MyApplication.application, vehicleId)
    }

    override fun onStart() {
        super.onStart()
        // Unregistering happens only in onDestroy, so a repeated onStart would register twice and
        // make EventBus throw without this guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActivityMonitor2Binding?) {

    }

    /**
     * The presenter reports back to this fragment through the OrderView callbacks.
     */
    override fun createPresenter(): OrderPreviewPresenter {
        return OrderPreviewPresenter(this)
    }

}
