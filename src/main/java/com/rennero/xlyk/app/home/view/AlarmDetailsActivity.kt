/*
 * Shows one alarm record: the plate, type, address and time passed in as route extras, up to three
 * image thumbnails, a grid of all images and a video thumbnail. Image addresses come from
 * splitting imgPath on commas and putting gfPath in front of each piece. The same pieces fill both
 * the grid adapter and the previewer list, so one index means the same image in both. The fields
 * must be injected in onCreate before bindData, which reads them only once. Tapping layout1 asks
 * for storage permission, checks all-files access on Android 11 and later, then downloads the
 * video to the video folder and adds it to the album.
 */
package com.rennero.xlyk.app.home.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityAlarmDetailsBinding
import util.AlbumUtils
import app.util.DateUtils
import app.util.ImagePreviewer
import app.util.StatusBarUtil
import app.util.TextFallbacks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.adapter.ImgDetailsAdapter
import com.rennero.xlyk.app.home.bean.ImgBean
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.DownloadProgressCallBack
import com.zhouyou.http.exception.ApiException
import java.io.File
import dialog.LoadingDialog
import router.RouterManager
import transform.RoundedCornersTransform
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils
import display.DensityUtils

@Route(path = "/ui/alarmDetailsActivity")
class AlarmDetailsActivity:AppCompatActivity(),View.OnClickListener{

    /**
     * Assigned in onCreate before bindData or any click handler uses it.
     */
    lateinit var binding:ActivityAlarmDetailsBinding

    //自动注入String 数据参数
    @JvmField
    @Autowired(name = "ids")
    var ids: String? = ""

    @JvmField
    @Autowired(name = "adasType")
    var adasType: String? = ""

    @JvmField
    @Autowired(name = "plate")
    var plate: String? = ""

    @JvmField
    @Autowired(name = "startTime")
    var startTime: String? = ""

    @JvmField
    @Autowired(name = "address")
    var address: String? = ""

    /**
     * Comma-separated image names relative to gfPath; with gfPath "/base/" the value "a.jpg,b.jpg"
     * gives the two images /base/a.jpg and /base/b.jpg.
     */
    @JvmField
    @Autowired(name = "imgPath")
    var imgPath: String? = ""

    /**
     * Video name relative to gfPath; when it is null or empty, playing and downloading stop with a
     * toast.
     */
    @JvmField
    @Autowired(name = "aviPath")
    var aviPath: String? = ""

    /**
     * Prefix joined in front of every image name and aviPath to form full load, play and download
     * addresses.
     */
    @JvmField
    @Autowired(name = "gfPath")
    var gfPath: String? = ""

    /**
     * Previewer list kept index-aligned with imgBeans; bindData rebuilds it, and the thumbnail and
     * grid click handlers read it.
     */
    private lateinit var selectedMedia: ArrayList<LocalMedia>

    private val imgBeans:MutableList<ImgBean> = mutableListOf<ImgBean>()

    /**
     * Assigned at construction, so the lateinit list already exists before bindData fills it.
     */
    init {
        selectedMedia = arrayListOf()
    }

