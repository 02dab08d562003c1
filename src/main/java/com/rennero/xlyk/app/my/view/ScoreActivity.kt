/*
 * Shows a screen where the user rates a purchased item with stars, writes a review, attaches up to
 * nine images and submits it through EvaluationPresenter. Order identifiers and the item's image
 * and title arrive as intent extras, which ARouter injects in onCreate before initView reads them.
 * Tapping the card checks storage permissions and then opens the picker. The first picked image is
 * uploaded, and onUploadResult adds its full URL to imagePaths, rebuilds the joined imageUrls and
 * lowers remainingCount; deleting an image undoes those steps. Submitting sends the rating, the
 * text and imageUrls with the base URL and spaces removed, and a 200 reply posts
 * RefreshEvaluationEvent and closes the screen.
 */
package com.rennero.xlyk.app.my.view

import app.home.adapter.LocalImageAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.LocalMediaBean
import com.rennero.xlyk.app.home.view.QualificationCertificateActivity
import com.rennero.xlyk.app.my.bean.EvaluatedBean
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import config.ImageUrlConfig
import contract.EvaluationView
import app.binding.RatingListBinding
import event.RefreshEvaluationEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.EvaluationPresenter
import text.StringUtils
import toast.ToastUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import utils.FileHelper
import app.util.GlideImageEngine
import app.util.GlideLoader
import app.util.ImagePreviewer
import app.util.Logger
import app.util.MmkvStore
import app.util.StatusBarUtil
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.ceil

/**
 * ARouter opens this screen by this path. As an EvaluationView it gets upload and submit results
 * back from the presenter through onUploadResult and onSubmitResult.
 */
