/*
 * Lets the user pick up to 16 images for an operating photo order, upload each one, then check a
 * form and request an order preview that leads to a confirmation screen. Picked images go from the
 * PictureSelector gallery, through Luban compression, into the list field. They are then uploaded
 * one by one through the presenter, and each upload reply arrives in showPostFile, which appends
 * the server URL to pathString and rebuilds the comma-joined img string. maxPhotoCount, pathString
 * and img are shared by upload, delete and submit, so they are always changed together. A
 * main-thread Handler shows the upload wait dialog, and EventBus delivers the chosen map address
 * and logout events.
 */
package com.rennero.xlyk.app.home.view

import text.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.home.adapter.LocalImageAdapter
import android.net.Uri
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.OrderPreviewJson
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.LocalMediaBean
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import config.ImageUrlConfig
import app.binding.ActivityOperationPhotosBinding
import event.MapAddressSelectedEvent
import event.LogoutEvent
import java.io.File
import java.lang.ref.WeakReference
import dialog.LoadingDialog
import org.greenrobot.eventbus.ThreadMode
import app.home.presenter.OrderPreviewPresenter
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import router.RouterManager
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import toast.ToastUtils
import app.util.GlideImageEngine
import app.util.ImagePreviewer
import app.util.LabelHolder
import app.util.Logger
import app.util.PhoneValidator
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import views.OrderSubmitView

/**
 * Registered with ARouter under this path, so other screens open it through RouterManager by that
 * string. The class serves both as the presenter's OrderSubmitView and as the click listener for
 * every view wired in initView.
 */
