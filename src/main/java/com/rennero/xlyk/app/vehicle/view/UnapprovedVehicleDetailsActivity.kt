/*
 * Shows one vehicle audit record, looked up by the injected plate, and lets the user delete it,
 * submit audit text for it or open it for editing. The presenter's query answers through
 * VehicleAuditView callbacks: showAuditDetails fills the screen and caches fields from the first
 * record, while showLoading and showFailure report action results by status code. The cached
 * fields feed the edit navigation and the delete request, so those buttons only carry data once
 * details have arrived. The activity is registered on EventBus from onStart until onDestroy, and a
 * FinishPageEvent closes it.
 */
package com.rennero.xlyk.app.vehicle.view

import app.vehicle.adapter.VehicleAuditAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehicleAuditDetailsBean
import com.rennero.xlyk.application.MyApplication
import config.ImageUrlConfig
import vehicle.view.VehicleAuditView
import app.binding.ActivityUnapprovedVehicleDetailsBinding as ActivityUnapprovedVehicleDetailsBinding
import app.home.dialog.InputTextMsgDialog
import event.FinishPageEvent
import event.UnapprovedVehicleRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.vehicle.presenter.VehicleAuditPresenter
import toast.ToastUtils
import app.util.ImagePreviewer
import app.util.StatusBarUtil

