/*
 * Shows the user's stored avatar, lets the user preview it full screen, and replaces it with a
 * photo taken by the camera or picked from the gallery. Tapping the right title-bar view opens a
 * bottom sheet. The camera path goes straight to openCamera2, while the gallery path first
 * requests permissions and then runs openGallery3. Each path compresses the image, and the gallery
 * path also crops it, before storing the result in file. After a short delay the wait dialog is
 * shown and the presenter uploads the file. onFileUploaded then records avatarUrl and asks the
 * presenter to set it as the avatar, and onAvatarUpdated saves and redisplays it.
 */
package com.rennero.xlyk.app.my.view

import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.FragmentTransaction
import base.bean.JsonBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import java.lang.ref.WeakReference
import app.presenter.FileUploadPresenter
import bratetix.UpdateAvatarDialog
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import event.AvatarChangedEvent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils
import app.util.ClickUtil
import app.util.GlideImageEngine
import app.util.ImagePreviewer
import app.util.Logger
import app.util.MmkvStore
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.binding.ActivityPersonalPortraitBinding
import config.ImageUrlConfig
import contract.FileUploadView
import dialog.LoadingDialog
import text.StringUtils

@Route(path = "/ui/PersonalPortraitActivity")
class PersonalPortraitActivity : BaseMVPAppCompatActivity<FileUploadPresenter>(), FileUploadView,
    View.OnClickListener {

    /**
     * Reaches the activity only through a WeakReference and runs on the main looper, so a queued
     * message does not keep a finished activity alive.
     */
    private val handler = WeakActivityHandler(WeakReference(this))

    /**
     * The value 100 below is the only message code that handleMessage acts on.
     */
    companion object {

        /**
         * 消息发送标识
         */
        var WAIT_MESSAGE_WHAT = 100
    }

    /**
     * Exists only to show the wait dialog from a queued message on the main thread. Any message
     * with a different what value is ignored.
     */
    @SuppressLint("SuspiciousIndentation")
    class WeakActivityHandler(wrActivity: WeakReference<PersonalPortraitActivity>) : Handler(
        Looper.getMainLooper()
    ) {
        //弱引用
        private val activityRef: WeakReference<PersonalPortraitActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the message is dropped and no dialog
            // appears.
            val activity = activityRef.get()
            if (activity != null) {
                //收到WAIT_MESSAGE_WHAT消息时显示不可取消的等待弹框
                if (msg.what == WAIT_MESSAGE_WHAT) {
                    // Stores the dialog so that the upload callbacks can later dismiss this same
                    // instance.
                    activity.waitDialog=WaitDialog.show("").setCancelable(false)
                }
            }
        }
    }

    lateinit var binding: ActivityPersonalPortraitBinding

    /**
     * The most recently chosen image, assigned in the picker result callbacks just before it is
     * uploaded.
     */
    lateinit var file : File

    /**
     * Reused for every preview, so it is cleared before each use.
     */
    val selectedImages = ArrayList<LocalMedia>()

    /**
     * Stays empty until a file upload succeeds. onFileUploaded fills it, and onAvatarUpdated
     * persists it.
     */
    var avatarUrl="";

    /**
     * Assigned only by the handler's message. The presenter callbacks that dismiss it rely on that
     * message having been handled first.
     */
    private lateinit var waitDialog:WaitDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.colorPrimary), 0f, false)
        binding= ActivityPersonalPortraitBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            // The layout supplies its own title bar, so the default action bar is hidden.
            supportActionBar?.hide()
        }

        initViews()
    }

    private fun initViews(){
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.titleText.setText("个人头像")
        binding.titleBar.backIcon.setVisibility(View.VISIBLE)
        binding.titleBar.backIcon.setImageResource(R.drawable.navigation_back)
        binding.titleBar.rightView.setOnClickListener(this)
        binding.icon.setOnClickListener(this)

        // An empty or failed load shows default_icon. Skipping the memory cache makes the view
        // load the image again instead of reusing a bitmap held in memory.
        Glide.with(this).load(MmkvStore.getString("userAvatar")).error(R.drawable.default_icon).skipMemoryCache(true).into(binding.icon)
    }

    override fun onClick(v: View?) {
        if(v==binding.titleBar.backButton){
            finish()
        }else if(v==binding.icon){
            // Without a stored avatar there is nothing to preview, so the tap does nothing.
            if(StringUtils.isEmpty(MmkvStore.getString("userAvatar"))){
                return
            }
            // Clearing first ensures that the preview holds exactly one item, the current avatar,
            // at index 0.
            selectedImages.clear()
            val media = LocalMedia()
            media.path = (MmkvStore.getString("userAvatar"))
            selectedImages.add(media)
            ImagePreviewer.previewImages(this, 0, selectedImages)
        }else if(v==binding.titleBar.rightView){

            // Guards against rapid taps that would stack several bottom sheets.
            if(ClickUtil.isFastClick()){
                return
            }
            //显示上传文件底部弹框
            val updateAvatarBottomSheet = UpdateAvatarDialog()
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(updateAvatarBottomSheet, "")
            fragmentTransaction.commit()

            // The listener is set right after commit, which only schedules the fragment, so it is
            // in place before the user can tap any option.
            updateAvatarBottomSheet.setListener(object : UpdateAvatarDialog.Listener {
                override fun onCameraClicked() {
                    // The camera path requests no permissions here and hands the capture straight
                    // to the picker.
                    openCamera2()
                    updateAvatarBottomSheet.dismiss()
                }

                override fun onGalleryClicked() {
                    // The context is taken before dismiss, while the sheet is still attached.
                    requestStoragePermission(updateAvatarBottomSheet.requireContext())
                    updateAvatarBottomSheet.dismiss()
                }

                override fun onClose() {
                    updateAvatarBottomSheet.dismiss()
                }

            })
        }
    }


    override fun createPresenter(): FileUploadPresenter {
        return FileUploadPresenter(this)
    }


    private fun requestStoragePermission(context:Context) {
        // Shown while the permission request is pending and dismissed in both onGranted and
        // onDenied.
        val permissionFragment = LoadingDialog()
        supportFragmentManager.beginTransaction()?.add(permissionFragment, "")?.commit()
        // Storage, media-image and camera permissions are requested together. The gallery opens
        // only when all of them are granted.
        val permissionUtils = XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        permissionUtils.permission(Manifest.permission.READ_MEDIA_IMAGES)

        permissionUtils.permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: List<String>,
                isAllGranted: Boolean
            ) {
                permissionFragment.dismiss()
                if (!isAllGranted) {
                    ToastUtils.show("存储权限被拒绝")
                } else {
                    openGallery3(context)
                }
            }

            override fun onDenied(
                permissions: List<String>,
                isAllGranted: Boolean
            ) {
                permissionFragment.dismiss()
                // Offers to open the system settings page for the denied permissions. Cancelling
                // simply closes the dialog.
                MaterialDialog.Builder(activityContext)
                    .iconRes(R.drawable.questionmark_icon)
                    .cancelable(false)
                    .title("提示")
                    .content("前往设置开启存储权限？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { dialog, _ ->
                        XXPermissions.startPermissionActivity(MyApplication.application,permissions)
                    }
                    .show()
            }
        })
    }

    private fun openGallery3(context: Context) {
        // Opens a single-image gallery that excludes GIFs. The picked image is cropped to a 1:1
        // square of at most 500×500 by UCrop and then compressed by compressGallery.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle()) //更换样式
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setMinSelectNum(0)
            .isOriginalControl(true)
            .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                UCrop.of(srcUri, destinationUri)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(500, 500)
                    .start(context, fragment, requestCode)
            })
            .isGif(false) //排除gif
            .setCompressEngine(CompressFileEngine { context, source, call ->
                compressGallery(context,source,call)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {

                    // The file to upload is chosen in this order: the real path if the user ticked
                    // "original", otherwise the crop path when it is non-empty, otherwise the real
                    // path.
                    if(null!=result[0]&&result[0]!!.isOriginal){
                        file = File(result[0]?.realPath.toString())

                        Logger.log("UpdateVehicleActivity","图片绝对路径" + result[0]?.realPath);

                    }else {

                        if(!StringUtils.isEmpty(TextFallbacks.emptyIfNull(result[0]?.cutPath.toString()))){
                            file = File(result[0]?.cutPath.toString())
                            Logger.log("UpdateVehicleActivity","图片压缩路径" + result[0]?.compressPath);
                        }else{
                            file = File(result[0]?.realPath.toString())
                            Logger.log("UpdateVehicleActivity","图片绝对路径" + result[0]?.realPath);
                        }
                    }

                    // Waits 100 ms, then queues the wait-dialog message and starts the upload.
                    // Because the queued message runs only after this runnable returns, the dialog
                    // is assigned after uploadFile has been called.
                    handler.postDelayed({
                        handler.sendEmptyMessage(WAIT_MESSAGE_WHAT)
                        mPresenter?.uploadFile(MyApplication.application,file)
                    }, 100)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Compresses camera captures with Luban. Files at or under 100 KB are skipped via
     * ignoreBy(100). On success the compressed absolute path is reported against its source; on
     * error null is reported, so that source gets no compressed path.
     */
    private fun compressCamera(context: Context, availablePathList: java.util.ArrayList<Uri>, call: OnKeyValueResultCallbackListener? ){
        Luban.with(context)
            .load(availablePathList)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener{
                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source,compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source,null)
                }

            }).launch()
    }

    /**
     * Behaves the same as compressCamera, but is wired to the gallery picker's compress engine.
     */
    private fun compressGallery(context: Context, availablePathList: java.util.ArrayList<Uri>, call: OnKeyValueResultCallbackListener? ){
        Luban.with(context)
            .load(availablePathList)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener{

                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source,compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source,null)
                }

            }).launch()
    }

    /**
     * Captures one photo without cropping and compresses it with compressCamera. An empty result
     * returns early, before anything is uploaded.
     */
    private fun openCamera2(){
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                compressCamera(context,source,call)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val media = result.getOrNull(0) ?: return
                    // Uploads the compressed path when it is non-empty, otherwise the real path.
                    if(!StringUtils.isEmpty(TextFallbacks.emptyIfNull(media.compressPath ?: ""))){
                        file = File(media.compressPath)
                    }else{
                        file = File(media.realPath.toString())
                    }
                    handler.postDelayed({
                        handler.sendEmptyMessage(WAIT_MESSAGE_WHAT)
                        mPresenter?.uploadFile(MyApplication.application,file)
                    }, 100)
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * This is the second step of the upload. It runs after the presenter has applied the uploaded
     * file's URL as the avatar.
     */
    override fun onAvatarUpdated(requestStatus: String, remarks: String, postFile: JsonBean?) {
            when(requestStatus){
                "200"->{
                    // Only a 200 status persists the new URL, redisplays it and posts
                    // AvatarChangedEvent so that other listeners can refresh. 400 and 500 dismiss
                    // the dialog and show remarks. Any other status matches no branch and leaves
                    // the dialog showing.
                    MmkvStore.putString("userAvatar", avatarUrl)
                    Glide.with(this).load(MmkvStore.getString("userAvatar")).error(R.drawable.default_icon).skipMemoryCache(true).into(binding.icon)
                    waitDialog.doDismiss()
                    EventBus.getDefault().post(AvatarChangedEvent("修改头像"))
                }
                "400"->{
                    waitDialog.doDismiss()
                    ToastUtils.show(remarks)
                }
                "500"->{
                    waitDialog.doDismiss()
                    ToastUtils.show(remarks)
                }
            }
    }

    /**
     * This is the first step of the upload. It reports the result of sending the image file.
     */
    override fun onFileUploaded(requestStatus: String, remarks: String, postFile: PostFile?) {
        when(requestStatus){
            "200"->{
                // The full URL is the base URL followed by the returned path. For example, base
                // "B/" plus fileUrl "x.jpg" gives "B/x.jpg". The presenter receives only the
                // relative fileUrl, and the wait dialog stays up until onAvatarUpdated.
                avatarUrl=ImageUrlConfig.getBaseUrl()+postFile?.fileUrl
                mPresenter?.uploadFileByUrl(MyApplication.application,postFile?.fileUrl.toString())
            }
            "400"->{
                waitDialog.doDismiss()
                // On failure the dialog is dismissed, and a toast appears only when remarks is
                // non-empty.
                if(!StringUtils.isEmpty(remarks)){
                    ToastUtils.show(remarks)
                }

            }
            "500"->{

                waitDialog.doDismiss()
                if(!StringUtils.isEmpty(remarks)){
                    ToastUtils.show(remarks)
                }
            }
        }
    }

}
