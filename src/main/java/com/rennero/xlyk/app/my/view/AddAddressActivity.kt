/*
 * Shows a form for creating or editing a shipping address and passes the entered values to
 * AddAddressPresenter. ARouter injects the starting values into the annotated fields in onCreate,
 * and initView copies them into the working region fields, the default flag and the views, then
 * routes every click to onClick. The region can come from the picker dialog or from a
 * MapAddressSelectedEvent delivered over EventBus, and both fill the same name and code fields and
 * labels. The location button goes through a one-time notice, location permission, a GPS check and
 * a background-location request before opening DetailedAddressActivity. The presenter answers
 * through onOperateResult and onAddressListResult, where status "200" posts AddressChangedEvent
 * and closes the screen.
 */
package com.rennero.xlyk.app.my.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.presenter.AddAddressPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MyAddressBean
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import org.greenrobot.eventbus.ThreadMode
import event.AddressChangedEvent
import event.MapAddressSelectedEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils
import app.util.ClickUtil
import app.util.InputUtil
import app.util.MmkvStore
import app.util.SpUtil
import app.util.StatusBarUtil
import app.binding.SettingsFormBinding
import xa.AddAddressView
import bratetix.BrateTixDialog

/**
 * 添加收货地址
 */
@Route(path = "/ui/addAddressActivity")
class AddAddressActivity : BaseMVPAppCompatActivity<AddAddressPresenter>(), AddAddressView, View.OnClickListener {


    /**
     * Hands this activity to the presenter as its AddAddressView, so presenter results come back
     * through the two callbacks below.
     */
    override fun createPresenter(): AddAddressPresenter {
        return AddAddressPresenter(this)
    }

    /**
     * Status codes arrive as strings. Only "200" counts as success: it posts AddressChangedEvent
     * so subscribers elsewhere can reload addresses, shows the message and closes the form. "400"
     * and "500" only show the message, and any other code is ignored.
     */
    override fun onOperateResult(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "500" -> {
                ToastUtils.show(remarks)
            }

            "200" -> {
                // Posted before finish() so that subscribers hear of the change while this screen
                // is still closing.
                EventBus.getDefault().post(AddressChangedEvent(""))
                ToastUtils.show(remarks)
                finish()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Handles the same three status strings the same way as onOperateResult, and ignores the list
     * argument.
     */
    override fun onAddressListResult(requestStatus: String, remarks: String, list: MutableList<MyAddressBean>?) {
        when (requestStatus) {
            "500" -> {
                ToastUtils.show(remarks)
            }

            "200" -> {
                EventBus.getDefault().post(AddressChangedEvent(""))
                ToastUtils.show(remarks)
                finish()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }
        }
    }


    /**
     * Assigned in onCreate before initView runs. Every view access in this class goes through it,
     * so nothing may touch it before onCreate.
     */
    private lateinit var binding: SettingsFormBinding

    @Autowired(name = "isEdit")
    @JvmField
    var isEdit: Boolean? = false

    @Autowired(name = "id")
    @JvmField
    var addressId: String? = ""

    @Autowired(name = "name")
    @JvmField
    var receiverName: String? = ""

    @Autowired(name = "phone")
    @JvmField
    var phone: String? = ""

    @Autowired(name = "address")
    @JvmField
    var detailAddress: String? = ""

    @Autowired(name = "defaultCode")
    @JvmField
    var defaultCode: String? = ""

    /**
     * province, city and region are only used in edit mode, where they seed the working names and
     * the region labels.
     */
    @Autowired(name = "province")
    @JvmField
    var province: String? = ""

    @Autowired(name = "city")
    @JvmField
    var city: String? = ""

    @Autowired(name = "region")
    @JvmField
    var region: String? = ""

    /**
     * Copied into fullAreaCode in initView. In edit mode its first two and four characters become
     * provinceCode and cityCode.
     */
    @Autowired(name = "areaCode")
    @JvmField
    var areaCode: String? = ""

    /**
     * Passed unchanged on submit. Neither the picker nor the map event updates it.
     */
    @Autowired(name = "street")
    @JvmField
    var street: String? = ""

    /**
     * Working selection shared by the picker, the map event and initView. The names and the first
     * two codes seed the picker the next time it opens.
     */
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    var provinceCode = ""
    var cityCode = ""
    /**
     * The only code sent to the presenter on submit.
     */
    var fullAreaCode = "" //最后一项区域code
    /**
     * Sent on submit. It starts as "0" and is replaced in initView and on each toggle.
     */
    private var defaultFlag = "0" //非默认地址

    /**
     * Set from defaultCode in initView and flipped in onClick. It decides which icon is shown and
     * which flag value the next tap sets.
     */
    @JvmField
    var defaultChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用ViewBinding初始化视图
        binding = SettingsFormBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this@AddAddressActivity)
        setContentView(binding.root)
        supportActionBar?.hide()
        // 注入ARouter参数
        ARouter.getInstance().inject(this@AddAddressActivity)
        StatusBarUtil.applyStatusBar(
            this@AddAddressActivity, getResources().getColor(R.color.white), 1f, true
        )
        initView()

    }


