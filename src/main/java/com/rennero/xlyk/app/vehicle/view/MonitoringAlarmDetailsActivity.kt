/*
 * Shows the details of one monitored vehicle alarm: on creation it takes carId and licensePlate
 * from the launching intent, shows a shimmer loading placeholder and fetches alarm/manage/{carId}
 * with the stored Authorization header. The JSON reply fills the text fields, the risk level and
 * the appeal button, whose text, state and visibility follow the appeal and processing status. The
 * alarmFiles HTML is scanned for image and video sources that feed up to three thumbnails and one
 * video tile. A RefreshEvent from EventBus repeats the fetch, and clicks on the back row, share
 * row, appeal button and media views all go through onClick.
 */
package com.rennero.xlyk.app.vehicle.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ImgBean
import com.rennero.xlyk.app.vehicle.json.MonitoringDetailsJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.binding.ActivityMonitoringAlarmDetailsBinding
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jsoup.Jsoup
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import toast.ToastUtils
import app.util.GsonUtil
import app.util.ImagePreviewer
import app.util.Logger
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

/**
 * 监测车辆报警信息详情
 */
@Route(path = "/ui/MonitoringAlarmDetailsActivity")
class MonitoringAlarmDetailsActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    /**
     * Set by the generated ARouter injector from the "carId" extra, so it may become null when
     * that extra is absent; it forms the request path, the shared link and the appeal screen's
     * argument.
     */
    @Autowired(name = "carId")
    @JvmField
    var carId: String? = ""

    /**
     * Injected from the "licensePlate" extra and shown at once; a successful load then replaces it
     * with the server's plate.
     */
    @Autowired(name = "licensePlate")
    @JvmField
    var licensePlate: String? = ""

    private lateinit var binding: ActivityMonitoringAlarmDetailsBinding

    /**
     * Raw alarmFiles value from the last successful reply, parsed as HTML to find img and video
     * tags.
     */
    var alarmFilesHtml: String = ""

    /**
     * src of the last video tag found; it stays empty when there is none, and an empty value hides
     * the video row.
     */
    var videoUrl: String = ""

    /**
     * Image sources in document order; index i here matches index i in mediaList, so a thumbnail
     * click opens the previewer at the same position.
     */
    val imgList: MutableList<ImgBean> = mutableListOf()

    /**
     * The same image sources wrapped as LocalMedia for the previewer, rebuilt together with
     * imgList on each load.
     */
    val mediaList = ArrayList<LocalMedia>()

    /**
     * Shimmer placeholder over the scroll view, created in initViews; onMessageEvent and both load
     * callbacks call it, so it must be set before they run.
     */
    lateinit var skeletonScreen: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonitoringAlarmDetailsBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Injection must come before initViews, which shows licensePlate and starts the request
        // built from carId.
        ARouter.getInstance().inject(this)
        initViews()
    }

    /**
     * Unregistering only at destroy means refresh events still arrive while the screen is stopped
     * in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * onStart runs on every return to the foreground, and the isRegistered check keeps EventBus
     * from rejecting a second registration of the same subscriber. Because this follows onCreate,
     * skeletonScreen is already set when an event is handled.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread for each posted RefreshEvent: the placeholder is shown again and the
     * whole load repeats, clearing and rebuilding the media lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        skeletonScreen.show()
        loadAlarmDetails(this)
    }

    /**
     * Routes every clickable view to onClick and shows the injected plate as a first value. It
     * then builds the shimmer placeholder with twenty items of the given layout and starts the
     * first load.
     */
    private fun initViews() {
        binding.linearLayout3.setOnClickListener(this)
        binding.textView14.text = licensePlate
        binding.linearLayout5.setOnClickListener(this)
        binding.textView2.setOnClickListener(this)
        binding.imageView4.setOnClickListener(this)
        binding.imageView1.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.imageView3.setOnClickListener(this)
        skeletonScreen = LoadingDialogBuilder.bind(binding.nslView)
            .layout(R.layout.activity_loginscreen)
            .shimmer(true)
            .itemCount(20)
            .duration(2000)
            .shimmerColor(R.color.white3)
            .show()
        loadAlarmDetails(this)
    }

    /**
     * Fetches the alarm without caching, and both outcomes hide the placeholder. A request error
     * only reveals linearLayout4 and leaves content from an earlier load in place.
     */
    @SuppressLint("SetTextI18n")
    private fun loadAlarmDetails(mContext: Activity) {
        EasyHttp.get("alarm/manage/" + carId)
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString2(mContext, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                @SuppressLint("SetTextI18n")
                override fun onError(e: ApiException) {
                    skeletonScreen.hide()
                    binding.linearLayout4.visibility = View.VISIBLE
                }

                override fun onSuccess(t: String) {
                    skeletonScreen.hide()
                    Logger.info(
                        "MonitoringAlarmDetailsActivity",
                        "监控车辆报警信息详情--$t"
                    )
                    try {
                        val alarmDetailsJson: MonitoringDetailsJson? =
                            GsonUtil.fromJson2(t, MonitoringDetailsJson::class.java)
                        val data = alarmDetailsJson?.data
                        // Only code 200 fills the screen; any other code reveals linearLayout4 and
                        // dims and disables the appeal button.
                        if (alarmDetailsJson?.code == 200) {


                            binding.textView14.text = TextFallbacks.emptyIfNull(data?.plate)
                            binding.linearLayout4.visibility = View.GONE

                            // Undoes the dimming and disabling that an earlier failed load may
                            // have applied to the appeal button.
                            binding.textView2.isEnabled = true
                            binding.textView2.alpha = 1.0f

                            binding.textView6.text = TextFallbacks.emptyIfNull(data?.companyName)
                            binding.textView3.text = TextFallbacks.emptyIfNull(data?.alarmType)
                            binding.textView12.text = TextFallbacks.emptyIfNull(data?.speed)
                            binding.textView13.text = TextFallbacks.emptyIfNull(data?.alarmTime)
                            binding.textView8.text = TextFallbacks.emptyIfNull(data?.alarmAdress)
                            binding.textView10.text =
                                TextFallbacks.emptyIfNull(data?.processStatusStr.toString())

                            //处理结果
                            val alarmHandleResult = data?.alarmHandleResult
                            try {
                                if (TextFallbacks.emptyIfNull(alarmHandleResult.toString()) != "") {
                                    var tempStr1 = alarmHandleResult.toString()
                                    // Only the text before the first "|" is kept: "done|note"
                                    // gives the tail "|note", and removing it leaves "done".
                                    // Without a "|", indexOf returns -1, so substring(-1) throws
                                    // and the catch below shows the full text instead.
                                    val tempStr2 = tempStr1.substring(tempStr1.indexOf("|"))
                                    if (tempStr2.indexOf("|") != -1) {
                                        tempStr1 = tempStr1.replace(tempStr2, "")
                                        binding.textView7.text = tempStr1
                                    } else {
                                        binding.textView7.text =
                                            TextFallbacks.emptyIfNull(alarmHandleResult.toString())
                                    }
                                }
                            } catch (e: Exception) {
                                binding.textView7.text =
                                    TextFallbacks.emptyIfNull(alarmHandleResult.toString())
                            }

                            //风险等级 1 一级风险 ， 2 二级风险 ， 3三级风险
                            val riskLevel = data?.riskLevel
                            // Values other than 1, 2 or 3 leave textView11 with whatever text it
                            // already had.
                            when (riskLevel.toString()) {
                                "1" -> binding.textView11.text = "一级风险"
                                "2" -> binding.textView11.text = "二级风险"
                                "3" -> binding.textView11.text = "三级风险"
                            }
                            binding.textView4.text =
                                TextFallbacks.emptyIfNull(data?.appealRemark.toString())
                            binding.textView5.text =
                                TextFallbacks.emptyIfNull(data?.appealHandleResult.toString())

                            //申诉状态
                            val appealStatus = data?.appealStatus
                            // Status 0 offers the appeal only when the processing status reads
                            // 风险属实. Status 1 shows a disabled pending button along with both
                            // appeal panels, and status 2 hides the button but keeps the panels.
                            // Any other value leaves the button and panels as they were.
                            when (TextFallbacks.zeroIfNull(appealStatus)) {
                                "0" -> if (!TextUtils.isEmpty(TextFallbacks.emptyIfNull(data?.processStatusStr.toString()))) {
                                    if (data?.processStatusStr.toString() == "风险属实") { //风险属实

                                        // Text, alpha and enabled state are set again because a
                                        // previous load may have left the button in the pending
                                        // state.
                                        binding.textView2.text = "报警申诉"
                                        binding.textView2.visibility = View.VISIBLE
                                        binding.textView2.alpha = 1.0f
                                        binding.textView2.isEnabled = true

                                        binding.linearLayout2.visibility = View.GONE
                                        binding.linearLayout1.visibility = View.GONE
                                    } else { //风险不实
                                        binding.linearLayout2.visibility = View.GONE
                                        binding.linearLayout1.visibility = View.GONE
                                        binding.textView2.visibility = View.GONE
                                    }
                                } else {
                                    binding.linearLayout2.visibility = View.GONE
                                    binding.linearLayout1.visibility = View.GONE
                                    binding.textView2.visibility = View.GONE
                                }

                                "1" -> {
                                    //已申诉，审核中，不能点不能按
                                    binding.textView2.text = "申诉处理中"
                                    binding.textView2.visibility = View.VISIBLE
                                    binding.textView2.alpha = 0.6f
                                    binding.textView2.isEnabled = false

                                    binding.linearLayout2.visibility = View.VISIBLE
                                    binding.linearLayout1.visibility = View.VISIBLE
                                }

                                "2" -> {
                                    binding.textView2.text = "申诉处理完毕"
                                    binding.textView2.visibility = View.GONE
                                    binding.linearLayout2.visibility = View.VISIBLE
                                    binding.linearLayout1.visibility = View.VISIBLE
                                }
                            } //申诉状态
                            //视频和图片
                            alarmFilesHtml = data?.alarmFiles.toString()
                            val doc = Jsoup.parse(alarmFilesHtml)
                            // Both lists are cleared first, so a reload after a RefreshEvent does
                            // not append to the previous alarm's media.
                            imgList.clear()
                            mediaList.clear()
                            val imgElements = doc.getElementsByTag("img")
                            for (e in imgElements) {
                                val imgUrl = e.attr("src") //取出src属性的值
                                Logger.info(
                                    "MonitoringAlarmDetailsActivity", "取出图片img---$imgUrl"
                                )
                                val imgBean = ImgBean()
                                imgBean.imgPath = imgUrl
                                imgList.add(imgBean)
                                val media = LocalMedia()
                                media.setPath(imgUrl)
                                mediaList.add(media)
                            }
                            val videoElements = doc.getElementsByTag("video")
                            // Reset so that a reload without video hides the video row; with
                            // several video tags, the last src wins.
                            videoUrl = ""
                            for (e in videoElements) {
                                videoUrl = e.attr("src") //取出src属性的值
                                Logger.info("MonitoringAlarmDetailsActivity", "取出视频video---$videoUrl")
                            }
                            // Each thumbnail load has its own try because imgList[n] throws when
                            // fewer than n+1 images exist. The swallowed error leaves that view to
                            // be hidden by the size checks below.
                            try {
                                Glide.with(mContext)
                                    .load(imgList[0].imgPath)
                                    .placeholder(R.drawable.placeholder_150dp)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView1)
                            } catch (e: Exception) {
                            }
                            try {
                                Glide.with(mContext)
                                    .load(imgList[1].imgPath)
                                    .placeholder(R.drawable.placeholder_150dp)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView2)
                            } catch (e: Exception) {
                            }

                            try {
                                Glide.with(mContext)
                                    .load(imgList[2].imgPath)
                                    .placeholder(R.drawable.placeholder_150dp)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView3)
                            } catch (e: Exception) {
                            }
                            // An empty videoUrl still reaches this call; in that case the video
                            // row is hidden below.
                            try {
                                Glide.with(mContext)
                                    .load(videoUrl)
                                    .placeholder(R.drawable.video_background_100dp)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView4)
                            } catch (e: Exception) {
                            }
                            // One thumbnail is shown per available image, up to three: two images
                            // show imageView1 and imageView2 and hide imageView3. The media card
                            // is hidden only when there are neither images nor a video.
                            if (imgList.size > 0) {
                                binding.imageView1.visibility = View.VISIBLE
                            } else {
                                binding.imageView1.visibility = View.GONE
                            }
                            if (imgList.size > 1) {
                                binding.imageView2.visibility = View.VISIBLE
                            } else {
                                binding.imageView2.visibility = View.GONE
                            }
                            if (imgList.size > 2) {
                                binding.imageView3.visibility = View.VISIBLE
                            } else {
                                binding.imageView3.visibility = View.GONE
                            }
                            if (TextUtils.isEmpty(videoUrl)) {
                                binding.linearLayout7.visibility = View.GONE
                            } else {
                                binding.linearLayout7.visibility = View.VISIBLE
                            }
                            if (imgList.size > 0 || !TextUtils.isEmpty(videoUrl)) {
                                binding.cardView.visibility = View.VISIBLE
                            } else {
                                binding.cardView.visibility = View.GONE
                            }
                        } else {
                            binding.linearLayout4.visibility = View.VISIBLE
                            binding.textView2.isEnabled = false
                            binding.textView2.alpha = 0.7f
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing or binding lands here. Fields filled before
                        // the failure stay on screen while the error view appears and the appeal
                        // button is disabled.
                        binding.linearLayout4.visibility = View.VISIBLE

                        binding.textView2.isEnabled = false
                        binding.textView2.alpha = 0.7f
                        Logger.info(
                            "MonitoringAlarmDetailsActivity",
                            "监控车辆报警信息详情JSON解析失败"
                        )
                    }
                }
            })
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the binding, so every listener set in initViews
        // needs its own branch here.
        if (v === binding.linearLayout3) {
            finish()
        } else if (v === binding.linearLayout5) { //分享
            // Confirming in the share dialog copies a link carrying carId to the clipboard and
            // shows a toast; cancelling only dismisses the dialog.
            val dialog: AlertDialog =
                AlertDialog.Builder(this@MonitoringAlarmDetailsActivity)
                    .create()
            val layout: View =
                View.inflate(this@MonitoringAlarmDetailsActivity, R.layout.dialog_share, null)
            val cancelBt2: View = layout.findViewById<View>(R.id.cancelBT2)
            val sureBt2: View = layout.findViewById<View>(R.id.sureBT2)
            cancelBt2.setOnClickListener(View.OnClickListener { view -> dialog.dismiss() })
            sureBt2.setOnClickListener(View.OnClickListener v@{ v ->
                //获取剪贴板管理器：
                val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData =
                    ClipData.newPlainText("simple text", "https://www.alarm-share.example/monitorMove?alarmId=$carId")
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastUtils.show("复制成功")
                dialog.dismiss()
            })
            // The window background is set to the translucent2 colour before the custom layout is
            // attached and shown.
            dialog.window?.setBackgroundDrawableResource(R.color.translucent2)
            dialog.setView(layout)
            dialog.show()
        } else if (v === binding.textView2) { //申诉
            // Opens the appeal screen with the same carId; this button is disabled while an appeal
            // is pending or after a failed load.
            ARouter.getInstance()
                .build("/ui/AlarmAppealActivity")
                .withString("carId", carId)
                .navigation()
        } else if (v === binding.imageView4) { //视频
            val uri = Uri.parse(videoUrl)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "video/*")
            startActivity(intent)
        } else if (v === binding.imageView1) { //图片点击
            // Each thumbnail opens the shared previewer at its own index, and the size check keeps
            // a click from indexing past the list.
            if (mediaList.size > 0) ImagePreviewer.previewImages(this, 0, mediaList)
        } else if (v === binding.imageView2) { //图片点击
            if (mediaList.size > 1) ImagePreviewer.previewImages(this, 1, mediaList)
        } else if (v === binding.imageView3) { //图片点击
            if (mediaList.size > 2) ImagePreviewer.previewImages(this, 2, mediaList)
        }
    }
}