    /**
     * Kept from the download's onStart until onError or onComplete, so those callbacks can close
     * the same dialog.
     */
    private var waitDialog: WaitDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmDetailsBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
//      Arouter 自动注入
        RouterManager.getInstance().inject(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, false)
        // Runs after injection, so plate, the paths and the other fields hold the intent values
        // rather than their empty defaults.
        bindData()
    }

    private fun bindData(){
        binding.header.titleText.text = plate
        binding.header.backButton.setOnClickListener(this)
        binding.imageView4.setOnClickListener(this)
        binding.imageView1.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.imageView3.setOnClickListener(this)
        binding.layout1.setOnClickListener(this)
        binding.textView3.text = plate
        binding.textView1.text = adasType
        binding.textView2.text = address
        binding.textView4.text = startTime
        // The split always gives at least one piece: "a.jpg,b.jpg" gives two, "" gives one empty
        // piece, and a null imgPath becomes the single piece "null" through toString.
        var mData = ArrayList(listOf(*imgPath.toString().split(",")
            .toTypedArray()))
        // Cleared first, so a repeated call does not append duplicates to either list.
        imgBeans.clear()
        selectedMedia.clear()
        // Both lists are built from the same pieces, so index i in the grid adapter and in
        // selectedMedia refers to the same image.
        for(i in 0..mData.size -1){
            val bean = ImgBean().apply {
                imgPath =  gfPath+mData[i]
            }
            imgBeans.add(bean)
            val media = LocalMedia().apply {
                path =  gfPath+mData[i]
            }
            selectedMedia.add(media)
        }
        // Each thumbnail load has its own try, so an index past the end of imgBeans (fewer than
        // three images) leaves only that view unchanged. Failed loads fall back to the logo
        // drawable; corners are rounded by 3dp converted to pixels.
        try {
            Glide.with(this).load(imgBeans[0].imgPath).error(R.mipmap.ic_logo_bg).transform(
                RoundedCornersTransform(
                    DensityUtils.dp2px(this, 3f)
                )
            ).skipMemoryCache(true).into(binding.imageView1)
        }catch (e:Exception){

        }
        try {
            Glide.with(this).load(imgBeans[1].imgPath).error(R.mipmap.ic_logo_bg).transform(
                RoundedCornersTransform(
                    DensityUtils.dp2px(this, 3f)
                )
            ).skipMemoryCache(true).into(binding.imageView2)
        }catch (e:Exception){

        }
        try {
            Glide.with(this).load(imgBeans[2].imgPath).error(R.mipmap.ic_logo_bg).transform(
                RoundedCornersTransform(
                    DensityUtils.dp2px(this, 3f)
                )
            ).skipMemoryCache(true).into(binding.imageView3)
        }catch (e:Exception){

        }
        // The video thumbnail loads gfPath plus aviPath with the same rounding, but with no error
        // placeholder.
        try {
            Glide.with(this).load(gfPath + aviPath).transform(
                RoundedCornersTransform(
                    DensityUtils.dp2px(this, 3f)
                )
            ).skipMemoryCache(true).into(binding.imageView4)
        }catch (e:Exception){

        }
        // A two-column vertical grid lists every image; tapping one opens the previewer at that
        // index over selectedMedia.
        binding.recyclerView.layoutManager = GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false)
        val adapter = ImgDetailsAdapter()
        binding.recyclerView.adapter = adapter
        adapter.submitList(imgBeans)
        adapter.setListener(object :ImgDetailsAdapter.ImgDetailsActionListener{
            override fun onImageClick(context: Context,index: Int) {
                ImagePreviewer.previewImages(context,index,getSelectedMedia())
            }
        })
    }

    /**
     * Returns the activity's own list, so the preview callback always sees the entries from the
     * latest bindData.
     */
    fun getSelectedMedia():ArrayList<LocalMedia>{
        return selectedMedia
    }

    /**
     * Chooses the action by comparing the clicked view with each bound view reference.
     */
    override fun onClick(v: View?) {
        if(v==binding.header.backButton){
            finish()
        }else if(v==binding.imageView4){
            if ( TextFallbacks.emptyIfNull(
                    aviPath
                )==""){
                ToastUtils.show("无视频可播放")
            }else{
                val video = Uri.parse(gfPath + aviPath)
                val intent =  Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(video,"video/*")
                }
                startActivity(intent)
            }
        }else if(v==binding.imageView1){
            // Each thumbnail opens the previewer at its own index only if that many images exist;
            // for example, imageView3 needs at least three entries.
            if(selectedMedia.size>0){
                ImagePreviewer.previewImages(this,0,selectedMedia)
            }
        }else if(v==binding.imageView2){
            if(selectedMedia.size>1){
                ImagePreviewer.previewImages(this,1,selectedMedia)
            }
        }else if(v==binding.imageView3){
            if(selectedMedia.size>2){
                ImagePreviewer.previewImages(this,2,selectedMedia)
            }
        }else if(v==binding.layout1){
            var shouldDownload: Boolean = false
            // A loading dialog stays on screen while the permission request is pending, and both
            // callbacks dismiss it.
            val permissionDialog = LoadingDialog()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(permissionDialog, "")
            fragmentTransaction.commit()
            XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(
                    Manifest.permission.READ_MEDIA_IMAGES
                ).request(object : OnPermissionCallback {
                // On denial the user is offered the system permission settings for the denied
                // permissions; choosing cancel does nothing more.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    permissionDialog.dismiss()
                    MaterialDialog.Builder(this@AlarmDetailsActivity).iconRes(R.mipmap.alert_icon)
                        .cancelable(false)
                        .title("提示").content("前往设置开启存储权限？").positiveText("确定").negativeText("取消")
                        .positiveColor(Color.parseColor("#FF6528")).negativeColor(Color.parseColor("#FF6528"))
                        .onPositive { _, _ ->
                            XXPermissions.startPermissionActivity(MyApplication.application,permissions)
                        }.show()
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    permissionDialog.dismiss()
                    // all is false when only some of the requested permissions were granted, and
                    // that case is treated as a refusal.
                    if(!all){
                        ToastUtils.show("存储权限被拒绝")
                    }else{
                        checkStorageAndDownload()
                    }
                }
            })
            if (shouldDownload){
                checkStorageAndDownload()
            }
        }
    }

    /**
     * On Android 11 (API 30) and above the download also needs all-files access. Without it, the
     * user is sent to the system page for that access and nothing is downloaded in this call.
     * Otherwise the video folder is created if it is missing, and then the download starts.
     */
    private fun checkStorageAndDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!android.os.Environment.isExternalStorageManager()) {
                MaterialDialog.Builder(this@AlarmDetailsActivity)
                    .cancelable(false)
                    .title("提示").content("下载附件需要文件访问权限？").positiveText("确定").negativeText("取消")
                    .positiveColor(Color.parseColor("#FF6528")).negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { _, _ ->
                        val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION").apply {
                            data = Uri.parse("package:" + getPackageName())
                        }
                        startActivityForResult(intent, 1)
                    }.show()
            } else {
                // Makes sure the folder that downloadAttachment saves into exists; both branches
                // use the same path.
                val dirPath = Environment.getExternalStorageDirectory().toString() + "/video"
                val dir = File(dirPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                downloadAttachment()
            }
        } else {
            // Below Android 11 the storage permission already granted is enough, so the folder is
            // prepared and the download starts directly.
            val dirPath = Environment.getExternalStorageDirectory().toString() + "/video"
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            downloadAttachment()
        }
    }

    /**
     * Saves gfPath plus aviPath into the video folder under a name made of the current timestamp,
     * then plate, then ".mp4"; timestamp T and plate P give "TP.mp4". A null or empty aviPath ends
     * with a toast before any request.
     */
    private fun downloadAttachment() {
        if (TextUtils.isEmpty( aviPath)) {
            ToastUtils.show("无附件可下载")
            return
        }
        EasyHttp.downLoad(gfPath+ aviPath)
            .savePath(Environment.getExternalStorageDirectory().toString() + "/video")
            .saveName(DateUtils.currentTimestamp() + plate + ".mp4").execute(object :
                DownloadProgressCallBack<String>() {
                // One wait dialog covers the whole transfer.
                override fun onStart() {
                    waitDialog = WaitDialog.show("")
                }

                // Progress is not shown; only the start and end events change the screen.
                override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {

                }

                // Closes the wait dialog and reports failure; nothing is added to the album.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    ToastUtils.show("下载失败")
                }

                // The returned path of the saved file is passed to AlbumUtils.insertVideo before
                // the saved-to-album toast.
                override fun onComplete(path: String) {
                    waitDialog?.doDismiss()
                    AlbumUtils.insertVideo(MyApplication.application,path)
                    ToastUtils.show("附件已保存到相册中")
                }
            })
    }

}
