/*
 * Lets the user enter or edit a vehicle's plate, owner name, phone and remarks plus a licence
 * photo and a body photo, then submits them through VehicleInfoPresenter. When opened with a
 * non-empty plateNumber extra, initViews prefills the form and both photo cards from the route
 * fields. Each photo goes through a permission request, then a PictureSelector pick with Luban
 * compression, then a delayed upload via the presenter while ActivityHandler shows the wait
 * dialog. showPostFile stores the returned server URL, swaps the add icon for the preview card and
 * dismisses that dialog. showStatus handles the submit result and, on success, notifies other
 * screens by EventBus and opens the unapproved-vehicle list.
 */
package com.rennero.xlyk.app.vehicle.view

import android.net.Uri
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.king.keyboard.KingKeyboard
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import config.ImageUrlConfig
import vehicle.view.FileStatusView
import app.binding.EditFormBinding2
import dialog.LoadingDialog
import event.FinishPageEvent
import event.UnapprovedVehicleRefreshEvent
import java.io.File
import java.lang.ref.WeakReference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.vehicle.presenter.VehicleInfoPresenter
import router.RouterManager
import toast.ToastUtils
import app.util.GlideImageEngine
import app.util.ImagePreviewer
import app.util.InputUtil
import app.util.KeyboardHelper
import app.util.Logger
import app.util.StatusBarUtil
import app.util.TextFallbacks
import text.StringUtils as UtilStringUtils

/**
 * 添加车辆
 */