@Route(path = "/ui/scoreActivity")
class ScoreActivity : BaseMVPAppCompatActivity<EvaluationPresenter>(), EvaluationView,
    View.OnClickListener {
    @JvmField
    @Autowired(name = "spuId")
    var spuId: String? = ""

    @JvmField
    @Autowired(name = "skuId")
    var skuId: String? = ""

    @JvmField
    @Autowired(name = "shoppingImg")
    var shoppingImg: String? = ""

    @JvmField
    @Autowired(name = "shoppingTitle")
    var shoppingTitle: String? = ""

    @JvmField
    @Autowired(name = "orderNoSub")
    var orderNoSub: String? = ""

    private var waitDialog: WaitDialog? = null
    /**
     * Star rating sent on submit. It stays 5.0 if the user never touches the bar; otherwise the
     * bar listener rounds it up to a whole star.
     */
    private var rating = 5.0f
    private lateinit var binding: RatingListBinding
    private var mediaBeans: MutableList<LocalMediaBean> = mutableListOf()
    /**
     * Full URLs (base URL plus server path) of uploaded images, in upload order. The adapter, the
     * preview list and imageUrls are all rebuilt from this list.
     */
    private var imagePaths: MutableList<String> = mutableListOf()
    /**
     * Comma-and-space joined copy of imagePaths, made by cutting the brackets off the list's
     * toString: with base B, the list [Bp1.jpg, Bp2.jpg] gives "Bp1.jpg, Bp2.jpg".
     */
    var imageUrls = ""

    override fun createPresenter(): EvaluationPresenter {
        return EvaluationPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and initView, since both use its views.
        binding = RatingListBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Injection has to run before initView, which reads shoppingImg and shoppingTitle to fill
        // the product card.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in onStart. The check avoids unregistering a
        // subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    public override fun onStart() {
        super.onStart()
        // onStart can run many times in one activity life, and EventBus rejects a second
        // registration of the same subscriber, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Requests both storage permissions together. pickImages runs only when every requested
     * permission is granted; a partial grant or a denial offers to open the permission settings
     * instead.
     */
    private fun requestStoragePermission(context: Context) {
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_MEDIA_IMAGES").request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    // Some permissions were granted but not all, so picking is blocked just as in
                    // onDenied.
                    if (!allGranted) {
                        MaterialDialog.Builder(getActivityContext())
                            .iconRes(R.drawable.ic_warning)
                            .cancelable(false)
                            .title("提示")
                            .content("前往设置开启存储权限？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .positiveColor(Color.parseColor("#FF6528"))
                            .negativeColor(Color.parseColor("#FF6528"))
                            .onPositive { _, _ ->
                                XXPermissions.startPermissionActivity(
                                    MyApplication.application,
                                    permissions
                                )
                            }.show()
                    } else {
                        pickImages(context)
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    MaterialDialog.Builder(getActivityContext())
                        .iconRes(R.drawable.ic_warning)
                        .cancelable(false)
                        .title("提示")
                        .content("前往设置开启存储权限？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .positiveColor(Color.parseColor("#FF6528"))
                        .negativeColor(Color.parseColor("#FF6528"))
                        .onPositive { _, _ ->
                            XXPermissions.startPermissionActivity(
                                MyApplication.application,
                                permissions
                            )
                        }.show()
                }
            })
    }

    private fun initView() {
        binding.header.title.setText("订单评价")
        binding.header.backButton.setOnClickListener(this)
        binding.card.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        GlideLoader.loadAvatar(ImageUrlConfig.getBaseUrl() + shoppingImg, binding.imageView)
        binding.subtitleText.text = shoppingTitle
        // The star bar reports a continuous value, and ceil rounds a partial star up: 2.5 becomes
        // 3.0, while 3.0 stays 3.0.
        binding.ratingBar.setOnRatingBarChangeListener(
            SimpleRatingBar.OnRatingBarChangeListener { simpleRatingBar, v, b ->
                rating = ceil(v.toDouble()).toFloat()
            })
        // Three-column grid of the attached images.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setListener(object : LocalImageAdapter.ImageActionListener {
            override fun onSelect(context: Context, position: Int) {
                // The preview list is rebuilt from imagePaths each time, so that position points
                // at the same image in both lists.
                selectedMedia.clear()
                for (i in imagePaths.indices) {
                    val localMedia = LocalMedia()
                    localMedia.path = (imagePaths[i])
                    selectedMedia.add(localMedia)
                }
                ImagePreviewer.previewImages(context, position, selectedMedia)
            }

            override fun onDelete(context: Context, position: Int) {
                val dialog = AlertDialog.Builder(context).create()
                val inflate: View = View.inflate(context, R.layout.custom_alert_dialog2, null)
                val btnCancel: View = inflate.findViewById<View>(R.id.close)
                val btnSave: View = inflate.findViewById<View>(R.id.save)
                btnCancel.setOnClickListener { dialog.dismiss() }
                btnSave.setOnClickListener {
                    // Confirming a delete frees one upload slot for pickImages and rebuilds
                    // imageUrls from the remaining paths before the adapter is refreshed.
                    imagePaths.removeAt(position)
                    remainingCount += 1
                    imageUrls = if (imagePaths.isNotEmpty()) {
                        imagePaths.toString().substring(
                            1, imagePaths
                                .toString().length - 1
                        )
                    } else {
                        ""
                    }
                    adapter.setLocalMediaList(context, imagePaths)
                    dialog.dismiss()
                }
                val window: Window? = dialog.window
                if (window != null) {
                    // A transparent window lets the custom layout's own background and shape show.
                    window.setBackgroundDrawableResource(R.color.transparent)
                }
                dialog.setView(inflate)
                dialog.show()
            }
        })
    }

    lateinit var file: File
    var selectedMedia = arrayListOf<LocalMedia>()
    var adapter = LocalImageAdapter()

    /**
     * Opens the image picker limited to remainingCount images. Luban compresses each pick before
     * the result callback runs, leaving files under 100 KB as they are.
     */
    private fun pickImages(context: Context) {
        // At zero remaining slots the picker is not opened and a toast is shown instead.
        if (remainingCount == 0) {
            ToastUtils.show("只能上传9张图片")
            return
        }
        //图片选择
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setSelectionMode(1)
            .setMaxSelectNum(remainingCount)
            .setMinSelectNum(0)
            .isOriginalControl(true)
            .isGif(false)
            .setCompressEngine(CompressFileEngine { context1, source, call ->
                Luban.with(context1).load(source).ignoreBy(100)
                    .setCompressListener(CompressResultCallback(call)).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first result item is used. Its original file is taken when the user
                // ticked the original option; otherwise the compressed copy is taken if its path
                // resolves to a non-empty value, and the real path is the last choice.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    if (result[0]?.isOriginal == true) {
                        file = File(result[0]?.realPath.toString())
                        Logger.d("UpdateVehicleActivity", "图片绝对路径" + result[0]?.realPath)
                    } else if (!StringUtils.isEmpty(FileHelper.resolvePath(result[0]?.compressPath.toString()))) {
                        file = File(result[0]?.compressPath.toString())
                        Logger.d("UpdateVehicleActivity", "图片压缩路径" + result[0]?.compressPath)
                    } else {
                        file = File(result[0]?.realPath.toString())
                        Logger.d("UpdateVehicleActivity", "图片绝对路径" + result[0]?.realPath)
                    }
                    // After a 100 ms delay on the main-looper handler, the runnable first sends
                    // the message that shows the wait dialog and then starts the upload.
                    // onUploadResult later dismisses that dialog.
                    handler.postDelayed({
                        handler.sendEmptyMessage(QualificationCertificateActivity.messageWhat)
                        getPresenter()?.uploadImage(MyApplication.application, file)
                    }, 100L)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Starts at 9. Each successful upload lowers it by one, each confirmed delete raises it by
     * one, and pickImages uses it as the picker's maximum.
     */
    var remainingCount: Int = 9

    /**
     * Connects Luban's listener to the picker's callback. On success it reports the compressed
     * file's absolute path for the source; on error it reports null for that source.
     */
    private class CompressResultCallback constructor(
        private val listener: OnKeyValueResultCallbackListener?
    ) : OnNewCompressListener {
        override fun onStart() {}
        override fun onSuccess(source: String?, compressFile: File?) {
            listener?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }

    /**
     * Back closes the screen, the card starts the permission and picking flow, and titleText
     * submits the review.
     */
    override fun onClick(v: View?) {
        if (v == binding.header.backButton) {
            finish()
        } else if (v == binding.card) {
            requestStoragePermission(this)
        } else if (v == binding.titleText) {
            // A null field is sent as the text "null" through toString. Images are sent as server
            // paths: with base B and imageUrls "Bp1.jpg, Bp2.jpg", removing B and every space
            // gives "p1.jpg,p2.jpg".
            getPresenter()?.submitEvaluation(
                this,
                MmkvStore.getString("USERID").toString(),
                spuId.toString(),
                skuId.toString(),
                rating.toString(),
                binding.input.text.toString(),
                orderNoSub.toString(),
                imageUrls.replace(ImageUrlConfig.getBaseUrl(), "").replace(" ", ""))
        }
    }

    /**
     * Status codes other than 200, 400 and 500 match no branch and change nothing.
     */
    override fun onSubmitResult(requestStatus: String, remarks: String, list: List<EvaluatedBean>?) {
        when (requestStatus) {
            "200" -> {
                // The event lets other subscribers refresh their evaluation lists before this
                // screen finishes.
                EventBus.getDefault().post(RefreshEvaluationEvent("刷新评价列表"))//event
                ToastUtils.show(remarks)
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

    /**
     * Only a 200 reply changes state: the new URL is added, the grid and imageUrls are rebuilt,
     * and one slot is used up. Each of the three handled codes dismisses the wait dialog.
     */
    override fun onUploadResult(requestStatus: String, remarks: String, file: PostFile?) {
        when (requestStatus) {
            "200" -> {
                imagePaths.add(ImageUrlConfig.getBaseUrl() + file?.fileUrl)
                adapter.setLocalMediaList(this, imagePaths)
                imageUrls =
                    imagePaths.toString().substring(1, imagePaths.toString().length - 1)
                waitDialog?.doDismiss()
                remainingCount--
            }
            "400" -> {
                waitDialog?.doDismiss()
                // Errors show a toast only when the server sent a message.
                if (!StringUtils.isEmpty(remarks)) {
                    ToastUtils.show(remarks)
                }
            }
            "500" -> {
                waitDialog?.doDismiss()
                if (!StringUtils.isEmpty(remarks)) {
                    ToastUtils.show(remarks)
                }
            }
        }
    }

    /**
     * Runs on the main looper and holds the activity only weakly, so a pending message does not
     * keep a finished activity alive.
     */
    private class WaitDialogHandler(wrActivity: WeakReference<ScoreActivity>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<ScoreActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            // The wait dialog is shown only if the activity still exists and the message's what
            // equals getRequestCode(), which returns 100.
            if (activity != null && msg.what == ScoreActivity.getRequestCode()) {
                activity.waitDialog = WaitDialog.show("").setCancelable(false)
            }
        }
    }

    /**
     * Created along with the activity, so it already exists when pickImages posts to it.
     */
    private val handler: WaitDialogHandler = WaitDialogHandler(WeakReference(this))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvaluationEvent) {
    }

    companion object {
        /**
         * The value 100 is the message code that WaitDialogHandler accepts.
         */
        private var REQUEST_CODE: Int = 100
        fun getRequestCode(): Int {
            return REQUEST_CODE
        }
    }
}
