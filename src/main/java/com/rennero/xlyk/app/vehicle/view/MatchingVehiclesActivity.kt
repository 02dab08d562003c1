/*
 * Lets the user pick a vehicle and, once its service package is confirmed active, opens the
 * driver-card update screen for it. The vehicle arrives either as route extras injected in
 * onCreate or as a VehicleSelectEvent posted back from the plate-selection screen. Both paths fill
 * the same selected fields and labels. Confirm validates those fields, queries the renewal-fee
 * endpoint by plate, and navigates only when at least one returned package has annualState 1 or 2.
 * EventBus registration happens in onStart and is released only in onDestroy.
 */
package com.rennero.xlyk.app.vehicle.view

import android.os.Bundle
import android.view.View
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.json.VehiclePackageTypeJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.VehicleSelectEvent
import toast.ToastUtils
import text.StringUtils
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.util.GsonUtil
import app.binding.ActivityMatchingVehiclesBinding

@Route(path = "/ui/MatchingVehiclesActivity")
class MatchingVehiclesActivity : BaseMessageAppCompatActivity(), View.OnClickListener {


    private lateinit var binding: ActivityMatchingVehiclesBinding

    @Autowired(name = "ucarlicensePlateNumber")
    @JvmField
    var ucarLicensePlateNumber: String? = ""

    @Autowired(name = "brandType")
    @JvmField
    var brandType: String? = ""

    @Autowired(name = "vehicleId")
    @JvmField
    var vehicleId: String? = ""

    @Autowired(name = "updateCarId")
    @JvmField
    var updateCarId: String? = ""
    /**
     * These mirror the chosen vehicle and are what navigateToUpdateCar forwards; they are written
     * only by initViews and onMessageEvent.
     */
    var licensePlateNumber = ""
    var selectedBrandType = ""
    private var selectedVehicleId = ""
    /**
     * Set only from a VehicleSelectEvent; the extras path resets it to empty.
     */
    private var deviceCode = ""
    private var selectedUpdateCarId = ""

    /**
     * Shown non-cancelable when the query starts and dismissed in both callbacks.
     */
    private var waitDialog: WaitDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchingVehiclesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ARouter.getInstance().inject(this)
        initViews()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    private fun initViews() {

        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, true)