@Route(path = "/ui/unapprovedVehicleDetailsActivity")
class UnapprovedVehicleDetailsActivity :
    BaseMVPAppCompatActivity<VehicleAuditPresenter>(), VehicleAuditView, View.OnClickListener {

    private lateinit var binding: ActivityUnapprovedVehicleDetailsBinding

    /**
     * The click handlers reuse this list, clearing it each time so the preview holds exactly the
     * tapped image at index 0.
     */
    val pictures: ArrayList<LocalMedia> = ArrayList()

    /**
     * Sent as the record id to rejectVehicleAudit when audit text is submitted.
     */
    @Autowired(name = "linkId")
    @JvmField
    var linkId: String? = ""

    private var applyReason: String = ""

    private var auditRemark: String = ""

    /**
     * Set from the first record's id in showAuditDetails; until then the delete request carries an
     * empty string.
     */
    private var vehicleId: String = ""

    /**
     * Built with the application context rather than the activity, so it does not hold a reference
     * to this screen.
     */
    private var layoutManager: LinearLayoutManager =
        LinearLayoutManager(
            MyApplication.application,
            LinearLayoutManager.VERTICAL,
            false
        )

    private var photoAdapter: VehicleAuditAdapter = VehicleAuditAdapter()

    /**
     * Assigned in initView before the query starts, and hidden by every status branch of
     * showAuditDetails.
     */
    lateinit var skeletonScreen: SkeletonScreen

    /**
     * A new dialog is built on each audit tap, replacing the previous instance.
     */
    lateinit var inputTextMsgDialog: InputTextMsgDialog

    /**
     * 车牌号
     */
    private var plateNumber: String = ""

    /**
     * 车主姓名
     */
    private var carDriver: String = ""

    /**
     * 车主手机号
     */
    private var carDriverMobile: String = ""

    /**
     * Kept apart from the remarks parameter of the view callbacks, which is why showAuditDetails
     * writes it through this.remarks.
     */
    private var remarks: String = ""

    /**
     * 行驶证
     */
    private var drivingLicensePic: String = ""

    /**
     * 车辆照片
     */
    private var registrationPic: String = ""

    /**
     * Gates the audit button: only the value "1" opens the input dialog.
     */
    @Autowired(name = "applyState")
    @JvmField
    var applyState: String? = ""

    @Autowired(name = "backlogType")
    @JvmField
    var backlogType: String? = ""

    /**
     * Passed to the query with toString, so a null plate is sent as the text "null".
     */
    @Autowired(name = "plate")
    @JvmField
    var plate: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnapprovedVehicleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        StatusBarUtil.setStatusBarDarkMode(this)

        // Must run before initView, which reads plate for the query.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered checks matter because EventBus throws when one subscriber registers
        // twice, and onStart runs again after every stop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    //订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: UnapprovedVehicleRefreshEvent) {
    }

    //订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishPageEvent?) {
        finish()
    }

    private fun initView() {
        binding.titleBar.titleText.text = "未审核车辆详情"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.auditButton.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.editButton.setOnClickListener(this)
        // Both panes stay hidden under the skeleton until showAuditDetails picks one of them.
        binding.emptyLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = photoAdapter

        skeletonScreen = Skeleton.bind(binding.llCarDetail)
            .load(R.layout.common_skeleton_screen2)
            .shimmer(true)  // 是否显示动画效果
            .angle(20)
            .duration(2000)  // 设置动画效果的时长
            .color(R.color.common_bg_500)
            .show()

        // Both callbacks behave the same: they prefix the image base URL to the received path and
        // preview that single image, ignoring index.
        photoAdapter.setOnItemClickListener(object : VehicleAuditAdapter.OnAuditPicClickListener {
            override fun onRegistrationPicClick(context: Context, index: Int, imgPath: String) {
                pictures.clear()
                val localMedia = LocalMedia()
                localMedia.path = ImageUrlConfig.getImageBaseUrl() + imgPath
                pictures.add(localMedia)
                ImagePreviewer.previewImages(
                    context,
                    0,
                    pictures
                )
            }

            override fun onDrivingLicensePicClick(context: Context, index: Int, imgPath: String) {
                pictures.clear()
                val localMedia = LocalMedia()
                localMedia.path = ImageUrlConfig.getImageBaseUrl() + imgPath
                pictures.add(localMedia)
                ImagePreviewer.previewImages(
                    context,
                    0,
                    pictures
                )
            }

        })

        //获取数据
        getPresenter()?.queryVehicleByPlate(this, plate.toString())
    }

    override fun onClick(view: View?) {
        // Views are matched by identity against the binding's views; clicks on other views do
        // nothing.
        if (view === binding.titleBar.backButton) {
            finish()
        } else if (view === binding.deleteButton) {

            // The dialog is created before its custom layout is attached, so the cancel and
            // confirm listeners can capture it and dismiss it.
            val builder = AlertDialog.Builder(this)
            val alertDialog = builder.create()

            //3.实例化自定义弹框
            val inflate = View.inflate(this, R.layout.common_view_alert_normal_bg4, null)
            //4.获取自定义布局文件的控件  取消、确定按钮
            val btnCancel = inflate.findViewById<View>(R.id.btn_cancel)
            val title = inflate.findViewById<TextView>(R.id.tv_title)
            title.text = "确认删除吗？"
            btnCancel.setOnClickListener { view: View ->
                alertDialog.dismiss()
            }
            val btnOk = inflate.findViewById<View>(R.id.btn_ok)
            // Confirming sends vehicleId to approveVehicleAudit and closes the dialog at once; the
            // outcome arrives later through a view callback.
            btnOk.setOnClickListener { view: View ->
                getPresenter()?.approveVehicleAudit(
                    MyApplication.application,
                    vehicleId
                )
                alertDialog.dismiss()
            }
            val window = alertDialog.getWindow()
            // A transparent window background lets the custom layout's own background show.
            window?.setBackgroundDrawableResource(R.color.common_transparent)
            alertDialog.setView(inflate)
            alertDialog.show()

        } else if (view === binding.auditButton) {
            if (applyState == "1") {
                inputTextMsgDialog =
                    InputTextMsgDialog(this, R.style.input_dialog)
                inputTextMsgDialog.setInputTextMsgListener(object : InputTextMsgDialog.InputTextMsgListener {
                    override fun dismiss() {}
                    // The typed text goes through toString, so a null message is sent as "null";
                    // the dialog closes without waiting for the result.
                    override fun onSend(sendMessage: String?) {
                        getPresenter()?.rejectVehicleAudit(
                            this@UnapprovedVehicleDetailsActivity,
                            linkId.toString(),
                            sendMessage.toString()
                        )
                        inputTextMsgDialog.dismiss()
                    }
                })
                inputTextMsgDialog.show()
            }
        } else if (view === binding.editButton) {
            // The image fields already include the base URL, set in showAuditDetails.
            ARouter.getInstance().build("/ui/addVehicleActivity")
                .withString("plateNumber", plateNumber)
                .withString("name", carDriver)
                .withString("phone", carDriverMobile)
                .withString("remarks", remarks)
                .withString("drivingLicense", drivingLicensePic)
                .withString("vehiclePhotos", registrationPic)
                .navigation()
        }
    }

    override fun showLoading(requestStatus: String, remarks: String) {
        // Status "200" shows the message, notifies listeners to refresh and closes; "400" and
        // "500" only show the message; any other code does nothing.
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                // Posted before finish so subscribers can reload the unapproved vehicle list.
                EventBus.getDefault().post(UnapprovedVehicleRefreshEvent("未审核车辆刷新"))
                finish()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun showAuditDetails(
        requestStatus: String,
        remarks: String,
        list: List<VehicleAuditDetailsBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                // Counts records whose applyState is "1"; for example states "3" and "1" give 1,
                // so the content pane is shown, while "3" alone shows the empty pane.
                var count = list?.size ?: 0
                var index = 0
                for (item in 0 until count) {
                    val itemBean = list?.get(item)
                    if (itemBean?.applyState == "1") {
                        index++
                    }
                }
                if (index == 0) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                } else {
                    binding.emptyLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                }
                // An empty list stops here after the pane choice, so no fields are cached and edit
                // and delete carry empty values.
                if (list != null && list.isEmpty()) return

                // Only the first record fills the cached fields and header, even when the pending
                // record counted above is a later one.
                plateNumber = list?.get(0)?.applyCar.toString()
                carDriver = list?.get(0)?.carDriver.toString()
                carDriverMobile = list?.get(0)?.carDriverMobile.toString()
                this.remarks = list?.get(0)?.remark.toString()
                // Stored with the base URL prefixed, because the edit screen receives these values
                // as given.
                drivingLicensePic =
                    ImageUrlConfig.getImageBaseUrl() + list?.get(0)?.drivingLicensePic
                registrationPic =
                    ImageUrlConfig.getImageBaseUrl() + list?.get(0)?.registrationPic
                vehicleId = list?.get(0)?.id.toString()

                binding.plateText.text = list?.get(0)?.applyCar
                // States other than "1", "3" and "4" leave the status text unchanged.
                when (list?.get(0)?.applyState) {
                    "1" -> binding.statusText.text = "当前审核状态：待审核"
                    "3" -> binding.statusText.text = "当前审核状态：审核不通过"
                    "4" -> binding.statusText.text = "当前审核状态：已取消"
                }

                if (list != null) {
                    // The adapter receives the whole list, not just the first record.
                    photoAdapter.setVehicleAuditList(this, list)
                }

            }

            "400" -> {
                skeletonScreen.hide()
                // The error pane is shown, but finish follows straight away, so the screen closes
                // after the message.
                binding.errorLayout.visibility = View.VISIBLE
                ToastUtils.show(remarks)
                finish()
            }

            "500" -> {
                skeletonScreen.hide()
                binding.errorLayout.visibility = View.VISIBLE
                ToastUtils.show(remarks)
                finish()
            }
        }
    }

    override fun showFailure(requestStatus: String, remarks: String) {
        // Reacts to status codes the same way as showLoading.
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                EventBus.getDefault().post(UnapprovedVehicleRefreshEvent("未审核车辆刷新"))
                finish()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun createPresenter(): VehicleAuditPresenter {
        // The presenter receives this activity as its view, so its results come back through the
        // callbacks above.
        return VehicleAuditPresenter(this)
    }

}
