/*
 * Runs an after-sales request screen where the user fills address and text fields, attaches up to
 * nine photos and one video, and submits it all through AftermarketPresenter. Picked photos are
 * compressed with Luban, then a delayed Runnable asks the presenter to upload each file and
 * messages UploadHandler to show a wait dialog. Each result comes back through showFileUploaded,
 * which appends the server URL to photos and rebuilds the comma-joined pics string. Videos skip
 * the presenter: uploadVideo posts them with EasyHttp, shows live progress and fills video. The
 * address arrives as a MapAddressSelectedEvent over EventBus, and on submit the URL prefixes and
 * spaces are stripped from pics and video.
 */
package com.rennero.xlyk.app.vehicle.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.vehicle.adapter.LocalMediaAdapter
import app.vehicle.adapter.PhotoPreviewAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.rennero.xlyk.app.vehicle.json.AftermarketJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import text.StringUtils
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import config.ImageUrlConfig
import vehicle.view.AftermarketView
import app.binding.ActivityAftermarketBinding as ActivityMonitorInfoBinding
import event.MapAddressSelectedEvent
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.vehicle.presenter.AftermarketPresenter
import router.RouterManager
import toast.ToastUtils
import app.util.GlideImageEngine
import app.util.GsonUtil
import app.util.ImagePreviewer
import app.util.InputUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import widget.ListPickerDialog

@Route(path = "/ui/aftermarketActivity")
class AftermarketActivity : BaseMVPAppCompatActivity<AftermarketPresenter>(), AftermarketView, View.OnClickListener {

    companion object {
        /**
         * Message code shared by the upload runnable, which sends it, and UploadHandler, which
         * shows the wait dialog only for this value; both sides must keep using the same constant.
         */
        const val UPLOAD_MESSAGE_WHAT = 0x0064
        fun getUploadWhat(): Int {
            return UPLOAD_MESSAGE_WHAT
        }
    }

    /**
     * Assigned first thing in onCreate; every view access below goes through it, so nothing may
     * touch it before that.
     */
    private lateinit var binding: ActivityMonitorInfoBinding

    lateinit var photosAdapter: PhotoPreviewAdapter
    lateinit var videoAdapter: LocalMediaAdapter
    /**
     * Preview list for the image viewer; onPictureClick rebuilds it from photos on every tap, and
     * the image5 confirm empties it.
     */
    val selectedMedia = ArrayList<LocalMedia>()
    /**
     * Keeps its initial empty list; nothing shown here reads or writes it.
     */
    private var mediaBeanList: MutableList<LocalMediaBean> = ArrayList()
    /**
     * Full URLs (baseUrl plus returned fileUrl) of uploaded photos, in the same order as the
     * adapter shows them, so an adapter position indexes this list directly.
     */
    private val photos: MutableList<String> = mutableListOf()
    /**
     * Holds at most one URL, because every successful upload clears it before adding.
     */
    private val videos: MutableList<String> = mutableListOf()
    private var lastPaths = ""
    /**
     * Mirror of photos as one string: List.toString gives "[a, b]" and the first and last
     * characters are cut, leaving "a, b"; the spaces are removed only at submit time.
     */
    var pics = ""
    /**
     * Empty means no uploaded video; the picker refuses a second video while this is non-empty.
     */
    var video = ""
    /**
     * Set just before the permission request so showFileUploaded knows whether a result belongs to
     * photos or videos and which failure text to show.
     */
    private var isPics = true
    /**
     * Set in the video picker result just before uploadVideo is called; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var file: File
    /**
     * Video upload percentage, 0 to 100, reset to 0 on failure or deletion; the JVM setter is
     * renamed so it does not collide with the inherited Activity.setProgress(int).
     */
    @set:JvmName("setUploadProgress")
    var progress = 0
    /**
     * Local paths from the latest photo pick, refilled on each result and read by runnable to
     * start one upload per path.
     */
    private var selectList: MutableList<String> = mutableListOf()

    /**
     * JvmField exposes a plain field so the router's injector can assign it directly; it is read
     * only when the submit view is tapped.
     */
    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView(binding.root) can be called.
        binding = ActivityMonitorInfoBinding.inflate(layoutInflater)

        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

