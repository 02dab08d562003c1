/*
 * Lets a driver pick a photo of their driving licence, previews it, uploads the file and sends it
 * as Base64 for recognition through the presenter, then fills the name, licence number, validity
 * and issuer labels from the result. The same four fields can also arrive through an EventBus
 * UpdateCarEvent, or be wiped from a confirmation dialog. onClick dispatches every tap: picking an
 * image goes through a permission request and then openPicker, and submitting validates the inputs
 * before forwarding them as route extras and finishing. Presenter results come back through
 * showDriverLicense and showPostFile, which run independently of each other.
 */
package com.rennero.xlyk.app.vehicle.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.DriverLicenseJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import app.binding.ActivityUpdateCarBinding
import app.home.dialog.OperationInspectionFragment
import event.UpdateCarEvent
import dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.home.presenter.DriverLicensePresenter
import router.RouterManager
import text.StringUtils
import toast.ToastUtils
import app.util.ClickUtil
import app.util.GlideImageEngine
import util.ImageUtils
import app.util.Logger
import app.util.MmkvStore
import app.util.PhoneValidator
import app.util.StatusBarUtil
import app.util.TextFallbacks
import views.DriverLicenseView
import java.io.File
import java.util.ArrayList

@Route(path = "/ui/UpdateCarActivity")
class UpdateCarActivity : BaseMVPAppCompatActivity<DriverLicensePresenter>(), DriverLicenseView,
    View.OnClickListener {
    /**
     * Assigned in onCreate before initView; any access before that throws because it is lateinit.
     */
    lateinit var binding: ActivityUpdateCarBinding
    /**
     * Local path of the chosen image; empty means nothing is picked, which the submit check
     * rejects and the clear dialog restores.
     */
    var imagePath: String = ""
    /**
     * These four strings mirror labelThree, labelOne, labelFour and labelTwo. The event handler,
     * the recognition callback and the clear dialog always write them together, and the labelSeven
     * route sends them on.
     */
    private var userName: String = ""
    private var drivingLicenseNumber: String = ""
    private var periodValidity: String = ""
    private var issuingAuthority: String = ""
    /**
     * Only assigned in onResult, just before it is handed to uploadDriverLicense.
     */
    lateinit var file: File

    @JvmField
    @Autowired(name = "brandType")
    var brandType: String? = ""

    @JvmField
    @Autowired(name = "vehicleId")
    var vehicleId: String? = ""

    @JvmField
    @Autowired(name = "deviceCode")
    var deviceCode: String? = ""

    /**
     * Passed to the inspection dialog with toString, so a null value arrives there as the text
     * "null".
     */
    @JvmField
    @Autowired(name = "updateCarId")
    var updateCarId: String? = ""

    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""
    /**
     * Set only by a "200" upload result in showPostFile; until then submit forwards it empty.
     */
    private var driverLicenseUrl: String = ""
    /**
     * The layout is inflated and set before injection and initView, so the click listeners bound
     * there find the views; the injected fields are only read later, on clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        RouterManager.getInstance().inject(this)
        initView()
    }

    /**
     * Guarded because registration happens in onStart and may not have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread so it can touch the labels directly; toString on a null event or
     * field yields the text "null", which is then shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateCarEvent: UpdateCarEvent?) {
        userName = updateCarEvent?.userName.toString()
        drivingLicenseNumber = updateCarEvent?.drivingLicenseNumber.toString()
        periodValidity = updateCarEvent?.periodValidity.toString()
        issuingAuthority = updateCarEvent?.issuingAuthority.toString()
        binding.labelThree.text = userName
        binding.labelOne.text = drivingLicenseNumber
        binding.labelFour.text = periodValidity
        binding.labelTwo.text = issuingAuthority
    }

    /**
     * The isRegistered check avoids registering twice when the activity restarts; registration
     * then lasts through onStop until onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @SuppressLint("InflateParams")
    override fun onClick(v: View?) {
        // Views are matched by identity against the binding, so a view without a listener set in
        // initView never reaches this method.
        if (v == binding.includedBar.backButton) {
            finish()
        } else if (v == binding.imageFive) {
            // Confirmation dialog for clearing the uploaded licence data
            val alertDialog = AlertDialog.Builder(this).create()
            // The check_out layout is inflated without a parent, and its cancel and ok views drive
            // the dialog.
            val view = View.inflate(this, R.layout.check_out, null)
            val view1 = view.findViewById<View>(R.id.cancel)
            val ok = view.findViewById<View>(R.id.ok)
            view1.setOnClickListener { alertDialog.dismiss() }
            // Resets the image path, the four cached values and their labels, then shows the
            // upload row again and hides the preview card.
            ok.setOnClickListener {
                imagePath = ""
                userName = ""
                drivingLicenseNumber = ""
                periodValidity = ""
                issuingAuthority = ""
                binding.labelThree.text = userName
                binding.labelOne.text = drivingLicenseNumber
                binding.labelFour.text = periodValidity
                binding.labelTwo.text = issuingAuthority
                binding.rowThree.visibility = View.VISIBLE
                binding.cardTwo.visibility = View.GONE
                alertDialog.dismiss()
            }
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog.setView(view)
            alertDialog.show()
        } else if (v == binding.rowSix) {
            // Ignores rapid repeat taps, so a second inspection dialog is not added on top of the
            // first.
            if (!ClickUtil.isFastClick()) {
                val dialog = OperationInspectionFragment()
                dialog.setCarId(updateCarId.toString())
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // commit only schedules the transaction, so the close listener attached just after
                // it is in place once the dialog runs.
                fragmentTransaction.add(dialog, "")
                fragmentTransaction.commit()
                dialog.setListener(object : OperationInspectionFragment.CloseListener {
                    override fun onClose() {
                        dialog.dismiss()
                    }
                })
            }
        } else if (v == binding.labelSix) {
            // The checks run in this order and stop at the first failure with a toast. For
            // example, a valid phone with no image picked stops at the image check. The licence
            // number must be longer than ten characters: ten characters are rejected and eleven
            // pass.
            if (StringUtils.isEmpty(binding.editText.text.toString())) {
                ToastUtils.show("请输入手机号码")
                return
            }
            if (!PhoneValidator.isValidMobile(binding.editText.text.toString())) {
                ToastUtils.show("手机号格式错误")
                return
            }
            if (StringUtils.isEmpty(imagePath)) {
                ToastUtils.show("请先上传驾驶证图片")
                return
            }
            if (StringUtils.isEmpty(binding.labelThree.text.toString())) {
                ToastUtils.show("请输入姓名")
                return
            }
            if (StringUtils.isEmpty(binding.labelOne.text.toString())) {
                ToastUtils.show("请输入驾驶证号")
                return
            }
            if (binding.labelOne.text.toString().length <= 10) {
                ToastUtils.show("驾驶证号错误")
                return
            }
            if (StringUtils.isEmpty(binding.labelFour.text.toString())) {
                ToastUtils.show("请输入证件有效期")
                return
            }
            if (StringUtils.isEmpty(binding.labelTwo.text.toString())) {
                ToastUtils.show("请输入发证机构")
                return
            }
            // The licence number goes out under three keys and the validity under two, so the
            // target can read whichever key it expects.
            RouterManager.getInstance().build("/ui/WriteCardInstructionActivity")
                .withString("brandType", brandType)
                .withString("vehicleId", vehicleId)
                .withString("updateCarId", updateCarId)
                .withString("licensePlateNumber", licensePlateNumber)
                .withString("driverName", binding.labelThree.text.toString())
                .withString("driveCode", binding.labelOne.text.toString())
                .withString("driveCode7", binding.labelOne.text.toString())
                .withString("phone", binding.editText.text.toString())
                .withString("periodOfValidity", binding.labelFour.text.toString())
                .withString("issuingAuthority", binding.labelTwo.text.toString())
                .withString("periodValidity", binding.labelFour.text.toString())
                .withString("driverLicenseUrl", driverLicenseUrl)
                .withString("driversLicenseNumber", binding.labelOne.text.toString())
                .navigation()
            // Zero animations suppress the transition before this screen finishes.
            overridePendingTransition(0, 0)
            finish()
        } else if (v == binding.labelSeven) {
            // Opens the licence editor in mode 0, pre-filled with the current cached values.
            RouterManager.getInstance().build("/ui/UpdateDriverCardActivity")
                .withInt("isDriver", 0)
                .withString("userName", userName)
                .withString("drivingLicenseNumber", drivingLicenseNumber)
                .withString("periodValidity", periodValidity)
                .withString("issuingAuthority", issuingAuthority)
                .navigation()
        } else if (v == binding.labelEight) {
            // Opens the same editor in mode 1 with no values.
            RouterManager.getInstance().build("/ui/UpdateDriverCardActivity")
                .withInt("isDriver", 1)
                .navigation()
        } else if (v == binding.rowThree) {
            // Picking a licence photo always starts with the permission request.
            startPmPermission(this, true)
        }
    }

    /**
     * A loading dialog is shown while permissions are requested, and it is dismissed in both
     * callbacks. The context and flag are passed through to openPicker.
     */
    fun startPmPermission(context: Context?, isGenerateFiles: Boolean) {
        val fragment = LoadingDialog()
        val fm = supportFragmentManager?.beginTransaction()
        fm?.add(fragment, "")
        fm?.commit()
        // Storage, media-image and camera permissions are requested together. XXPermissions can
        // report a partial grant through onGranted with allGranted false, and that case stops with
        // a toast.
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    fragment.dismiss()
                    if (!allGranted) {
                        ToastUtils.show("存储权限被拒绝")
                        return
                    }
                    openPicker(context, isGenerateFiles)
                }

                // A non-cancelable prompt is shown, and its positive button opens the system
                // settings page for the denied permissions through the application context.
                override fun onDenied(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    fragment.dismiss()
                    MaterialDialog.Builder(getActivityContext()).iconRes(R.drawable.ic_launcher)
                        .cancelable(false)
                        .title("提示").content("前往设置开启存储权限？").positiveText("确定")
                        .negativeText("取消")
                        .positiveColor(Color.parseColor("#FF6528"))
                        .negativeColor(Color.parseColor("#FF6528"))
                        .onPositive { dialog: MaterialDialog, which: DialogAction ->
                            XXPermissions.startPermissionActivity(
                                MyApplication.application,
                                permissions
                            )
                        }
                        .show()
                }
            })
    }

    /**
     * Styles the status bar, sets the title and binds the click listeners. It then prefills the
     * phone field from the stored "userPhone", or writes prompt text into the field when nothing
     * is stored.
     */
    fun initView() {
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, this.resources.getColor(R.color.main_bg), 0.0f, true)
        binding.apply {
            includedBar.title.text = "更新司机卡"
            includedBar.backButton.setOnClickListener(this@UpdateCarActivity)
            labelSix.setOnClickListener(this@UpdateCarActivity)
            rowSix.setOnClickListener(this@UpdateCarActivity)
            imageFive.setOnClickListener(this@UpdateCarActivity)
            labelSeven.setOnClickListener(this@UpdateCarActivity)
            rowThree.setOnClickListener(this@UpdateCarActivity)
            if (MmkvStore.getString("userPhone") == "") {
                editText.setText("请输入手机号")
            } else {
                editText.setText(MmkvStore.getString("userPhone"))
            }
        }
    }

    /**
     * Opens the gallery for a single image, with GIFs excluded and the original toggle offered.
     * Luban compresses the picks and skips files under 100 KB. Each compressed path is returned
     * under its source key, and a failure returns a null path for that key.
     */
    fun openPicker(context: Context?, isGenerateFiles: Boolean) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE).setMaxSelectNum(1).setMinSelectNum(0)
            .isOriginalControl(true).isGif(false).setCompressEngine(
                CompressFileEngine { context: Context?, source: ArrayList<Uri?>?, call: OnKeyValueResultCallbackListener? ->
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(key: String?, file: File?) {
                                if (call != null) call.onCallback(key, file?.absolutePath)
                            }

                            override fun onError(key: String?, throwable: Throwable?) {
                                if (call != null) call.onCallback(key, null)
                            }
                        }).launch()
                }).forResult(object : OnResultCallbackListener<LocalMedia?> {
                // The path is chosen in this order: the real path when the original toggle is set,
                // otherwise the compressed path if it is non-empty, otherwise the real path. Both
                // imagePath and file follow the same choice.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val media = result?.get(0)
                    if (media != null && media.isOriginal) {
                        imagePath = media?.realPath.toString()
                        file = File(media?.realPath.toString())
                        Logger.log("AddVehicleActivity", "图片绝对路径" + media?.realPath)
                    } else {
                        if (!StringUtils.isEmpty(TextFallbacks.emptyIfNull(media?.compressPath.toString()))) {
                            imagePath = media?.compressPath.toString()
                            file = File(media?.compressPath.toString())
                            Logger.log("AddVehicleActivity", "图片压缩路径" + media?.compressPath)
                        } else {
                            imagePath = media?.realPath.toString()
                            file = File(media?.realPath.toString())
                            Logger.log("AddVehicleActivity", "图片绝对路径" + media?.realPath)
                        }
                    }
                    // The upload row is swapped for the preview card. rowTwo is shown here and
                    // hidden again only by a successful recognition.
                    binding.rowThree.visibility = View.GONE
                    binding.cardTwo.visibility = View.VISIBLE
                    binding.rowTwo.visibility = View.VISIBLE
                    // skipMemoryCache keeps a new image at a reused path from being served from
                    // the memory cache.
                    Glide.with(MyApplication.application).load(imagePath)
                        .placeholder(R.drawable.ic_default).skipMemoryCache(true)
                        .into(binding.imageSix)
                    // The upload and the recognition are sent separately, and their results can
                    // arrive in either order.
                    getPresenter()?.uploadDriverLicense(MyApplication.application, file)
                    getPresenter()?.recognizeDriverLicense(
                        MyApplication.application,
                        ImageUtils.imageToBase64(imagePath)
                    )
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The presenter receives this activity as its view, and its results come back through the two
     * show methods below.
     */
    override fun createPresenter(): DriverLicensePresenter {
        return DriverLicensePresenter(this)
    }

    /**
     * Only "200" changes the screen: it hides rowTwo, shows labelSeven and rowOne, and fills the
     * four fields from the recognized words_result entries, each passed through dashIfNull. Every
     * other status leaves rowTwo visible and the fields as they were.
     */
    override fun showDriverLicense(
        requestStatus: String,
        remarks: String,
        data: DriverLicenseJson?
    ) {
        when (requestStatus) {
            "200" -> {
                binding.rowTwo.visibility = View.GONE
                binding.labelSeven.visibility = View.VISIBLE
                binding.rowOne.visibility = View.VISIBLE
                userName =
                    TextFallbacks.dashIfNull(data?.data?.words_result?.姓名?.words.toString()).toString()
                drivingLicenseNumber =
                    TextFallbacks.dashIfNull(data?.data?.words_result?.证号?.words.toString()).toString()
                periodValidity =
                    TextFallbacks.dashIfNull(data?.data?.words_result?.有效期限?.words.toString()).toString()
                issuingAuthority =
                    TextFallbacks.dashIfNull(data?.data?.words_result?.发证单位?.words.toString()).toString()
                binding.labelThree.text = userName
                binding.labelOne.text = drivingLicenseNumber
                binding.labelFour.text = periodValidity
                binding.labelTwo.text = issuingAuthority
            }

            "400" -> {}
            "500" -> {}
            else -> {}
        }
    }

    /**
     * Stores the uploaded file URL for the submit route; non-200 statuses leave the previous value
     * in place.
     */
    override fun showPostFile(requestStatus: String, remarks: String, data: PostFile?) {
        when (requestStatus) {
            "200" -> driverLicenseUrl = data?.fileUrl.toString()
            "400" -> {}
            "500" -> {}
            else -> {}
        }
    }
}