@Route(path = "/ui/operationPhotosActivity")
class OperationPhotosActivity : BaseMVPAppCompatActivity<OrderPreviewPresenter>(),
    OrderSubmitView,
    View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOperationPhotosBinding
    lateinit var operationPhotosAdapter: LocalImageAdapter
    private var localMediaBeans: MutableList<LocalMediaBean>? = null
    /**
     * Server URLs of the uploaded images, in upload order. It feeds the grid, the preview, delete
     * positions, the img string and the photo count sent with the preview request.
     */
    private lateinit var pathString: MutableList<String>
    /**
     * Local file paths from the latest gallery pick. It is cleared at the start of each pick, and
     * its size is compared with counts to tell when the last upload reply has arrived.
     */
    private val list: MutableList<String> = ArrayList()
    /**
     * Either 1 or 2, set by tapping titleText or subtitleText. It is sent both to the preview
     * request and to the confirmation page.
     */
    var photoType: Int = 1
    var expressType: Int = 2// 是否邮寄  1=送达  2=否
    /**
     * pathString joined as "a, b, c" without the brackets of List.toString, or empty when no image
     * remains. The base URL and spaces are stripped from it before it is checked or passed on.
     */
    var img: String = ""
    /**
     * Remaining picker slots. It starts at 16, drops by one per successful upload and rises by one
     * per delete. It caps the next gallery pick and hides the add panel when it reaches 0 or
     * below.
     */
    var maxPhotoCount: Int = 16
    /**
     * Rebuilt from pathString on every preview tap, so it never carries entries from an earlier
     * tap.
     */
    var previewList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Counts the upload replies received for the current pick, whether they succeed or fail;
     * onResult resets it to 0.
     */
    var counts = 0

    override fun createPresenter(): OrderPreviewPresenter {
        return OrderPreviewPresenter(this)
    }

    companion object {
        /**
         * Serves as the Message.what that tells MessageHandler to show the upload wait dialog.
         */
        private var requestCode = 100

        fun getRequestCode(): Int {
            return requestCode
        }

        /**
         * Compresses the Uris the picker hands over with Luban, skipping files under 100 KB. It
         * reports each result through callback under Luban's key: the compressed file's absolute
         * path on success, or null on error.
         */
        private fun compressImages(
            context: Context?,
            compressImages: ArrayList<Uri>?,
            callback: OnKeyValueResultCallbackListener?
        ) {
            Luban.with(context)
                .load(compressImages)
                .ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(key: String?, file: File?) {
                        callback?.onCallback(key, file?.absolutePath)
                    }

                    override fun onError(key: String?, throwable: Throwable?) {
                        callback?.onCallback(key, null)
                    }
                }).launch()
        }
    }

    /**
     * Runs on the main looper and holds the activity only through a weak reference, so a pending
     * message does not keep a finished activity alive. If the activity has already been collected,
     * the message is dropped.
     */
    class MessageHandler(private val activityRef: WeakReference<OperationPhotosActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                when (msg.what) {
                    getRequestCode() -> {
                        // Shows a wait dialog with empty text and stores it in activity.dialog so
                        // showPostFile can dismiss it. Its back-press listener calls
                        // loadOrderPreview on the presenter and returns true.
                        activity.dialog =
                            WaitDialog.show("").setOnBackPressedListener { _ ->
                                activity.presenter?.loadOrderPreview()
                                true

                            }
                    }

                    else -> {

                    }
                }

            }
        }
    }

    /**
     * Created together with the activity. openGallery2 posts the upload batch on it and sends it
     * the wait-dialog message.
     */
    private val handler = MessageHandler(WeakReference(this))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. 确认你调用了 inflate 方法，并传入了正确的参数
        binding = ActivityOperationPhotosBinding.inflate(layoutInflater)
        StatusBarUtil.applyStatusBar(this)
        // 2. 使用 root 属性设置布局
        setContentView(binding.getRoot())

        val actionBar = supportActionBar
        actionBar?.hide()
        // initView needs binding, so it runs only after the binding is inflated and set as
        // content.
        initView()


    }


    /**
     * Shows a loading fragment while XXPermissions asks for storage, media-image and camera
     * permissions. Both callbacks dismiss the loading dialog, and only a grant of all requested
     * permissions opens the gallery.
     */
    private fun requestStoragePermission(context: Context) {
        // 显示加载进度对话框
        val loadingIndicatorDialog = LoadingDialog()
        val fm = this.supportFragmentManager
        val transaction = fm?.beginTransaction()
        transaction?.add(loadingIndicatorDialog, "")
        transaction?.commit()

        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, allPermission: Boolean) {
                    loadingIndicatorDialog.dismiss() // 隐藏上一个对话框
                    // On denial, offers to open the app's permission settings for the denied
                    // permissions; choosing cancel just closes this dialog.
                    MaterialDialog.Builder(getActivityContext()).iconRes(R.drawable.update_dialog)
                        .cancelable(false)
                        .title("提示")
                        .content("前往设置开启存储权限？")
                        .positiveText("确定").negativeText("取消")
                        .positiveColor(Color.parseColor("#FF6528"))
                        .negativeColor(Color.parseColor("#FF6528"))
                        .onPositive { _: MaterialDialog?, _: DialogAction? ->
                            XXPermissions.startPermissionActivity(
                                MyApplication.application,
                                permissions
                            )
                        }
                        .show()
                }

                override fun onGranted(permissions: MutableList<String>, allPermission: Boolean) {
                    loadingIndicatorDialog.dismiss()
                    // allPermission is false when only some of the requested permissions were
                    // granted; in that case a toast is shown and the gallery stays closed.
                    if (!allPermission) {
                        ToastUtils.show("存储权限被拒绝")
                    } else {
                        openGallery2(context)  // 打开相册选择图片
                    }
                }
            })
    }

    /**
     * Wires the click targets to onClick, sets up the grid of uploaded images, and handles preview
     * and delete from the adapter. It also creates the empty lists, so it must run before any
     * upload reply or delete.
     */
    fun initView() {

        binding.itemInfo.titleView.setText("营运相片")
        binding.itemInfo.backView.setOnClickListener(this)  //返回
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
        binding.panelExtra.setOnClickListener(this)//添加
        binding.panelTop.setOnClickListener(this)

        binding.statusIcon.setOnClickListener(this)

        localMediaBeans = ArrayList()
        pathString = ArrayList()

        // Three images per row, scrolling vertically.
        binding.listView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        operationPhotosAdapter = LocalImageAdapter()
        binding.listView.adapter = operationPhotosAdapter

        //图片预览与删除
        operationPhotosAdapter.setListener(object : LocalImageAdapter.ImageActionListener {
            override fun onSelect(context: Context, position: Int) {
                //点击图片时预览已上传的图片
                previewList.clear()
                // Turns each uploaded URL into a LocalMedia, so position points at the same item
                // the grid shows.
                for (i in pathString.indices) {
                    val localMedia = LocalMedia()
                    localMedia.path = pathString.get(i)
                    previewList.add(localMedia)
                }
                ImagePreviewer.previewImages(context, position, previewList)
            }

            // Deletes only after confirmation in a custom dialog: close_one cancels and yes_2
            // removes the image.
            override fun onDelete(context: Context, position: Int) {

                val dialog = AlertDialog.Builder(context).create()

                val inflate = View.inflate(context, R.layout.del_dialog_layout, null)
                val close_one = inflate.findViewById<View>(R.id.close_one)
                val isYes_2 = inflate.findViewById<View>(R.id.yes_2)
                close_one.setOnClickListener {
                    dialog.dismiss()
                }
                isYes_2.setOnClickListener {
                    //删除数据
                    pathString.removeAt(position)
                    // Frees one slot. For example, with 16 uploaded images maxPhotoCount goes from
                    // 0 to 1 and the add panel becomes visible again.
                    maxPhotoCount += 1
                    if (maxPhotoCount <= 0) {
                        binding.frameContainer.visibility = View.GONE
                    } else {
                        binding.frameContainer.visibility = View.VISIBLE
                    }
                    // Rebuilt the same way as in showPostFile: [u1, u2] gives "u1, u2". Deleting
                    // the last image leaves img empty, so the next submit asks for a picture.
                    img = if (pathString.size > 0) {
                        val imgPost = pathString.toString()
                        imgPost.substring(1, pathString.toString().length - 1)
                    } else {
                        ""
                    }
                    operationPhotosAdapter.setLocalMediaList(context, pathString)
                    dialog.dismiss()
                }
                val window = dialog.window
                window?.setBackgroundDrawableResource(R.color.card_background)
                dialog.setView(inflate)
                dialog.show()


            }


        })
    }

    /**
     * 打开图片浏览器
     */
    private fun openGallery2(context: Context) {
        // Multi-select, images only, no GIFs, at most maxPhotoCount picks, with an original-size
        // toggle. Images not marked original go through compressImages.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxPhotoCount)
            .setMinSelectNum(0)
            .isOriginalControl(true)
            .isGif(false)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    compressFiles: ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // 压缩
                    compressImages(context, compressFiles, call)
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Starts a new batch. counts and list are reset so showPostFile can tell when
                    // this pick's last reply arrives.
                    counts = 0
                    list.clear()
                    for (i in result.indices) {
                        // The path for each item is chosen as follows: if original is checked, use
                        // realPath; otherwise use compressPath when TextFallbacks.fallback of it
                        // is not empty, or realPath if it is.
                        if (result[i] != null && result[i].isOriginal) {
                            list.add(result[i]?.realPath.toString())
                        } else {
                            if (!StringUtils.isEmpty(
                                    result[i]?.compressPath.toString()
                                        .let { TextFallbacks.fallback(it) })
                            ) {
                                list.add(result[i]?.compressPath.toString())
                            } else {
                                list.add(result[i]?.realPath.toString())
                            }

                        }

                    }
                    Logger.log("UpdateVehicleActivity", "图片路径--------$list")
                    // After 100 ms, each file is handed to the presenter's uploadFile, one call
                    // per file. The wait dialog is then requested through the handler, which
                    // stores it for showPostFile to close.
                    handler.postDelayed({
                        for (i in 0 until list.size) {
                            presenter?.uploadFile(
                                MyApplication.application,
                                File(list[i])
                            )
                        }
                        handler.sendEmptyMessage(getRequestCode())
                    }, 100)


                }

                // Cancelling the picker leaves list, counts and the uploaded images unchanged.
                override fun onCancel() {

                }
            })
    }

    /**
     * Presenter callback for the order preview. Status 200 continues to the confirmation page, 400
     * and 500 show remarks, and any other status does nothing.
     */
    override fun showOrderPreview(
        requestStatus: String,
        remarks: String,
        json: OrderPreviewJson?
    ) {
        when (requestStatus) {
            "200" -> {
                // Needs json.data with actualPayment, express and discount; a null in any of them
                // throws NullPointerException at the !! operators. The form inputs map as follows:
                // nameInput to fleetNumber, addressInput to userName, remarkInput to userPhone,
                // keywordInput to address and phoneInput to remarks.
                val confirm =
                    RouterManager.getInstance().build("/ui/ConfirmOrderPageActivity")
                        .withString(
                            "shoppingPayType",
                            LabelHolder.getPayType("营运相片")
                        )
                        .withDouble("orderAmount", json!!.data!!.actualPayment!!)
                        .withDouble("express", json.data!!.express!!.toDouble())
                        .withDouble("discountAmount", json.data!!.discount!!.toDouble())
                        .withString("paymentInstructions", json.data!!.illustrate.toString())
                        .withString("fleetNumber", binding.nameInput.text.toString())
                        .withString("userName", binding.addressInput.text.toString())
                        .withString("userPhone", binding.remarkInput.text.toString())
                        .withString("address", binding.keywordInput.text.toString())
                        .withInt("isExpress", expressType)
                        .withInt("photoType", photoType)
                        .withString("remarks", binding.phoneInput.text.toString())
                        .withString(
                            "img", img.replace(ImageUrlConfig.getBaseUrl(), "")
                                .replace("https://media-two.example//", "").replace(" ", "")
                        )
                // img is sent with the base URL, a second fixed host prefix and all spaces
                // removed. For example, base+"a.jpg, "+base+"b.jpg" becomes "a.jpg,b.jpg".
                confirm.navigation()
            }

            "500" -> {
                ToastUtils.show(remarks)
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

        }

    }

    /**
     * The wait dialog from MessageHandler; it is null until the first batch shows it.
     */
    private var dialog: WaitDialog? = null
    /**
     * Presenter callback, called once per uploaded file. counts rises on every reply, whatever its
     * status.
     */
    override fun showPostFile(requestStatus: String, remarks: String, file: PostFile?) {
        counts += 1
        when (requestStatus) {
            "200" -> {
                pathString.add(ImageUrlConfig.getBaseUrl() + file?.fileUrl)
                operationPhotosAdapter.setLocalMediaList(this, pathString)
                val imgPost = pathString.toString()
                // For example, pathString [B/a.jpg, B/b.jpg] has toString "[B/a.jpg, B/b.jpg]",
                // and cutting the first and last characters gives img "B/a.jpg, B/b.jpg".
                img = imgPost.substring(1, pathString.toString().length - 1)
                // Uses one slot per success. The wait dialog closes when counts reaches list.size:
                // with 3 files picked, the third reply closes it.
                maxPhotoCount--
                if (list.size == counts) {
                    //  结束上传转圈
                    dialog?.doDismiss()
                }
                if (maxPhotoCount <= 0) {
                    binding.frameContainer.visibility = View.GONE
                } else {
                    binding.frameContainer.visibility = View.VISIBLE
                }
            }

            "400" -> {
                // Any failure closes the wait dialog at once, even if other uploads in the batch
                // are still pending. remarks is shown only when it is not empty.
                dialog?.doDismiss()

                if (!StringUtils.isEmpty(remarks)) {
                    ToastUtils.show(remarks)
                }
            }

            "500" -> {
                dialog?.doDismiss()

                if (!StringUtils.isEmpty(remarks)) {
                    ToastUtils.show(remarks)
                }
            }
        }
    }


    /**
     * Handles every view that initView gave this listener. Each branch compares the clicked view
     * by identity.
     */
    override fun onClick(v: View) {
        if (v == binding.statusIcon) {
            // statusIcon toggles the mailing section. Showing panelMiddle sets expressType to 1,
            // which makes its contact fields required on submit; hiding it sets expressType to 2.
            if (isExpanded) {
                binding.panelMiddle.visibility = View.GONE
                expressType = 2//是否邮寄  1=送达  2=否
                isExpanded = false
                binding.statusIcon.setImageResource(R.drawable.icon_option_off)
            } else {
                binding.panelMiddle.visibility = View.VISIBLE
                expressType = 1//是否邮寄  1=送达  2=否
                binding.statusIcon.setImageResource(R.drawable.icon_option_on)
                isExpanded = true
            }
        } else if (v == binding.itemInfo.backView) {
            finish()
        } else if (v == binding.titleText) {
            // titleText and subtitleText act as a two-way switch. The chosen one gets the filled
            // background and white text, and photoType follows it.
            binding.titleText.setBackgroundResource(R.drawable.minebackground_search_selected_bg)
            binding.subtitleText.setBackgroundResource(R.drawable.background_rounded_transparent)
            binding.titleText.setTextColor(Color.parseColor("#ffffff"))
            binding.subtitleText.setTextColor(Color.parseColor("#FF6025"))
            photoType = 1
        } else if (v == binding.subtitleText) {
            binding.subtitleText.setBackgroundResource(R.drawable.minebackground_search_selected_bg_two)
            binding.titleText.setBackgroundResource(R.drawable.minebackground_search_selected_bg_three)
            binding.titleText.setTextColor(Color.parseColor("#FF6025"))
            binding.subtitleText.setTextColor(Color.parseColor("#ffffff"))
            photoType = 2
        } else if (v == binding.valueText) {
            //提交表单
            if (StringUtils.isEmpty(binding.nameInput.text.toString())) {
                // Checks stop at the first failure with a toast. nameInput must be filled and pass
                // PhoneValidator. When expressType is 1, addressInput, remarkInput (also
                // phone-checked) and keywordInput must be filled too.
                ToastUtils.show("请输入车队号码")
                return
            }
            if (!PhoneValidator.isValidPhone(binding.nameInput.text.toString())
            ) {
                ToastUtils.show("手机号码格式错误")
                return
            }
            if (expressType == 1) {
                if (StringUtils.isEmpty(binding.addressInput.text.toString())) {
                    ToastUtils.show("请输入联系人")
                    return
                }
                if (StringUtils.isEmpty(binding.remarkInput.text.toString())) {
                    ToastUtils.show("请输入联系电话")
                    return
                }
                if (!PhoneValidator.isValidPhone(binding.remarkInput.text.toString())
                ) {
                    ToastUtils.show("手机号码格式错误")
                    return
                }
                if (StringUtils.isEmpty(binding.keywordInput.text.toString())) {
                    ToastUtils.show("请输入联系地址")
                    return
                }
            }
            if (StringUtils.isEmpty(
                    img.replace(ImageUrlConfig.getBaseUrl(), "")
                        .replace("https://media-two.example//", "").replace(" ", "")
                )
            ) {
                // img, with the base URL, the second host prefix and spaces removed, must still
                // hold text, so at least one upload must remain. If it does, the preview is
                // requested with the type code, photoType, expressType and the number of uploaded
                // images, and the reply comes back in showOrderPreview.
                ToastUtils.show("请选择图片")
                return
            }
            //获取订单预览
            presenter?.requestOrderPreview(
                MyApplication.application,
                LabelHolder.getTypeCode("营运相片").toString(),
                photoType.toString(),
                expressType.toString(),
                pathString.size.toString()
            )
        } else if (v == binding.panelExtra) {//添加图片
            // No free slot means 16 images are already uploaded, so the picker is not opened.
            if (maxPhotoCount <= 0) {
                ToastUtils.show("最大可上传16张图片")
                return
            }
            requestStoragePermission(this)
        } else if (v == binding.panelTop) {
            // Until location_one holds a value, a tap only shows a notice and returns. Choosing
            // "已阅读" stores that value; refusing leaves it empty, so the notice appears again. The
            // permission flow starts only on a later tap.
            if (SpUtil.getString2(this, "location_one", "") == "") {
                MaterialDialog.Builder(getActivityContext())
                    .iconRes(R.drawable.update_dialog)
                    .cancelable(false)
                    .title("提示")
                    .content("获取当前地址信息需要开启GPS定位权限和后台访问定位权限？")
                    .positiveText("已阅读").negativeText("拒绝")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528")).onPositive { dialog: MaterialDialog, which: DialogAction ->
                        SpUtil.putString2(this, "location_one", "已阅读")
                    }
                    .show()
                return
            } else {

                // Local flag, set inside onGranted and read there, only after a full grant of both
                // location permissions.
                var isTubiao = false

                XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(object : OnPermissionCallback {
                        // On denial, offers to open the app's permission settings for the denied
                        // location permissions.
                        override fun onDenied(permissions: MutableList<String>, allPermission: Boolean) {
                            MaterialDialog.Builder(getActivityContext()).iconRes(R.drawable.update_dialog)
                                .cancelable(false)
                                .title("提示")
                                .content("前往设置开启定位权限？")
                                .positiveText("确定").negativeText("取消")
                                .positiveColor(Color.parseColor("#FF6528"))
                                .negativeColor(Color.parseColor("#FF6528"))
                                .onPositive { _: MaterialDialog?, _: DialogAction? ->
                                    XXPermissions.startPermissionActivity(
                                        MyApplication.application,
                                        permissions
                                    )
                                }
                                .show()
                        }

                        override fun onGranted(permissions: MutableList<String>, allPermission: Boolean) {
                            if (!allPermission) {
                                ToastUtils.show("请开启定位权限")
                            } else {
                                isTubiao = true
                            }
                if (isTubiao) {
                    // With GPS on, background location is requested next, and
                    // DetailedAddressActivity opens whether it is granted or denied. With GPS off,
                    // the user is offered the system location source settings instead.
                    if (isGpsEnabled) {
                        XXPermissions.with(this@OperationPhotosActivity)
                            .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            .request(object : OnPermissionCallback {
                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    allPermission: Boolean
                                ) {
                                    RouterManager.getInstance().build("/ui/DetailedAddressActivity")
                                        .navigation()
                                }

                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allPermission: Boolean
                                ) {
                                    RouterManager.getInstance().build("/ui/DetailedAddressActivity")
                                        .navigation()
                                }

                            })
                    } else {
                        MaterialDialog.Builder(getActivityContext())
                            .iconRes(R.drawable.update_dialog)
                            .cancelable(false)
                            .title("提示")
                            .content("请开启GPS定位权限？")
                            .positiveText("确定").negativeText("取消")
                            .positiveColor(Color.parseColor("#FF6528"))
                            .negativeColor(Color.parseColor("#FF6528"))
                            .onPositive { _: MaterialDialog?, _: DialogAction? ->
                                val intent = Intent()
                                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                // Launched with request code 1315.
                                this@OperationPhotosActivity.startActivityForResult(intent, 1315)
                            }
                            .show()
                    }
                }
                        }

                    })
            }

        }
    }

    /**
     * Starts false, matching the initial expressType of 2.
     */
    private var isExpanded = false

    /**
     * Unregisters from EventBus only if registered, pairing with the guarded register in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MapAddressSelectedEvent) {
        // Joined in the order province, city, district, address, with no separator.
        binding.keywordInput.setText(
            messageEvent.province + messageEvent.city + messageEvent.district + messageEvent.address
        )
    }

    /**
     * Runs on every start. The isRegistered check prevents a second registration, since
     * unregistering happens only in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Read fresh on each access from LocationManager; it is true when the GPS provider is enabled
     * in system settings.
     */
    val isGpsEnabled: Boolean
        get() {
            val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LogoutEvent?) {
        // Any LogoutEvent closes this screen.
        finish()
    }
}