        // Injection fills licensePlateNumber from the route extras before the views are wired.
        RouterManager.getDefault().inject(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; the check avoids unregistering an object that
        // was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, so the check keeps this to a single registration; it lasts
        // until onDestroy, so address events arriving while stopped still reach the field.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createPresenter(): AftermarketPresenter {
        return AftermarketPresenter(this)
    }

    private fun isGpsEnabled(): Boolean {
        // Only the GPS provider is checked; a device with just network location enabled counts as
        // off.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Sends every tappable view to onClick, attaches clear icons to three inputs, and sets both
     * media lists as three-column vertical grids with their item listeners.
     */
    private fun initViews() {
        binding.toolbar.title.text = "申请售后"
        binding.toolbar.back.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.photoFrame.setOnClickListener(this)
        binding.layoutOne.setOnClickListener(this)
        binding.image5.setOnClickListener(this)
        binding.photoCard.setOnClickListener(this)
        binding.layoutThree.setOnClickListener(this)
        binding.layoutFour.setOnClickListener(this)
        binding.layoutTwo.setOnClickListener(this)
        InputUtil.bindClearButton(binding.thirdInput, binding.image2)
        InputUtil.bindClearButton(binding.fourthInput, binding.image3)
        InputUtil.bindClearButton(binding.secondInput, binding.image1)

        binding.listOne.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        photosAdapter = PhotoPreviewAdapter()
        binding.listOne.adapter = photosAdapter
        binding.listTwo.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        videoAdapter = LocalMediaAdapter()
        binding.listTwo.adapter = videoAdapter
        // 点击事件监听
        photosAdapter.setOnPhotoActionListener(object : PhotoPreviewAdapter.OnPhotoActionListener {
            override fun onPictureClick(context: Context, position: Int) {
                // The preview list is rebuilt on every tap so it always matches the current
                // photos, including after deletions.
                selectedMedia.clear()
                //因为集合另存为变量后，转String类型后加上了首尾的中括号[]，所以截取掉
                val photosString = photos.toString().substring(1, (photos.toString()).length - 1)
                // 按逗号拆分后转为集合
                val selectArray: Array<String> = (photosString.split(",")).toTypedArray()
                val listSelect = ArrayList(listOf(*selectArray))
                for (i in listSelect.indices) {
                    val localMedia = LocalMedia()
                    // Paths come from photos itself, not from the split strings, so they keep no
                    // leading space.
                    localMedia.path = photos[i]
                    selectedMedia.add(localMedia)
                }
                ImagePreviewer.previewImages(context, position, selectedMedia)
            }

            override fun onDeleteClick(context: Context, position: Int) {
                // Confirm dialog built from a custom layout; the transparent window background
                // below lets that layout draw its own shape.
                val alertDialog = AlertDialog.Builder(context).create()
                val view = View.inflate(context, R.layout.dialog_common3, null)
                val cancel: View = view.findViewById(R.id.cancel)
                val confirm: View = view.findViewById(R.id.confirm)
                cancel.setOnClickListener {
                    alertDialog.dismiss()
                }
                confirm.setOnClickListener {
                    // Removing by adapter position works because the adapter was given this same
                    // list in this order.
                    photos.removeAt(position)
                    // The string is rebuilt from the remaining photos so submit never sends a
                    // deleted URL.
                    pics = if (photos.size > 0) {
                        //因为集合另存为变量后，转String类型后加上了首尾的中括号[]，所以截取掉
                        photos.toString().substring(1, (photos.toString()).length - 1)
                    } else {
                        ""
                    }
                    photosAdapter.setData(context, photos)
                    alertDialog.dismiss()
                }
                val window: Window? = alertDialog.window
                window?.setBackgroundDrawableResource(R.color.transparent)
                alertDialog.setView(view)
                alertDialog.show()
            }
        })
        videoAdapter.setListener(object : LocalMediaAdapter.LocalMediaListener {
            override fun onPictureClick(context: Context, position: Int) {
                val uri = Uri.parse(videos[position])
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "video/*")
                startActivity(intent)
            }
            override fun onDeleteClick(context: Context, position: Int) {
                val alertDialog = AlertDialog.Builder(context).create()
                val view = View.inflate(context, R.layout.dialog_common3, null)
                val tip: TextView = view.findViewById(R.id.tip)
                tip.text = "确定删除视频吗"
                val cancel: View = view.findViewById(R.id.cancel)
                val confirm: View = view.findViewById(R.id.confirm)
                cancel.setOnClickListener {
                    alertDialog.dismiss()
                }
                confirm.setOnClickListener {
                    // Clearing video and progress lets the picker's one-video check in onClick
                    // allow a new video.
                    progress = 0
                    video = ""
                    videos.clear()
                    videoAdapter.setData(context, videos)
                    alertDialog.dismiss()
                }
                val window: Window? = alertDialog.window
                window?.setBackgroundDrawableResource(R.color.transparent)
                alertDialog.setView(view)
                alertDialog.show()
            }
        })
    }