    /**
     * Unregisters only if registered, so destroying the activity is safe even if onStart never
     * ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    /**
     * Compares the clicked view against each bound view in turn. Every click listener set in
     * initView points here.
     */
    override fun onClick(view: View) {
        //默认地址
        if (view == binding.ivDefault) {
            // defaultFlag is the value sent on submit: "1" for default, "0" otherwise.
            // defaultChecked tracks the toggle and is seeded from defaultCode in initView().
            if (defaultChecked) {
                defaultFlag = "0"
                defaultChecked = false
                binding.ivDefault.setImageResource(R.mipmap.de_grey_ok)
            } else {
                defaultFlag = "1"
                binding.ivDefault.setImageResource(R.mipmap.de_grey_ok_1)
                defaultChecked = true
            }
        }

        if (view == binding.titleBar.backButton) {
            finish()
        }

        //清除 姓名
        if (view == binding.llClearName) {
            // Clears the whole field text, leaving it empty for the next submit.
            binding.etName.text.clear()
        }
        //清除 电话
        if (view == binding.llClearPhone) {
            binding.etPhone.text.clear()
        }
        //清除 地址
        if (view == binding.llClearAddress) {
            binding.etAddress.text.clear()
        }

        //删除
        if (view == binding.titleBar.rightAction && isEdit == true) {
            // The dialog can't be cancelled by tapping outside. Only the positive button asks the
            // presenter to delete, using addressId.
            MaterialDialog.Builder(this@AddAddressActivity).iconRes(R.mipmap.dialog_delete_address).cancelable(false)
                .title("提示").content("确定删除该收货地址？").positiveText("确定").negativeText("取消").positiveColor(Color.parseColor("#FF6528"))
                .negativeColor(Color.parseColor("#FF6528"))
                .onPositive { _, _ ->
                    getPresenter()?.deleteAddress(this@AddAddressActivity, addressId.toString())
                }.show()
        }

        //选择地址
        if (view == binding.llSelectRegion) {
            // ClickUtil.isFastClick guards against repeated taps opening several picker dialogs at
            // once.
            if (ClickUtil.isFastClick() == false) {
                // 创建弹框对象
                val pickerDialog = BrateTixDialog()
                // 显示弹框
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                transaction.add(pickerDialog, "")
                transaction.commit()
                // Seeds the picker with the current selection, so reopening it shows the last
                // choice. On the first add, these values are the initial field values.
                pickerDialog.setDefaultRegion(provinceName, cityName, areaName, provinceCode, cityCode)

                // 设置地址选择回调
                pickerDialog.selectListener = (object : BrateTixDialog.RegionSelectListener {
                    // The parameters have the same names as the activity fields, so each
                    // assignment below needs this@AddAddressActivity. Without it, the code would
                    // try to assign to the read-only parameters.
                    override fun onRegionSelected(
                        provinceName: String, cityName: String, areaName: String,
                        provinceCode: String, cityCode: String, areaCode: String
                    ) {
                        pickerDialog.dismiss()
                        this@AddAddressActivity.provinceName = provinceName
                        this@AddAddressActivity.cityName = cityName
                        this@AddAddressActivity.areaName = areaName
                        this@AddAddressActivity.provinceCode = provinceCode
                        this@AddAddressActivity.cityCode = cityCode
                        this@AddAddressActivity.fullAreaCode = areaCode
                        // Clears the hint so that only the combined text shows, for example
                        // provinceName + cityName + areaName joined with no separator.
                        binding.tvRegion.hint = ""
                        binding.tvRegion.text = "$provinceName$cityName$areaName"
                        binding.tvProvince.text = provinceName
                        binding.tvCity.text = cityName
                        binding.tvArea.text = areaName

                    }

                    override fun onClose() {
                        pickerDialog.dismiss()
                    }
                })
            }

        }

        //一键地址
        if (view == binding.llLocation) {


            // Until the user has accepted the notice once, the tap only shows it and returns.
            // Accepting it stores a marker, so the next tap moves on to the permission request.
            // Refusing stores nothing, and the notice appears again next time.
            if (SpUtil.getString(this@AddAddressActivity, "location_one", "") == "") {
                MaterialDialog.Builder(getDialogContext()).iconRes(R.mipmap.dialog_delete_address).cancelable(false)
                    .title("提示").content("获取当前地址信息需要开启GPS定位权限和后台访问定位权限？").positiveText("已阅读").negativeText("拒绝")
                    .positiveColor(Color.parseColor("#FF6528")).negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { _, _ ->
                        SpUtil.putString(this@AddAddressActivity, "location_one", "已阅读")
                    }.show()
                return
            }
            // 请求多个权限
            XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    // Any refusal of fine or coarse location leads to a dialog whose positive
                    // button opens the app's permission settings for the denied permissions.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // 权限被拒绝，引导前往设置
                        MaterialDialog.Builder(getDialogContext()).iconRes(R.mipmap.dialog_delete_address)
                            .cancelable(false).title("提示").content("前往设置开启定位权限？").positiveText("确定")
                            .negativeText("取消").positiveColor(Color.parseColor("#FF6528"))
                            .negativeColor(Color.parseColor("#FF6528"))
                            .onPositive { _, _ ->
                                // 打开应用设置页面
                                XXPermissions.startPermissionActivity(MyApplication.application, permissions)
                            }.show()
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant stops here with a toast, so the flow goes on only when
                        // both permissions are granted.
                        if (!all) {
                            // 权限未全部授予
                            ToastUtils.show("请开启定位权限")
                            return
                        }
                        // Nothing here sets it back to false, so it stays true for the life of
                        // this activity.
                        hasLocationPermission = true

            if (hasLocationPermission) {//两个权限都通过了
                // With GPS on, background location is requested next. DetailedAddressActivity
                // opens whether that request is granted or denied.
                if (isGpsEnabled()) {
                    XXPermissions.with(this@AddAddressActivity)
                        .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                ARouter.getInstance()
                                    .build("/ui/DetailedAddressActivity").navigation()
                            }

                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                ARouter.getInstance()
                                    .build("/ui/DetailedAddressActivity").navigation()
                            }
                        })
                } else {//未开启 gps
                    // With GPS off, the positive button opens the system location-source settings,
                    // and the user has to tap the location button again afterwards.
                    MaterialDialog.Builder(getDialogContext()).iconRes(R.mipmap.dialog_delete_address).cancelable(false)
                        .title("提示").content("请开启GPS定位权限？").positiveText("确定").negativeText("取消")
                        .positiveColor(Color.parseColor("#FF6528")).negativeColor(Color.parseColor("#FF6528"))
                        .onPositive { _, _ ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            startActivityForResult(intent, 1315)
                        }.show()
                }
            }
                    }
                })
        }

        //提交
        if (view == binding.btnSubmit) {
            // The two calls differ only in the second argument, which tells the presenter whether
            // this is an edit (true) or a new address (false).
            if (isEdit == true) {
                // The province, city and area values come from the label text, not from the name
                // fields. The area code is fullAreaCode, whichever source set it last.
                getPresenter()?.saveAddress(
                    this@AddAddressActivity,
                    true,
                    addressId.toString(),
                    MmkvStore.getString("USERID").toString(),
                    binding.etName.text.toString(),
                    binding.etPhone.text.toString(),
                    binding.tvProvince.text.toString(),
                    binding.tvCity.text.toString(),
                    binding.tvArea.text.toString(),
                    street.toString(),
                    fullAreaCode,
                    binding.etAddress.text.toString(),
                    defaultFlag
                )
            } else {
                getPresenter()?.saveAddress(
                    this@AddAddressActivity,
                    false,
                    addressId.toString(),
                    MmkvStore.getString("USERID").toString(),
                    binding.etName.text.toString(),
                    binding.etPhone.text.toString(),
                    binding.tvProvince.text.toString(),
                    binding.tvCity.text.toString(),
                    binding.tvArea.text.toString(),
                    street.toString(),
                    fullAreaCode,
                    binding.etAddress.text.toString(),
                    defaultFlag
                )
            }

        }

    }

    /**
     * Runs on the main thread because it updates views. It stays registered from onStart until
     * onDestroy, so an event posted while DetailedAddressActivity covers this screen is still
     * delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MapAddressSelectedEvent) {
        binding.etAddress.setText(messageEvent.address.toString())
        // The codes are prefixes of the full area code. For "123456", provinceCode becomes "12"
        // and cityCode "1234". The code must have at least four characters.
        provinceCode = messageEvent.areaCode.toString().substring(0, 2)
        cityCode = messageEvent.areaCode.toString().substring(0, 4)
        fullAreaCode = messageEvent.areaCode.toString()

        binding.tvRegion.hint = ""
        binding.tvRegion.text = messageEvent.provincialName + "" + messageEvent.urbanName + "" + messageEvent.areasName
        binding.tvProvince.setText(messageEvent.provincialName)
        binding.tvCity.setText(messageEvent.urbanName)
        binding.tvArea.setText(messageEvent.areasName)


        // Updates the working names as well as the labels, so the next time the picker opens it
        // starts from the map result.
        provinceName = messageEvent.provincialName
        cityName = messageEvent.urbanName
        areaName = messageEvent.areasName

    }

    /**
     * Set only in the fine/coarse location grant callback, and read right after it in the same
     * callback.
     */
    var hasLocationPermission = false


    override fun onStart() {
        super.onStart()
        // The isRegistered check prevents a second registration when onStart runs again after
        // returning from Settings or DetailedAddressActivity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Checks only the GPS provider, so network-only location counts as off.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // 检查GPS提供者
        return gpsEnabled
    }

    private fun initView() {

        // A null defaultCode turns into the text "null" through toString, so this branch falls
        // back to "0". Any other value, such as "1", is copied as it is.
        if (defaultCode.toString() == "null") {
            defaultFlag = "0"

        } else {
            defaultFlag = defaultCode.toString()
        }

        // Seeds the code sent on submit, so an unchanged edit keeps its original area code.
        fullAreaCode = areaCode.toString()

        if (isEdit == true) {
            binding.titleBar.titleText.text = "编辑收货地址"
            provinceName = province.toString()
            cityName = city.toString()
            areaName = region.toString()
            // Uses the same prefix rule as onMessageEvent, so in edit mode areaCode needs at least
            // four characters.
            provinceCode = areaCode.toString().substring(0, 2)
            cityCode = areaCode.toString().substring(0, 4)

            binding.tvRegion.text = "$provinceName$cityName$areaName"
            binding.tvProvince.setText(province)
            binding.tvCity.setText(city)
            binding.tvArea.setText(region)


        } else {
            binding.titleBar.titleText.text = "添加收货地址"
        }

        binding.titleBar.backButton.setOnClickListener(this@AddAddressActivity)
        binding.llClearName.setOnClickListener(this@AddAddressActivity)
        binding.llClearPhone.setOnClickListener(this@AddAddressActivity)
        binding.llClearAddress.setOnClickListener(this@AddAddressActivity)
        binding.llSelectRegion.setOnClickListener(this@AddAddressActivity)
        binding.llLocation.setOnClickListener(this@AddAddressActivity)
        binding.btnSubmit.setOnClickListener(this@AddAddressActivity)
        binding.ivDefault.setOnClickListener(this@AddAddressActivity)
        binding.titleBar.rightAction.setOnClickListener(this@AddAddressActivity)

        // The delete label is shown only in edit mode.
        binding.titleBar.rightAction.visibility = if (isEdit == true) View.VISIBLE else View.GONE
        // The label on the right-hand title action that triggers the delete confirmation in
        // onClick.
        binding.titleBar.costText.text = "删除"
        binding.titleBar.costText.setTextColor(Color.parseColor("#FF341D"))

        binding.etName.setText(receiverName)
        binding.etPhone.setText(phone)
        binding.etAddress.setText(detailAddress)
        // Only the exact value "1" shows the checked icon and sets defaultChecked. Every other
        // value, including null, leaves the box unchecked.
        if (defaultCode == "1") {
            binding.ivDefault.setImageResource(R.mipmap.de_grey_ok_1) // 设置选中图片
            defaultChecked = true
        } else {
            binding.ivDefault.setImageResource(R.mipmap.de_grey_ok) // 设置未选中图片
        }
        InputUtil.bindClearButton(binding.etName, binding.ivClearName)
        InputUtil.bindClearButton(binding.etPhone, binding.ivClearPhone)
        InputUtil.bindClearButton(binding.etAddress, binding.ivClearAddress)

    }
}