        binding.titleBar.titleText.text = "更新司机卡"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.selectVehicleLayout.setOnClickListener(this)
        // Extras count as a chosen vehicle only when the plate is non-empty. The other extras are
        // then copied with toString, so a missing one becomes the text null.
        if (!StringUtils.isEmpty(TextFallbacks.instance.emptyIfNull(ucarLicensePlateNumber))) {
            binding.vehicleInfoLayout.visibility = View.VISIBLE
            binding.plateNumberText.text = ucarLicensePlateNumber
            binding.selectedPlateText.text = ucarLicensePlateNumber
            deviceCode = ""
            licensePlateNumber = ucarLicensePlateNumber.toString()
            selectedBrandType = brandType.toString()
            selectedVehicleId = vehicleId.toString()
            selectedUpdateCarId = updateCarId.toString()
        } else {
            binding.vehicleInfoLayout.visibility = View.GONE
        }


    }


    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again after returning from the
        // selection screen, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.titleBar.backButton -> {
                finish()
            }


            binding.confirmButton -> {
                // plateNumberText is set only when a vehicle was chosen, so an empty label means
                // none was.
                if (StringUtils.isEmpty(binding.plateNumberText.text)) {

                    ToastUtils.show("请先选择车辆")

                } else if (StringUtils.isEmpty(selectedVehicleId) || selectedVehicleId == "null") {

                    // The literal null comparison catches ids produced by toString on a null extra
                    // or event field.
                    ToastUtils.show("车辆数据缺失，请联系客服")

                } else {

                    queryRenewalFee(licensePlateNumber)


                }


            }


            binding.selectVehicleLayout -> {
                // The current plate is passed along, and the choice comes back through
                // onMessageEvent.
                ARouter.getInstance().build("/ui/selectLicensePlateNumberActivity")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .navigation()
            }

            else -> {

            }
        }

    }


    private fun navigateToUpdateCar() {
        ARouter.getInstance().build("/ui/UpdateCarActivity")
            .withString("brandType", selectedBrandType)
            .withString("vehicleId", selectedVehicleId)
            .withString("deviceCode", deviceCode)
            .withString("updateCarId", selectedUpdateCarId)
            .withString("licensePlateNumber", licensePlateNumber)
            .navigation()
        // Turns off the transition animation, and finishing removes this screen so back from the
        // update screen skips it.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * 按车牌查询车辆套餐，套餐有效时进入更新页面
     */
    private fun queryRenewalFee(
        licensePlate: String
    ) {
        waitDialog = WaitDialog.show("").setCancelable(false)

        // isFleet is 1 when a non-empty companyIds value is stored, otherwise 0.
        var isFleetVal = if (StringUtils.isEmpty(MmkvStore.instance.getString("companyIds"))) {
            "0"
        } else {
            "1"
        }

        var request = EasyHttp.get("app/vehicle/manager/get/renewal/fee/plate")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("plate", licensePlate)
            .params("isFleet", isFleetVal)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)

        request.execute(object : SimpleCallBack<String>() {

            override fun onSuccess(response: String) {

                waitDialog?.doDismiss()

                Logger.d("VehicleListModel", "车辆套餐类型--$response")

                try {
                    val json = GsonUtil.fromJson2(response, VehiclePackageTypeJson::class.java)
                    // A missing body or any code other than 200 shows the server message and stops
                    // before counting.
                    if (json == null || json.code == null || json.code != 200) {
                        ToastUtils.show(json?.msg)
                        return
                    }

                    // Counts packages whose annualState is 1 or 2. For states 0, 2 and 3 the count
                    // is 1 and navigation proceeds, while an empty or absent data list leaves it
                    // at 0.
                    var index = 0

                    val size = json?.data?.size ?: 0
                    for (i in 0 until size) {

                        if (json?.data?.get(i)?.annualState == "1" || json?.data?.get(i)?.annualState == "2") {
                            index = index + 1
                        }

                    }
                    if (index == 0) {
                        ToastUtils.show("该车辆套餐未在服务中或已过期，不能修改司机卡")
                    } else {
                        // Navigation runs inside the try, so an exception thrown there also lands
                        // in the catch below.
                        navigateToUpdateCar()
                    }


                } catch (e: Exception) {
                    ToastUtils.show("数据异常!")
                    Logger.d("VehicleListModel", "车辆套餐类型Json解析失败")
                }


            }


            override fun onError(e: ApiException) {

                waitDialog?.doDismiss()


                // The message depends on connectivity: offline gets a network hint, otherwise a
                // server-busy retry hint.
                if (!NetworkUtils.isConnected(MyApplication.application)) {


                    ToastUtils.show("断网了，请检查网络设置")
                } else {

                    ToastUtils.show("服务器繁忙,请稍后重试")

                }

            }
        })


    }


    /**
     * Runs on the main thread because it writes views. It can arrive while this activity is
     * stopped behind the selection screen, since registration lasts until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VehicleSelectEvent?) {

        binding.vehicleInfoLayout.visibility = View.VISIBLE
        binding.plateNumberText.text = event?.licensePlateNumber
        binding.selectedPlateText.text = event?.licensePlateNumber
        // A null event turns every field into the text null, which the confirm check rejects for
        // the vehicle id.
        deviceCode = event?.deviceCode.toString()
        licensePlateNumber = event?.licensePlateNumber.toString()
        selectedBrandType = event?.brandType.toString()
        selectedVehicleId = event?.vehicleId.toString()
        selectedUpdateCarId = event?.updateCarId.toString()

    }


}