    /**
     * Created by UploadHandler when photo uploads start and dismissed in showFileUploaded.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Bound to the main looper and holding only a weak reference, so a queued message does not
     * keep a closed activity alive.
     */
    private val handler = UploadHandler(WeakReference(this))

    /**
     * Requests media and storage permissions, then opens the photo or video picker according to
     * isPics.
     */
    private fun requestPermissions(context: Context, isPics: Boolean) {
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Partial grants stop here with a toast; the picker opens only when every
                    // requested permission is granted.
                    if (!allGranted) {
                        ToastUtils.show("存储权限被拒绝")
                        return
                    }
                    photoOrFile(context, isPics)
                }

                // On denial, offers to open the system permission page for the denied permissions.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    MaterialDialog.Builder(getDialogContext())
                        .iconRes(R.drawable.icon_store_dialog)
                        .cancelable(false)
                        .title("提示")
                        .content("前往设置开启存储权限？")
                        .positiveText("确定")
                        .negativeText("取消")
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
            })
    }

    /**
     * Photo mode allows up to nine images and ends in runnable; video mode allows one and ends in
     * uploadVideo. Both compress through Luban, which skips files under 100 KB.
     */
    private fun photoOrFile(context: Context, isPics: Boolean) {
        if (isPics) {
            //选择图片
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(9)
                .setMinSelectNum(0)
                .setRecordVideoMinSecond(1)
                .setMaxVideoSelectNum(1)
                .setMinVideoSelectNum(0)
                .isPreviewVideo(true)
                .isOriginalControl(true)
                .isFilterSizeDuration(true)
                .isGif(false)
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(CompressKeyValueCallback(call))
                        .launch()
                })
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        selectList.clear()
                        // For each result: realPath when the user ticked original; otherwise
                        // compressPath, falling back to realPath when the compressed path comes
                        // back empty.
                        for (i in result.indices) {//如果采用了压缩则路径为压缩后的路径，否则为原始路径
                            if (result[i]?.isOriginal == true) {
                                // 选择了原图则使用原始路径
                                selectList.add(result[i]?.realPath.toString())
                            } else {
                                // 否则优先选取压缩过后的图片展示
                                if (StringUtils.isEmpty(TextFallbacks.fallback(result[i]?.compressPath.toString()))) {
                                    // 压缩路径为空时使用原始路径
                                    selectList.add(result[i]?.realPath.toString())
                                } else {
                                    selectList.add(result[i]?.compressPath.toString())
                                }
                            }
                        }

                        // The upload runnable starts after 100 ms and works from selectList, which
                        // was just filled above.
                        handler.postDelayed(runnable, 100)
                    }

                    override fun onCancel() {}
                })
        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setMinSelectNum(0)
                .setRecordVideoMinSecond(1)
                .setMaxVideoSelectNum(1)
                .setMinVideoSelectNum(0)
                .isOriginalControl(true)
                .isPreviewVideo(true)
                .isFilterSizeDuration(true)
                .isGif(false)
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(CompressKeyValueCallbackVideo(call))
                        .launch()
                })
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        // Single selection mode, so only the first result is read; the compressed
                        // path is used when present, else the real path.
                        if (StringUtils.isEmpty(TextFallbacks.fallback(result[0]?.compressPath.toString()))) {
                            file = File(result[0]?.realPath.toString())
                            Logger.log("AftermarketActivity", "视频绝对路径" + result[0]?.realPath)
                        } else {
                            file = File(result[0]?.compressPath.toString())
                            Logger.log("AftermarketActivity", "视频压缩路径" + result[0]?.compressPath)
                        }
                        // Videos go straight to EasyHttp here rather than through the presenter.
                        uploadVideo(file, context)
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * Swaps the video list for the progress card, posts the file as multipart with the stored
     * Authorization header and no cache, and on a 200 code restores the list showing the new URL.
     */
    fun uploadVideo(file: File, context: Context) {
        binding.previewCard.visibility = View.VISIBLE
        binding.listTwo.visibility = View.GONE
        val callback = object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                // Computed in Long before toInt so large files do not overflow; e.g. 512000 of
                // 2048000 bytes gives 51200000 / 2048000 = 25, shown as 25%.
                progress = (bytesRead * 100 / contentLength).toInt()
                binding.footerText.text = "视频上传中${progress}%"
                // At done all bytes are sent but the server has not answered yet, so a waiting
                // text replaces the percentage.
                if (done) {
                    binding.footerText.text = "正在处理,请稍等..."
                }
            }
        }
        EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("file", file, callback)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    try {
                        val postFile = GsonUtil.fromJson2(t, PostFile::class.java)
                        when (postFile?.code) {
                            200 -> {
                                binding.listTwo.visibility = View.VISIBLE
                                binding.previewCard.visibility = View.GONE
                                videos.clear()
                                video = ""
                                videos.add(ImageUrlConfig.baseUrl + postFile?.fileUrl)
                                videoAdapter.setData(context, videos)
                                // With one URL X the string is "[X]" trimmed to "X".
                                video = videos.toString().substring(1, (videos.toString()).length - 1)
                            }
                            else -> {
                                ToastUtils.show("上传视频失败")
                                progress = 0
                                binding.previewCard.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // A parse failure is handled like a failed upload but puts the list back
                        // in view.
                        Logger.log("AfterMarketModel", "上传图片JSon解析出错")
                        ToastUtils.show("上传视频失败")
                        progress = 0
                        binding.previewCard.visibility = View.GONE
                        binding.listTwo.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: ApiException) {
                    progress = 0
                    binding.previewCard.visibility = View.GONE
                    // A generic failure toast first, then one naming the cause: no network, or a
                    // busy server.
                    ToastUtils.show("上传视频失败")
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * Dispatches on view identity; views not matched here do nothing.
     */
    override fun onClick(view: View) {
        if (view === binding.toolbar.back) {
            finish()
        } else if (view === binding.titleText) {
            // Argument order: plate number, third, fourth, first and second inputs, then video and
            // pics. The base URL, two fixed host prefixes and every space are stripped, so if
            // baseUrl is B, pics "Bp/1.jpg, Bp/2.jpg" is sent as "p/1.jpg,p/2.jpg".
            presenter?.submitAftermarket(
                this,
                licensePlateNumber.toString(),
                binding.thirdInput.text.toString(),
                binding.fourthInput.text.toString(),
                binding.firstInput.text.toString(),
                binding.secondInput.text.toString(),
                video.replace(ImageUrlConfig.baseUrl, "").replace("https://storage.example//", "")
                    .replace("https://media.example//", "")
                    .replace(" ", ""),
                pics.replace(ImageUrlConfig.baseUrl, "").replace("https://storage.example//", "")
                    .replace("https://media.example//", "")
                    .replace(" ", "")
            )
        } else if (view === binding.photoFrame) {
            // The first tap only shows the disclosure dialog and stores a flag on accept; the
            // picker opens on a later tap. Rejecting stores nothing, so the dialog shows again
            // next time.
            if (SpUtil.getString2(this, "storage_one", "") == "") {
                MaterialDialog.Builder(getDialogContext())
                    .iconRes(R.drawable.icon_store_dialog)
                    .cancelable(false)
                    .title("提示")
                    .content("上传售后图片或视频时需要读写设备的相机、存储及文件权限？")
                    .positiveText("已阅读")
                    .negativeText("拒绝")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { _: MaterialDialog?, _: DialogAction? ->
                        SpUtil.putString2(
                            this,
                            "storage_one",
                            "已阅读"
                        )
                    }
                    .show()
            } else {
                val dataSource: MutableList<String> = mutableListOf()
                dataSource.add("图片")
                dataSource.add("视频")
                // Position 0 selects photos and position 1 selects a video.
                ListPickerDialog(
                    this@AftermarketActivity,
                    dataSource
                ).apply { show() }
                    .setOnItemClickListener { _, position ->
                        when (position) {
                            0 -> {
                                isPics = true
                                requestPermissions(this, true)
                            }
                            1 -> {
                                // Progress reaches 100 once all bytes are sent but before
                                // onSuccess fills video, so that window asks the user to wait
                                // instead of opening a second video pick.
                                if (StringUtils.isEmpty(video)) {
                                    if (progress == 100) {
                                        ToastUtils.show("请稍等...")
                                    } else {
                                        isPics = false
                                        requestPermissions(this, false)
                                    }
                                } else {
                                    ToastUtils.show("只能上传一个视频")
                                }
                            }
                        }
                    }
            }
        } else if (view === binding.layoutOne) {
            // Same one-time disclosure pattern as storage, under its own flag.
            if (SpUtil.getString2(this, "location_one", "") == "") {
                MaterialDialog.Builder(getDialogContext())
                    .iconRes(R.drawable.icon_store_dialog)
                    .cancelable(false)
                    .title("提示")
                    .content("获取当前地址信息需要开启GPS定位权限和后台访问定位权限？")
                    .positiveText("已阅读")
                    .negativeText("拒绝")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { _: MaterialDialog?, _: DialogAction? ->
                        SpUtil.putString2(
                            this,
                            "location_one",
                            "已阅读"
                        )
                    }
                    .show()
            } else {
                // Needs both location permissions and GPS on before opening the address screen;
                // the address field is filled only by onMessageEvent.
                XXPermissions.with(this)
                    .permission("android.permission.ACCESS_COARSE_LOCATION")
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            if (!allGranted) {
                                ToastUtils.show("定位权限被拒绝")
                                return
                            }
                            if (isGpsEnabled()) {
                                RouterManager.getDefault().build("/ui/DetailedAddressActivity").navigation()
                            } else {
                                MaterialDialog.Builder(this@AftermarketActivity)
                                    .iconRes(R.drawable.icon_store_dialog)
                                    .cancelable(false)
                                    .title("提示")
                                    .content("请开启GPS定位权限？")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .positiveColor(Color.parseColor("#FF6528"))
                                    .negativeColor(Color.parseColor("#FF6528"))
                                    .onPositive { _: MaterialDialog?, _: DialogAction? ->
                                        val i = Intent()
                                        i.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                        // Opens the system location settings with request code
                                        // 1315.
                                        startActivityForResult(i, 1315)
                                    }
                                    .show()
                            }
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            MaterialDialog.Builder(getDialogContext())
                                .iconRes(R.drawable.icon_store_dialog)
                                .cancelable(false)
                                .title("提示")
                                .content("前往设置开启定位权限？")
                                .positiveText("确定")
                                .negativeText("取消")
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
                    })
            }
        } else if (view === binding.photoCard) {
            // Shows selectedMedia as it was last built, starting at the first item.
            ImagePreviewer.previewImages(this, 0, selectedMedia)
        } else if (view === binding.layoutThree) {
            binding.thirdInput.text.clear()
        } else if (view === binding.layoutFour) {
            binding.fourthInput.text.clear()
        } else if (view === binding.layoutTwo) {
            binding.secondInput.text.clear()
        } else if (view === binding.image5) {
            // Confirm shows the empty-photo placeholder again and clears selectedMedia, lastPaths
            // and pics.
            val alertDialog = AlertDialog.Builder(this).create()
            val viewStoreOut = View.inflate(this, R.layout.dialog_common3, null)
            val cancel: View = viewStoreOut.findViewById(R.id.cancel)
            val confirm: View = viewStoreOut.findViewById(R.id.confirm)
            cancel.setOnClickListener {
                alertDialog.dismiss()
            }
            confirm.setOnClickListener {
                binding.image6.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.photoCard.visibility = View.GONE
                selectedMedia.clear()
                lastPaths = ""
                pics = ""
                alertDialog.dismiss()
            }
            val window: Window? = alertDialog.window
            window?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog.setView(viewStoreOut)
            alertDialog.show()
        }
    }

    /**
     * Called by the presenter once per file. "400" and "500" dismiss the wait dialog with a toast;
     * "200" appends the URL to photos or video; other codes change nothing.
     */
    override fun showFileUploaded(requestStatus: String, remarks: String, file: PostFile?) {
        when (requestStatus) {
            "400", "500" -> {
                //上传失败
                waitDialog?.doDismiss()
                if (isPics) {
                    ToastUtils.show(remarks)
                } else {
                    ToastUtils.show("上传视频失败")
                }
            }
            "200" -> {
                if (isPics) {
                    photos.add(ImageUrlConfig.baseUrl + file?.fileUrl)
                    photosAdapter.setData(this@AftermarketActivity, photos)
                    // Rebuilt from the whole list on every success so it always matches photos.
                    pics = photos.toString().substring(1, (photos.toString()).length - 1)
                    waitDialog?.doDismiss()
                } else {
                    videos.clear()
                    video = ""
                    videos.add(ImageUrlConfig.baseUrl + file?.fileUrl)
                    videoAdapter.setData(this@AftermarketActivity, videos)
                    video = videos.toString().substring(1, (videos.toString()).length - 1)
                    waitDialog?.doDismiss()
                }
            }
        }
    }

    /**
     * Only a "200" closes the screen; on an error code the user stays, with their input kept, and
     * can submit again.
     */
    override fun showAftermarket(requestStatus: String, remarks: String, json: AftermarketJson?) {
        when (requestStatus) {
            "400", "500" -> {
                ToastUtils.show(remarks)
            }

            "200" -> {
                ToastUtils.show(remarks)
                finish()
            }
        }
    }

    /**
     * Delivered on the main thread, so the handler can set view text directly; the four parts are
     * joined with no separator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MapAddressSelectedEvent) {
        binding.firstInput.setText("${messageEvent.province}${messageEvent.city}${messageEvent.district}${messageEvent.detail}")
    }

    /**
     * Bridges Luban's result to PictureSelector's key-value callback: success reports the
     * compressed absolute path for the source, and error reports null so that source has no
     * compressed path.
     */
    private class CompressKeyValueCallback(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {}
        override fun onSuccess(source: String?, compressFile: File?) {
            listener?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }

    /**
     * Same bridge as CompressKeyValueCallback, used by the video picker.
     */
    private class CompressKeyValueCallbackVideo(private val listener: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        override fun onStart() {}

        override fun onSuccess(source: String?, compressFile: File?) {
            listener?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }

    // 收到上传消息后显示等待框，返回键交给 presenter 处理
    class UploadHandler(private val wrActivity: WeakReference<AftermarketActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A null here means the activity is already gone, and the message is dropped.
            val activity = wrActivity.get()
            if (activity != null && msg.what == getUploadWhat()) {
                // The back press is consumed (returns true) and routed to
                // presenter.refreshAftermarket, so back does not just close the dialog.
                activity.waitDialog = WaitDialog.show("")
                    .setOnBackPressedListener {
                        activity.presenter?.refreshAftermarket()
                        true
                    }
            }
        }
    }

    /**
     * Requests one presenter upload per picked path using the application context, then sends the
     * message that shows the wait dialog.
     */
    private val runnable = Runnable {
        for (i in selectList.indices) {
            presenter?.uploadFaultFile(
                MyApplication.application,
                File(selectList[i])
            )
        }
        // Sent only after every upload in selectList has been requested.
        handler.sendEmptyMessage(getUploadWhat())
    }
}
