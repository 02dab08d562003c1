/*
 * Lets a user transfer a vehicle. It shows the plate number and company passed in through the
 * router, lets the user pick a new company and type a new plate, and uploads one photo before
 * submitting. A picked image goes through a storage and camera permission request, then the
 * gallery picker with Luban compression, then a 100 ms delayed handler step that shows a wait
 * dialog and asks the presenter to upload it. The presenter answers through showFileUpload, which
 * stores the returned fileUrl and shows a preview, and through showFileStatus after the final
 * submit. fileUrl, companyId and selectedMedia are the shared state read when submitting,
 * previewing or clearing the photo.
 */
package com.rennero.xlyk.app.vehicle.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.ActivityTransferBinding
import app.datefilter.CompanySearchFragment
import app.util.ClickUtil
import app.util.GlideImageEngine
import app.util.ImagePreviewer
import app.util.KeyboardHelper
import app.util.Logger
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.vehicle.presenter.VehicleRegistrationPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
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
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import java.io.File
import java.lang.ref.WeakReference
import dialog.LoadingDialog
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import router.RouterManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils
import text.StringUtils
import vehicle.view.FileUploadView
import config.ImageUrlConfig

@Route(path = "/ui/transferActivity")
class TransferActivity : BaseMVPAppCompatActivity<VehicleRegistrationPresenter>(),
    FileUploadView,
    View.OnClickListener {

    private lateinit var viewBinding: ActivityTransferBinding

    // 车牌号
    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""

    /**
     * Card id from the launching intent; it is passed to the submit call as a string.
     */
    @JvmField
    @Autowired(name = "cardId")
    var cardId: String? = ""

    @JvmField
    @Autowired(name = "companyName")
    var companyName: String? = ""

    var keyboardHelper: com.king.keyboard.KingKeyboard? = null

    // 过户照片
    lateinit var transferFile: File
    private lateinit var waitDialog: WaitDialog
    /**
     * Server path of the uploaded photo. It stays empty until an upload returns 200, is reset to
     * empty when the photo is removed, and is sent as it is on submit.
     */
    private var fileUrl = ""
    /**
     * Id chosen in the company picker; it stays empty if none is picked and is sent as it is on
     * submit.
     */
    private var companyId = ""

    companion object {
        const val MAX_FILE_COUNT = 8

        /**
         * This value is also the message code the upload handler matches, and sender and handler
         * both read it through getCompressionQuality(), so the two stay in step if it changes.
         */
        private var quality = 100

        fun getCompressionQuality(): Int {
            return quality
        }


        /**
         * Compresses the picker's images with Luban. Images under the threshold of 100 passed to
         * ignoreBy are left as they are, and each result is relayed to the picker through
         * CompressResultCallback.
         */
        private fun compressImages(
            context: Context,
            source: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(TransferActivity.CompressResultCallback(call))
                .launch()
        }
    }

    /**
     * Opens the gallery for exactly one image, with an original-size toggle and no GIFs, and
     * compresses through compressImages unless the user keeps the original.
     */
    private fun pickImage(context: Context) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setMinSelectNum(0) // 最小选择数量
            .isOriginalControl(true)
            .isGif(false)
            .setCompressEngine(
                CompressFileEngine { context, source, call ->
                    compressImages(context, source, call)
                }
            )
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                    // Picks the file to upload: the real path when the original toggle is on,
                    // otherwise the compressed path if one is set, falling back to the real path.
                    if (result?.get(0)?.isOriginal == true) {
                        transferFile = File(result?.get(0)?.realPath.toString())
                        Logger.log("TransferActivity", "图片绝对路径" + result?.get(0)?.realPath)
                    } else {
                        if (!StringUtils.isEmpty(
                                TextFallbacks.emptyIfNull(result?.get(0)?.compressPath.toString())
                            )
                        ) {
                            transferFile = File(result?.get(0)?.compressPath.toString())
                            Logger.log("TransferActivity", "图片压缩路径" + result?.get(0)?.compressPath)
                        } else {
                            transferFile = File(result?.get(0)?.realPath.toString())
                            Logger.log("TransferActivity", "图片绝对路径" + result?.get(0)?.realPath)
                        }
                    }
                    // After 100 ms this queues a message that shows the wait dialog and then
                    // starts the upload. The message is handled on the main looper after this
                    // runnable returns, so the dialog appears just after the upload call is made.
                    handler.postDelayed(Runnable {
                        handler.sendEmptyMessage(getCompressionQuality())
                        val mPresenter = getPresenter()
                        if (mPresenter != null) {
                            mPresenter.uploadPhoto(MyApplication.application, transferFile)
                        }
                    }, 100)
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Shows a loading dialog fragment while the request is pending. Both callbacks dismiss it
     * before acting, and only a full grant goes on to the picker.
     */
    fun requestStoragePermission(context: Context) {
        val permissionDialog = LoadingDialog()
        val fragment_searchVehicle =
            getSupportFragmentManager()?.beginTransaction()
        fragment_searchVehicle?.add(permissionDialog, "")
        fragment_searchVehicle?.commit()
        XXPermissions.with(this)
            .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(android.Manifest.permission.READ_MEDIA_IMAGES) // 添加读取图片权限
            .permission(android.Manifest.permission.CAMERA) // 添加相机权限
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, quick: Boolean) {
                    permissionDialog.dismiss()
                    // Offers to open the app's permission settings for the denied permissions;
                    // cancelling leaves the screen unchanged.
                    MaterialDialog.Builder(getActivityContext())
                        .iconRes(R.drawable.transparent_bg)
                        .cancelable(false)
                        .title("提示")
                        .content("前往设置开启存储权限？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .positiveColor(Color.parseColor("#FF6528"))
                        .negativeColor(Color.parseColor("#FF6528"))
                        .onPositive { dialog, which ->
                            XXPermissions.startPermissionActivity(
                                MyApplication.application,
                                permissions
                            )
                        }.show()
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    permissionDialog.dismiss()
                    // A partial grant is treated as a refusal, so the picker never opens without
                    // all three permissions.
                    if (!allGranted) {
                        ToastUtils.show("存储权限被拒绝")
                        return
                    }
                    pickImage(context)
                }
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTransferBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this);
        setContentView(viewBinding.root)
        supportActionBar?.hide()
        // Injection must run before initViews, which copies licensePlateNumber and companyName
        // into the text views.
        RouterManager.getInstance().inject(this)
        initViews()
    }

    /**
     * Called by the presenter when the photo upload finishes. On 200 it swaps the add-photo icon
     * and hint for the preview card. It also replaces selectedMedia with a single entry at the
     * base URL plus fileUrl for the previewer, and loads the same URL into the card. On 400 and
     * 500 it only closes the wait dialog and shows the server remark.
     */
    override fun showFileUpload(requestStatus: String, remarks: String, postFile: PostFile?) {
        when (requestStatus) {
            "200" -> {
                viewBinding.iconThree.visibility = View.GONE
                viewBinding.textFive.visibility = View.GONE
                viewBinding.cardView.visibility = View.VISIBLE
                selectedMedia.clear()
                val selectedImage = LocalMedia()
                selectedImage.path = ImageUrlConfig.getBaseUrl() + postFile?.fileUrl
                selectedMedia.add(selectedImage)
                Glide.with(this)
                    .load(ImageUrlConfig.getBaseUrl() + postFile?.fileUrl)
                    .skipMemoryCache(true)
                    .into(viewBinding.iconTwo)
                fileUrl = postFile?.fileUrl.toString()
                waitDialog.doDismiss()
                ToastUtils.show(remarks)
            }

            "400", "500" -> {
                waitDialog.doDismiss()
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Result of the final submit. On 200 it shows the remark and closes the screen; on 400 or 500
     * it only shows the remark, so the user can correct the entries and send again.
     */
    override fun showFileStatus(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                finish()
            }

            "400", "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun onClick(v: View?) {
        // Every click first hides the custom plate keyboard so that it does not cover dialogs or
        // the picker.
        keyboardHelper?.hide()
        when (v) {
            viewBinding.headerBinding.backButton -> finish()

            // 选中公司名称
            viewBinding.containerLinear -> {
                // Guards against quick repeat taps adding several company picker fragments.
                if (!ClickUtil.isFastClick()) {
                    val mcarCompanyDialog = CompanySearchFragment()
                    val fragment_searchVehicle =
                        getSupportFragmentManager().beginTransaction()
                    fragment_searchVehicle.add(mcarCompanyDialog, "")
                    fragment_searchVehicle.commit()
                    mcarCompanyDialog.setListener(object :
                        CompanySearchFragment.CompanySelectListener {
                        override fun onSelect(id: String, name: String) {
                            // The chosen name is shown and its id kept for submit; closing the
                            // picker leaves the earlier choice in place.
                            viewBinding.textTwo.text = name
                            companyId = id
                        }

                        override fun onClose() {
                            mcarCompanyDialog.dismiss()
                        }
                    })
                }
            }

            viewBinding.iconThree -> {
                // 申请存储权限后选择图片
                requestStoragePermission(this)
            }

            viewBinding.textFour -> {
                // 提交数据
                val mPresenter = getPresenter()
                if (mPresenter != null) {
                    mPresenter.uploadRegistrationPic(
                        this, cardId.toString(), companyId,
                        viewBinding.etLicensePlateNumber.text.toString(), fileUrl
                    )
                }
            }

            viewBinding.iconOne -> {
                // Asks for confirmation before removing the photo. The clear button restores the
                // add-photo state and empties fileUrl and selectedMedia, so a submit after that
                // sends no photo.
                val alertDialog = AlertDialog.Builder(this).create()
                val contentView: View =
                    View.inflate(this, R.layout.dialog_two_layout, null)
                val messageTextView: View = contentView.findViewById(R.id.messageText)
                val clearButton: View = contentView.findViewById(R.id.clearButton)
                messageTextView.setOnClickListener {
                    alertDialog.dismiss()
                }
                clearButton.setOnClickListener {
                    viewBinding.iconThree.visibility = View.VISIBLE
                    viewBinding.textFive.visibility = View.VISIBLE
                    viewBinding.cardView.visibility = View.GONE
                    fileUrl = ""
                    selectedMedia.clear()
                    alertDialog.dismiss()
                }
                alertDialog.getWindow()?.setBackgroundDrawableResource(R.drawable.dialog_bg_dr)
                alertDialog.setView(contentView)
                alertDialog.show()
            }

            viewBinding.cardView -> {
                // Previews from index 0 of selectedMedia, which holds the one uploaded image after
                // a 200 response.
                ImagePreviewer.previewImages(this, 0, selectedMedia)
            }
        }
    }

    /**
     * Wires every clickable view to onClick and binds the custom keyboard to the plate field.
     */
    private fun initViews() {
        viewBinding.headerBinding.titleText.text = "车辆过户"
        viewBinding.headerBinding.backButton.setOnClickListener(this)
        viewBinding.containerLinear.setOnClickListener(this)
        viewBinding.iconThree.setOnClickListener(this)
        viewBinding.textFour.setOnClickListener(this)
        viewBinding.iconOne.setOnClickListener(this)
        viewBinding.cardView.setOnClickListener(this)

        viewBinding.textThree.text = licensePlateNumber
        viewBinding.textOne.text = companyName
        // The keyboard is attached to llKeyBoardParent, and its lifecycle is driven from onResume,
        // onPause and onDestroy below.
        val keyboard = com.king.keyboard.KingKeyboard(this, viewBinding.llKeyBoardParent, null)
        keyboardHelper = keyboard
        KeyboardHelper.bindKeyboard(keyboard, viewBinding.etLicensePlateNumber)
    }

    /**
     * Holds at most one entry, because it is cleared before each add and when the photo is
     * removed.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    /**
     * Holds the activity weakly, so pending delayed messages do not keep a finished activity
     * alive.
     */
    private val handler = UploadHandler(WeakReference(this))

    override fun createPresenter(): VehicleRegistrationPresenter {
        return VehicleRegistrationPresenter(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        keyboardHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }

    /**
     * Adapts Luban's callback to the picker's callback: success passes the compressed file's
     * absolute path, and failure passes null for that source.
     */
    private class CompressResultCallback(private val listener: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(source: String?, compressFile: File?) {
            listener?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }


    /**
     * Runs on the main looper. When the message code equals getCompressionQuality(), it shows a
     * non-cancelable wait dialog and stores it in the activity's waitDialog so that showFileUpload
     * can dismiss it. Messages that arrive after the activity has been collected are dropped.
     */
    class UploadHandler(wrActivity: WeakReference<TransferActivity>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<TransferActivity> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                when (msg.what) {
                    TransferActivity.getCompressionQuality() -> {
                        activity.waitDialog = WaitDialog.show("")
                            .setCancelable(false)
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