@Route(path = "/ui/addVehicleActivity")
class AddVehicleActivity : BaseMVPAppCompatActivity<VehicleInfoPresenter>(), FileStatusView,
    View.OnClickListener {
    //车牌号
    @JvmField
    @Autowired(name = "plateNumber")
    var plateNumber: String? = ""
    //名称
    @JvmField
    @Autowired(name = "name")
    var ownerName: String? = ""
    //电话
    @JvmField
    @Autowired(name = "phone")
    var phone: String? = ""
    //备注
    @JvmField
    @Autowired(name = "remarks")
    var remarks: String? = ""
    //行驶证拍照
    @JvmField
    @Autowired(name = "drivingLicense")
    var drivingLicenseUrl: String? = ""
    //车身照片
    @JvmField
    @Autowired(name = "vehiclePhotos")
    var vehiclePhotosUrl: String? = ""
    /**
     * Inflated in onCreate before initViews runs; every view access in this class goes through it,
     * so nothing may touch it earlier.
     */
    private lateinit var binding: EditFormBinding2

    /**
     * Last picked image, set in the picker result callback and read by the delayed upload lambda;
     * reading it before any pick throws, since it is lateinit.
     */
    lateinit var file: File

    /**
     * MAX_PHOTO_COUNT serves here only as the Message.what that ActivityHandler answers by showing
     * the wait dialog. Because it is a var, changing it changes both the sent and the recognised
     * code together.
     */
    companion object {
        // 显示等待框的消息标识
        var MAX_PHOTO_COUNT: Int = 100
    }

    /**
     * Plate keyboard created in initViews; it is null until then, hence the safe calls in onClick
     * and the lifecycle methods.
     */
    private var mKeyboardHelper: KingKeyboard? = null

    /**
     * Single dispatcher for every view registered in initViews. It hides the plate keyboard first,
     * so the keyboard does not stay over a dialog, the picker or the next screen.
     */
    override fun onClick(v: View?) {
        mKeyboardHelper?.hide()
        if (v == binding.toolbar.btnBack) {
            finish()
        } else if (v == binding.titleText) {
            // Sends the four text fields and both photo URLs. Each URL has the configured SERVER
            // prefix and two fixed host prefixes removed and all spaces stripped. A URL built in
            // showPostFile as SERVER + "a/b.jpg" is therefore sent back as "a/b.jpg", and a
            // cleared photo is sent as an empty string.
            getPresenter()?.submitVehicleInfo(
                this,
                binding.etPlateNumber.text.toString(),
                binding.inputName.text.toString(),
                binding.inputPhone.text.toString(),
                binding.inputAddress.text.toString(),
                frontPhotoUrl.replace(ImageUrlConfig.SERVER, "").replace("https://files.example//", "").replace("https://static.example//", "")
                    .replace(" ", ""),
                backPhotoUrl.replace(ImageUrlConfig.SERVER, "").replace("https://files.example//", "").replace("https://static.example//", "")
                    .replace(" ", "")
            )
        } else if (v == binding.icon7) {
            // true selects the licence slot and false the body slot; the flag is carried through
            // the picker callback to uploadDrivingPic.
            requestStoragePermission(this, true)
        } else if (v == binding.icon8) {
            requestStoragePermission(this, false)
        } else if (v == binding.icon5) {
            //清除行驶证照片
            val builder = AlertDialog.Builder(this)
            // The dialog is created before its view is inflated so the button listeners below can
            // capture it and dismiss it.
            val dialog: AlertDialog = builder.create()
            val view = View.inflate(this, R.layout.dialog_base, null)
            val editCancel: View = view.findViewById<View>(R.id.edit_cancel)
            val editConfirm: View = view.findViewById<View>(R.id.edit_confirm)
            editCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Confirm shows the add-photo icon and hint again, hides the preview card and empties
            // frontPhotoUrl, so a later submit sends an empty licence URL.
            editConfirm.setOnClickListener {
                binding.icon7.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.cardTop.visibility = View.GONE
                frontPhotoUrl = ""
                dialog.dismiss()
            }
            // The rounded background is applied to the dialog window; setView then supplies the
            // inflated confirm layout before show.
            val window = dialog.window
            window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
            dialog.setView(view)
            dialog.show()
        } else if (v == binding.icon6) {
            //清除车身照片
            val builder = AlertDialog.Builder(this)
            val dialog: AlertDialog = builder.create()
            val view = View.inflate(this, R.layout.dialog_base, null)
            val editCancel: View = view.findViewById<View>(R.id.edit_cancel)
            val editConfirm: View = view.findViewById<View>(R.id.edit_confirm)
            editCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Same flow as the licence dialog, applied to the body photo views, with backPhotoUrl
            // emptied on confirm.
            editConfirm.setOnClickListener {
                binding.icon8.visibility = View.VISIBLE
                binding.footerText.visibility = View.VISIBLE
                binding.cardBottom.visibility = View.GONE
                backPhotoUrl = ""
                dialog.dismiss()
            }
            val window = dialog.window
            window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
            dialog.setView(view)
            dialog.show()
        } else if (v == binding.cardTop) {
            // Preview starts at index 0. The list holds at most one item, because initViews and
            // showPostFile clear it before adding.
            ImagePreviewer.previewImages(this, 0, frontPhotos)
        } else if (v == binding.cardBottom) {
            ImagePreviewer.previewImages(this, 0, backPhotos)
        } else if (v == binding.rowThree) {
            // Row taps clear a field: rowThree the plate, rowOne the name, rowTwo the phone and
            // rowFour the remarks.
            binding.etPlateNumber.text.clear()
        } else if (v == binding.rowOne) {
            binding.inputName.text.clear()
        } else if (v == binding.rowTwo) {
            binding.inputPhone.text.clear()
        } else if (v == binding.rowFour) {
            binding.inputAddress.text.clear()
        }
    }


    /**
     * Runs on the main looper and reaches the activity only through a WeakReference, so
     * handleMessage skips its work once the activity has been collected.
     */
    private var handler: ActivityHandler = ActivityHandler(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initViews wires the listeners.
        binding = EditFormBinding2.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        initViews()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the plate keyboard; the safe call covers the case where initViews never ran.
        mKeyboardHelper?.onDestroy()
    }

    /**
     * 生命周期方法 - 在界面暂停时调用
     */
    override fun onPause() {
        super.onPause()
        mKeyboardHelper?.hide()
    }

    /**
     * 生命周期方法 - 在界面恢复时调用
     */
    override fun onResume() {
        super.onResume()
        mKeyboardHelper?.onResume()
    }


    /**
     * 请求存储和相机权限
     * @param context 上下文，用于权限请求和后续操作
     * @param frontPhoto 是否为行驶证照片
     */
    fun requestStoragePermission(context: Context, frontPhoto: Boolean) {
        // A loading fragment stays up while permissions are requested; each callback below
        // dismisses it first.
        val dialogFragment = LoadingDialog()
        val beginTransaction = supportFragmentManager?.beginTransaction()
        beginTransaction?.add(dialogFragment, "")
        beginTransaction?.commit()
        // Storage write, media-image read and camera are requested together. The picker opens only
        // when all are granted; a partial grant only shows a toast.
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                //拒绝了
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    dialogFragment.dismiss()
                    // Offers to open the system settings page for the denied permissions. Cancel
                    // just closes the dialog and leaves the photo slot unchanged.
                    MaterialDialog.Builder(getActivityContext())
                        .iconRes(R.drawable.shape_rectangle)
                        .cancelable(false)
                        .title("提示")
                        .content("前往设置开启存储权限？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .positiveColor(Color.parseColor("#FF6528"))
                        .negativeColor(Color.parseColor("#FF6528"))
                        .onPositive({ dialog: MaterialDialog, which: DialogAction ->
                            XXPermissions.startPermissionActivity(
                                MyApplication.application,
                                permissions
                            )
                        })
                        .show()
                }

                //授予
                override fun onGranted(permissions: List<String>, isAll: Boolean) {
                    dialogFragment.dismiss()
                    if (!isAll) {
                        ToastUtils.show("存储权限被拒绝")
                    } else {
                        openPhotoPicker(context, frontPhoto)
                    }
                }

            })
    }

    /**
     * Photo URLs as displayed: either SERVER plus fileUrl after an upload, or the route extra in
     * edit mode. An empty value means no photo, and onClick strips the prefixes before submit.
     */
    var backPhotoUrl = ""
    var frontPhotoUrl = ""

    // 定义行驶证照片列表
    val frontPhotos = ArrayList<LocalMedia>()

    // 定义车身照片列表
    val backPhotos = ArrayList<LocalMedia>()

    /**
     * Opens a single-image gallery picker without GIFs. The compress engine hands the chosen Uris
     * to compressImages, and the result callback picks which file to upload.
     */
    private fun openPhotoPicker(context: Context, frontPhoto: Boolean) {
        // 使用 PictureSelector 框架来处理图片选择
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance()) // 加载图片引擎
            .setSelectionMode(1) // 选择模式
            .setMaxSelectNum(1) // 最大图片选择数量
            .setMinSelectNum(0) // 最小选择数量
            .isOriginalControl(true) // 是否在选择图片上层显示原图按钮
            .isGif(false)// 是否显示gif图片
            .setCompressEngine(CompressFileEngine { context, source, call ->
                compressImages(context, source, call)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    // 判断是否启用了原图功能，如果启用则执行后续操作
                    if (list?.get(0)?.isOriginal == true) {
                        file = File(list?.get(0)?.realPath.toString())
                        Logger.log("AddVehicleActivity", "图片绝对路径" + list?.get(0)?.realPath)
                    } else {
                        //否则
                        if (!UtilStringUtils.isEmpty(
                                TextFallbacks.emptyIfNull(
                                    list?.get(0)?.compressPath.toString()
                                )
                            )
                        ) {
                            file = File(list?.get(0)?.compressPath.toString())
                            Logger.log("AddVehicleActivity", "图片压缩路径" + list?.get(0)?.compressPath)
                        } else {
                            file = File(list?.get(0)?.realPath.toString())
                            Logger.log("AddVehicleActivity", "图片绝对路径" + list?.get(0)?.realPath)
                        }
                    }
                    // The upload is deferred by 100 ms. Inside the delay, the wait-dialog message
                    // is queued on the same main-thread handler, and then the presenter is called
                    // with the same frontPhoto flag.
                    handler.postDelayed({
                        handler.sendEmptyMessage(MAX_PHOTO_COUNT)
                        getPresenter()?.uploadDrivingPic(
                            MyApplication.application,
                            file,
                            frontPhoto
                        )
                    }, 100)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Passes this activity, which implements FileStatusView, so upload and submit results can
     * reach showPostFile and showStatus.
     */
    override fun createPresenter(): VehicleInfoPresenter {
        return VehicleInfoPresenter(this)
    }

    /**
     * 初始化
     */
    private fun initViews() {
        binding.toolbar.tvTitle.setText("添加车辆")
        // Each view registered here is dispatched by onClick above.
        binding.toolbar.btnBack.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.icon7.setOnClickListener(this)
        binding.icon8.setOnClickListener(this)
        binding.icon5.setOnClickListener(this)
        binding.icon6.setOnClickListener(this)
        binding.cardTop.setOnClickListener(this)
        binding.cardBottom.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)
        // 注入路由参数
        RouterManager.getInstance().inject(this)
        // 初始化键盘并传入 Activity 和键盘父布局
        val keyboard = KingKeyboard(this, binding.llKeyBoardParent, null)
        mKeyboardHelper = keyboard
        // Ties the custom keyboard to the plate field. Route injection above has already filled
        // the fields that the prefill check below reads.
        KeyboardHelper.bindKeyboard(keyboard, binding.etPlateNumber)
        // 监听 EditText 内容变化
        binding.etPlateNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Removes every space on each change and restores the cursor at start. setText fires
            // this watcher again, but the new text has no spaces, so it stops after one pass. For
            // example, typing a space after "A12" sets the text back to "A12" and the cursor to 3.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().contains(" ")) {
                    val inputStr = s.toString()
                    val strArr = inputStr.split(" ")
                    val sb = StringBuffer()
                    for (i in strArr.indices) {
                        sb.append(strArr[i])
                    }
                    binding.etPlateNumber.setText(sb.toString())
                    binding.etPlateNumber.setSelection(start) // 设置光标位置
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Prefill happens only when a plate extra was passed. Both photo cards are then shown as
        // filled from the passed URLs, which also seed the preview lists and the values sent on
        // submit.
        if (!UtilStringUtils.isEmpty(plateNumber)) {
            binding.etPlateNumber.setText(plateNumber.toString().replace(" ", ""))
            binding.inputName.setText(ownerName.toString())
            binding.inputPhone.setText(phone.toString())
            binding.inputAddress.setText(remarks.toString())
            // skipMemoryCache(true) stops Glide from serving this image from its memory cache.
            Glide.with(MyApplication.application)
                .load(drivingLicenseUrl)
                .placeholder(R.drawable.rectangle_bold_while_bg).skipMemoryCache(true)
                .into(binding.icon9)
            binding.icon7.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.cardTop.visibility = View.VISIBLE
            frontPhotoUrl = drivingLicenseUrl.toString()
            frontPhotos.clear()
            val media = LocalMedia()
            media.path = frontPhotoUrl
            frontPhotos.add(media)
            Glide.with(MyApplication.application)
                .load(vehiclePhotosUrl)
                .placeholder(R.drawable.rectangle_bold_while_bg).skipMemoryCache(true)
                .into(binding.icon10)
            binding.icon8.visibility = View.GONE
            binding.footerText.visibility = View.GONE
            binding.cardBottom.visibility = View.VISIBLE
            backPhotoUrl = vehiclePhotosUrl.toString()
            backPhotos.clear()
            val media1 = LocalMedia()
            media1.path = backPhotoUrl
            backPhotos.add(media1)
        }
        InputUtil.bindClearButton(binding.etPlateNumber, binding.icon3)
        InputUtil.bindClearButton(binding.inputName, binding.icon1)
        InputUtil.bindClearButton(binding.inputPhone, binding.icon2)
        InputUtil.bindClearButton(binding.inputAddress, binding.icon4)
    }

    /**
     * Assigned only by ActivityHandler when the wait message arrives and dismissed in
     * showPostFile. Because it is lateinit, the message must have been handled before an upload
     * result comes in.
     */
    private lateinit var waitDialog: WaitDialog

    /**
     * Activity Handler
     */
    class ActivityHandler(private val activityRef: WeakReference<AddVehicleActivity>) :
        Handler(
            Looper.getMainLooper()
        ) {
        /**
         * Does nothing once the activity is gone. Only MAX_PHOTO_COUNT is handled; it shows a
         * non-cancelable wait dialog with empty text.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                when (msg.what) {
                    MAX_PHOTO_COUNT -> {
                        activity.waitDialog = WaitDialog.show("").setCancelable(false)
                    }
                }
            }
        }
    }

    /**
     * 上传文件结果
     * @param requestStatus String  请求状态
     * @param remarks String 说明
     * @param file PostFile?   文件
     */
    override fun showPostFile(
        requestStatus: String,
        remarks: String,
        file: PostFile?,
        isDriver: Boolean?
    ) {
        // Status codes are compared as strings. Any code other than "200", "400" or "500" does
        // nothing, which leaves the wait dialog open.
        when (requestStatus) {
            "200" -> {
                // isDriver true selects the licence slot; false or null falls through to the body
                // slot. For example, fileUrl "a/b.jpg" gives frontPhotoUrl SERVER + "a/b.jpg",
                // which onClick strips back before submit.
                if (isDriver == true) {
                    binding.icon7.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.cardTop.visibility = View.VISIBLE
                    frontPhotoUrl = ImageUrlConfig.SERVER + file?.fileUrl
                    // Clearing first keeps only the newest photo in the preview list.
                    frontPhotos.clear()
                    val media = LocalMedia()
                    media.path = frontPhotoUrl
                    frontPhotos.add(media)
                    Glide.with(MyApplication.application)
                        .load(frontPhotoUrl)
                        .placeholder(R.drawable.rectangle_bold_while_bg).skipMemoryCache(true)
                        .into(binding.icon9)
                } else {
                    binding.icon8.visibility = View.GONE
                    binding.footerText.visibility = View.GONE
                    binding.cardBottom.visibility = View.VISIBLE
                    backPhotoUrl = ImageUrlConfig.SERVER + file?.fileUrl
                    backPhotos.clear()
                    val media = LocalMedia()
                    media.path = backPhotoUrl
                    backPhotos.add(media)
                    Glide.with(MyApplication.application)
                        .load(backPhotoUrl)
                        .placeholder(R.drawable.rectangle_bold_while_bg).skipMemoryCache(true)
                        .into(binding.icon10)
                }
                // The dialog is dismissed only after the card and URL are updated.
                waitDialog.doDismiss()
            }

            "400" -> {
                waitDialog.doDismiss()
                ToastUtils.show(remarks)
            }

            "500" -> {
                waitDialog.doDismiss()
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * 显示提交车辆信息文件
     * @param requestStatus String 请求状态
     * @param remarks String 说明
     */
    override fun showStatus(
        requestStatus: String,
        remarks: String
    ) {
        // On "200" it posts two refresh events, toasts the server remark, opens the unapproved
        // list and finishes. "400" and "500" only toast, so the form stays open for correction,
        // and other codes are ignored.
        when (requestStatus) {
            "200" -> {
                EventBus.getDefault()
                    .post(UnapprovedVehicleRefreshEvent("未审核车辆刷新"))
                EventBus.getDefault()
                    .post(FinishPageEvent("未审核车辆详情刷新"))
                ToastUtils.show(remarks)
                RouterManager.getInstance()
                    .build("/ui/unapproved_activity")
                    .navigation()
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
}

/**
 * 压缩图片
 */
private fun compressImages(
    context: Context,
    list: ArrayList<Uri>,
    listener: OnKeyValueResultCallbackListener?
) {
    // Compresses the picked Uris with Luban, leaving files under 100 KB uncompressed. Each result
    // is reported to PictureSelector under its source key; onError reports a null path for that
    // key.
    Luban
        .with(context)
        .load(list)
        .ignoreBy(100)
        .setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(key: String?, file: File?) {
                listener?.onCallback(key, file?.absolutePath)
            }

            override fun onError(key: String?, t: Throwable?) {
                listener?.onCallback(key, null)
            }
        })
        .launch()
}
