/*
 * Plays back recorded video from a vehicle terminal. It opens a device session, asks the terminal
 * for recordings in the routed date and time range, lists them, and streams a chosen file under a
 * seek bar driven by a simulated clock. Device replies reach onData, which parses them and posts
 * status work to PlaybackHandler on the main looper. The flags backFileMode, panelVisible and
 * playing, together with the isPlay flags in videoList, are returned to one common idle state in
 * several places whenever playback stops. currentIndex ties the list selection to searchResult,
 * used for device requests, and to backFile, used for the adapter; both are parsed from the same
 * reply.
 */
package com.rennero.xlyk.app.vehicle.view

import app.vehicle.adapter.VideoPlaybackAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import base.mvp.BaseMessageAppCompatActivity
import callback.PlaybackCallBack
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galravio.bysk.entity.BackFile
import com.galravio.bysk.entity.RegisterInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VideoPlayBean
import com.rennero.xlyk.app.vehicle.json.CartVideoJson
import com.rennero.xlyk.application.MyApplication
import app.binding.ActivityVideoPlaybackBinding
import app.service.DeviceServiceBridge
import java.lang.ref.WeakReference
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import player.VideoManager
import router.RouterManager
import session.SessionListener
import device.protocol.VideoServer
import app.util.GsonUtil
import app.util.Logger
import app.util.StatusBarUtil

@Route(path = "/ui/VideoPlaybackActivity")
class VideoPlaybackActivity : BaseMessageAppCompatActivity(), View.OnClickListener,
    SessionListener, SeekBar.OnSeekBarChangeListener {
    private lateinit var binding: ActivityVideoPlaybackBinding
    /**
     * Created in initViews and stopped in onDestroy; it is null before initViews runs, which is
     * why every use goes through a safe call.
     */
    private var presenter: DeviceServiceBridge? = null
    /**
     * Recording list parsed from the list reply; most adapter refreshes assert it and its listFile
     * with !!, so they throw until a list has arrived.
     */
    private var backFile: BackFile? = null
    private var registerInfo: RegisterInfo? = null
    private var cartVideoJson: CartVideoJson? = null
    /**
     * True while a stream is prepared and playing; only then does a tap on coverFrame toggle
     * progressFrame.
     */
    private var backFileMode = false

    private var loadingDialog: LoadingDialog? = null
    /**
     * Index of the selected file, used in both searchResult.listFile and backFile.listFile, so the
     * two lists must keep the same order and length.
     */
    private var currentIndex = 0
    private var seekProgress = 0
    /**
     * Seconds shown as played; advanced by msgTick, set from the seek bar after a drag, and reset
     * to 0 when playback ends or another item is picked.
     */
    private var elapsedSeconds = 0

    //设备回放时间戳
    private var playTime = 0L
    /**
     * Message codes for PlaybackHandler; each constant selects one branch of its when block.
     */
    private val msgSeekStart = 21
    private val msgHideControls = 999

    private val msgCartInfo = 200
    private val msgTick = 666

    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""

    @JvmField
    @Autowired(name = "currentTerminalNo")
    var terminalNo: String? = ""

    @JvmField
    @Autowired(name = "date")
    var date: String? = ""

    @JvmField
    @Autowired(name = "startTime")
    var startTime: String? = ""

    @JvmField
    @Autowired(name = "endTime")
    var endTime: String? = ""

    /**
     * The channel is passed with every playback, stop and seek command sent to the device.
     */
    @JvmField
    @Autowired(name = "currChannel")
    var channel: Int = 1

    private val logTag = ""
    private var connected = true
    private var autoPlay: Boolean? = true
    private var panelVisible = true
    private var playing = true
    private var videoList: MutableList<VideoPlayBean> = ArrayList()
    private var searchResult: BackFile = BackFile()
    /**
     * Built with the application context rather than the activity.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(
        MyApplication.application,
        LinearLayoutManager.VERTICAL,
        false
    )
    private val adapter: VideoPlaybackAdapter = VideoPlaybackAdapter()
    /**
     * Holds the activity only weakly, so messages still queued do not keep a finished activity in
     * memory.
     */
    private val handler = PlaybackHandler(WeakReference(this))

    /**
     * Runs device requests and view updates on the main looper; messages are posted from
     * onSessionOpen, onData, the player callbacks, the list clicks and the play button.
     */
    class PlaybackHandler(
        wrActivity: WeakReference<VideoPlaybackActivity>
    ) : Handler(Looper.getMainLooper()) {
        val ref: WeakReference<VideoPlaybackActivity> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the message is dropped.
            val activity = ref.get() ?: return
            when (msg.what) {
                // Requests the whole selected file from its begin time to its end time. That begin
                // time is then stored as playTime, which later stop commands pass back to the
                // device.
                activity.msgSeekStart -> {
                    activity.presenter?.sendFileList(
                        activity.searchResult.listFile!![activity.currentIndex],
                        activity.searchResult.listFile!![activity.currentIndex].begintime,
                        activity.searchResult.listFile!![activity.currentIndex].endtime
                    )
                    activity.playTime = activity.searchResult.listFile!![activity.currentIndex].begintime
                }

                // Sent 100 ms after onSessionOpen: it uploads registerInfo, names the device by
                // terminalNo and sends the channel with "date startTime" and "date endTime" as the
                // requested range.
                activity.msgHideControls -> {
                    activity.presenter?.uploadRegisterInfo(activity.registerInfo)
                    activity.presenter?.updateDeviceName(activity.terminalNo)
                    activity.presenter?.sendTextCommand(
                        activity.channel,
                        activity.date + " " + activity.startTime,
                        activity.date + " " + activity.endTime
                    )
                }

                //处理设备命令返回数据
                activity.msgCartInfo -> {
                    // Reads the field at handling time, so if a newer onData call has already
                    // replaced cartVideoJson, the newer reply is the one handled.
                    val cartVideoJson: CartVideoJson? = activity.getCartVideoJson()
                    if (cartVideoJson != null) {
                        // Only the timeout text and the link-down text hide the loading dialog and
                        // show the top bar again. The two success texts mark the session
                        // connected, and any other text changes nothing.
                        when (cartVideoJson.info) {
                            "设备返回录像资源超时，60秒未收到完整数据！" -> {
                                activity.getLoadingDialog()?.hide()
                                activity.binding.topBarLayout.visibility = View.VISIBLE
                            }

                            "终端录像回放控制命令异常操作" -> {}
                            "关闭实时视频成功" -> activity.setConnected(true)
                            "打开成功" -> activity.setConnected(true)
                            "设备命令链路断开中！" -> {
                                activity.getLoadingDialog()?.hide()
                                activity.binding.topBarLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Status is checked separately from info: -1 and -4 replace the loading text
                    // with an error and hide the spinner, while other statuses change nothing
                    // here.
                    when (activity.getCartVideoJson()?.status) {
                        -1 -> {
                            activity.binding.durationText.text = "终端无应答"
                            activity.binding.progressBar.visibility = View.GONE
                        }

                        -4 -> {
                            val cartVideoJson: CartVideoJson? = activity.getCartVideoJson()
                            activity.binding.durationText.text = cartVideoJson!!.info + "，请稍后再播放！"
                            activity.binding.progressBar.visibility = View.GONE
                        }
                    }
                }
                //处理模拟播放进度
                activity.msgTick -> {
                    // The clock adds one second per tick rather than reading the player's
                    // position; for example, elapsedSeconds 64 gives minutes 1 and seconds 4,
                    // shown as 01:04.
                    ++activity.elapsedSeconds
                    val minutes = activity.elapsedSeconds / 60
                    val seconds = activity.elapsedSeconds % 60
                    val minStart = if (minutes < 10) "0$minutes" else "" + minutes
                    val secStart = if (seconds < 10) "0$seconds" else "" + seconds
                    val timeStart = "$minStart:$secStart"
                    activity.binding.timeText.text = timeStart
                    activity.binding.seekBar.progress = activity.elapsedSeconds
                    //播放完成
                    if (activity.elapsedSeconds >= activity.binding.seekBar.max) {
                        activity.binding.videoPlayer.gsyVideoManager?.stop()
                        activity.presenter?.sendCommand(activity.channel, activity.playTime)
                        activity.elapsedSeconds = 0
                        activity.binding.seekBar.progress = 0
                        activity.backFileMode = false
                        activity.panelVisible = true
                        // Only the current item's bean is reset here, whereas the other reset
                        // paths reset every bean.
                        activity.videoList[activity.currentIndex].isPlay = true
                        activity.playing = true
                        activity.binding.playButton.setImageResource(R.drawable.ic_play_btn)
                        activity.binding.volumeLayout.visibility = View.VISIBLE
                        activity.binding.fullscreenLayout.visibility = View.GONE
                        activity.binding.progressFrame.visibility = View.GONE
                        activity.adapter.setData(
                            MyApplication.application,
                            activity.backFile!!.listFile!!,
                            activity.videoList
                        )
                        // Clears every pending message, including the next tick, so the clock
                        // stops at this point.
                        activity.handler.removeCallbacksAndMessages(null)
                    } else {
                        // Removing queued ticks before posting keeps a single one-second chain
                        // running, even if msgTick was also sent from onPrepared or the play
                        // button.
                        removeMessages(activity.msgTick)
                        sendEmptyMessageDelayed(activity.msgTick, 1000)
                    }
                }
            }
        }
    }

    /**
     * Wires the listeners, builds the registration info and starts the device session. It must run
     * after RouterManager.inject, because specialSign depends on terminalNo.
     */
    private fun initViews() {
        binding.includedControls.pageTitle.text = "视频回放"
        binding.includedControls.backButton.setOnClickListener(this)
        binding.coverFrame.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.videoPlayer.setAutoFullWithSize(true)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        //初始化用户信息
        registerInfo = RegisterInfo().apply {
            userkey = "YOUR_USER_KEY"
        }
        registerInfo?.username = "demo_user"
        registerInfo?.userId = 391
        // A terminalNo of exactly 20 characters sets specialSign to 1; any other length, or a null
        // terminalNo, sets it to 0.
        if (terminalNo?.length == 20) {
            registerInfo?.specialSign = 1
        } else {
            registerInfo?.specialSign = 0
        }
        //初始化设备
        presenter = DeviceServiceBridge(this)
        // Opens the session against the host and ports returned by VideoServer.
        presenter?.start(this, VideoServer.host(), VideoServer.port(), VideoServer.voicePort())
        loadingDialog = LoadingDialogBuilder.create(binding.recyclerView)
            .setLayoutRes(R.layout.video_loading_dialog_layout)
            .setAdapter(adapter)
            .setCancelable(true)
            .setMargin(20)
            .setTimeout(2000)
            .setBackgroundColor(R.color.c_F7F8FA)
            .build()
        binding.videoPlayer.setTag("playerViewOther")
        binding.videoPlayer.setPlayPosition(5)
        // Player callbacks drive the panel state: onPrepared enters playback mode and starts the
        // clock, and onComplete returns to the idle state.
        binding.videoPlayer.setVideoAllCallBack(object : PlaybackCallBack() {
            // Resets every bean to isPlay = true. Unlike the end of the simulated clock, this path
            // sends no stop command to the device.
            override fun onComplete(url: String?, vararg objects: Any?) {
                binding.seekBar.progress = 0
                binding.volumeLayout.visibility = View.VISIBLE
                binding.fullscreenLayout.visibility = View.GONE
                binding.progressFrame.visibility = View.GONE
                backFileMode = false
                panelVisible = true
                playing = true
                binding.playButton.setImageResource(R.drawable.ic_play_btn)
                videoList.forEach {
                    it.isPlay = true
                }
                adapter.setData(MyApplication.application, backFile!!.listFile!!, videoList)
            }

            // Each prepared stream zeroes the bar and posts one tick, which begins the
            // once-per-second chain.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                binding.seekBar.progress = 0
                binding.volumeLayout.visibility = View.GONE
                binding.fullscreenLayout.visibility = View.GONE
                binding.progressFrame.visibility = View.VISIBLE
                backFileMode = true
                panelVisible = true
                playing = true
                playing = true
                binding.playButton.setImageResource(R.drawable.ic_pause_btn)
                //模拟每秒递增
                handler.sendEmptyMessage(msgTick)
            }
        })
        // A list tap first stops whatever was playing and resets all the flags. When loading is
        // true it then starts the selected file; when false it only stops.
        adapter.setListener(object : VideoPlaybackAdapter.OnPlayClickListener {
            override fun onPlayClick(context: Context, position: Int, loading: Boolean) {
                currentIndex = position
                binding.videoPlayer.gsyVideoManager?.stop()
                // Stops the device stream for the previous file, since playTime still holds that
                // file's begin time at this point.
                presenter?.sendCommand(channel, playTime)
                elapsedSeconds = 0
                binding.seekBar.progress = 0
                backFileMode = false
                panelVisible = true
                playing = true
                videoList.forEach { bean ->
                    bean.isPlay = true
                }
                adapter.setData(MyApplication.application, backFile!!.listFile!!, videoList)
                // Pending messages are cleared before msgSeekStart is queued below, so this
                // removal cannot cancel the new request.
                handler.removeCallbacksAndMessages(null)
                if (loading) {
                    binding.volumeLayout.visibility = View.GONE
                    binding.fullscreenLayout.visibility = View.VISIBLE
                    binding.durationText.text = "视频加载中，请稍等一会"
                    binding.progressBar.visibility = View.VISIBLE
                    handler.sendEmptyMessage(msgSeekStart)
                    // Only the selected bean gets isPlay = false; all the others keep true from
                    // the reset above.
                    videoList[position].isPlay = false
                    Logger.d(
                        "VideoPlaybackActivity",
                        videoList[position].begintime.toString()
                    )
                    // Begin and end are truncated to seconds separately. For example, begintime
                    // 1000500 and endtime 1125900 give 1125 minus 1000, which is 125 seconds,
                    // shown as 02:05.
                    val durationSec: Long =
                        videoList[position].endtime / 1000 - videoList[position].begintime / 1000
                    val minutes = durationSec / 60
                    val seconds = durationSec % 60
                    val min = if (minutes < 10) "0$minutes" else "" + minutes
                    val sec = if (seconds < 10) "0$seconds" else "" + seconds
                    val duration = "$min:$sec"
                    binding.timeText.text = "00:00"
                    binding.titleText.text = duration
                    // The seek bar counts seconds, so its max is the file length and a drag
                    // position maps directly to an offset in seconds.
                    binding.seekBar.max = durationSec.toInt()
                } else {
                    presenter?.sendCommand(channel, playTime)
                    binding.progressFrame.visibility = View.GONE
                    binding.fullscreenLayout.visibility = View.GONE
                    binding.volumeLayout.visibility = View.VISIBLE
                    videoList[position].isPlay = true
                    backFileMode = false
                    panelVisible = true
                }
                adapter.setData(context, backFile!!.listFile!!, videoList)
            }
        })
    }

    /**
     * Handles every device reply. Replies with i == 5 carry the stream address, and replies with i
     * == 4 carry the recording list; exceptions from either are swallowed by the outer catch.
     */
    override fun onData(i: Int, json: String) {
        Logger.d("VideoPlaybackActivity", "onData: $json------$i")
        try {
            // The reply is posted to the handler before the type checks, so its status and info
            // are handled for every reply type.
            val cartVideoJson: CartVideoJson? = GsonUtil.fromJson2(json, CartVideoJson::class.java)
            this.cartVideoJson = cartVideoJson
            handler.sendEmptyMessage(msgCartInfo)
            val gson = Gson()
            val jsonObject = gson.fromJson(json, JsonObject::class.java)
            // A reply lacking a status or session field throws in these two lines, and the outer
            // catch then ends processing for that reply.
            val status = jsonObject["status"].asInt
            jsonObject["session"].asString

            if (i == 5) {
                // Status 2 carries media_address.video_address. The player is set up with that URL
                // and started, and its onPrepared callback then starts the clock.
                if (status == 2) {
                    Logger.e("接收打开视频数据:" + logTag)
                    val jsonUrl: JsonObject =
                        jsonObject.get("media_address").asJsonObject
                    val url = jsonUrl.get("video_address").asString
                    binding.videoPlayer.setUp(url, false, "")
                    binding.videoPlayer.startPlayLogic()
                }
            } else if (i == 4) {
                //获取文件列表
                searchResult = Gson().fromJson(json, BackFile::class.java)
                Logger.i("VideoPlaybackActivity", "REQUEST_TYPE_BACK_FILE_SEARCH-----------------$json")
                try {

                    //隐藏加载
                    loadingDialog?.hide()
                    // The same json is parsed a second time: searchResult drives device requests
                    // while backFile feeds the adapter, and both must describe the same list for
                    // currentIndex to match.
                    backFile = GsonUtil.fromJson2(json, BackFile::class.java)
                    val list: MutableList<BackFile.ListFile> =
                        backFile!!.listFile!!
                    Logger.i("VideoPlaybackActivity", "-----------------${list}")
                    videoList.clear()
                    // One bean per file copies its begin and end times, and every bean starts with
                    // isPlay = true.
                    for (index in backFile!!.listFile!!.indices) {
                        val item = VideoPlayBean()
                        item.isPlay = true
                        item.endtime = backFile!!.listFile!![index].endtime
                        item.begintime = backFile!!.listFile!![index].begintime
                        videoList.add(item)
                    }
                    // The top bar shows only when the list is empty or when parsing fails in the
                    // catch below.
                    if (videoList.size>0){
                        binding.topBarLayout.visibility = View.GONE
                    }else{
                        binding.topBarLayout.visibility = View.VISIBLE
                    }
                    adapter.setData(
                        this,
                        list,
                        videoList
                    )
                }catch (ex:Exception){
                    binding.topBarLayout.visibility = View.VISIBLE
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun onClick(v: View) {
        if (v === binding.includedControls.backButton) {
            finish()
        } else if (v === binding.coverFrame) {
            // Outside playback mode, a cover tap always hides progressFrame. In playback mode it
            // toggles the frame, showing it when panelVisible was true before the tap.
            if (backFileMode) {
                if (panelVisible) {
                    panelVisible = false
                    binding.progressFrame.visibility = View.VISIBLE
                } else {
                    panelVisible = true
                    binding.progressFrame.visibility = View.GONE
                }
            } else {
                binding.progressFrame.visibility = View.GONE
            }
        } else if (v === binding.playButton) {
            // The icon and the playing flag switch on every tap, but the player and the clock are
            // paused or resumed only when a player exists.
            if (playing) {
                binding.playButton.setImageResource(R.drawable.ic_play_btn)
                playing = false
                if (binding.videoPlayer.gsyVideoManager.player != null) {
                    binding.videoPlayer.gsyVideoManager.player.pause()
                    handler.removeCallbacksAndMessages(null)
                }
            } else {
                binding.playButton.setImageResource(R.drawable.ic_pause_btn)
                playing = true
                if (binding.videoPlayer.gsyVideoManager.player != null) {
                    binding.videoPlayer.gsyVideoManager.player.start()
                    handler.sendEmptyMessage(msgTick)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        binding = ActivityVideoPlaybackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        // Fills the @Autowired fields from the intent before initViews uses them.
        RouterManager.getInstance().inject(this)
        initViews()
    }

    /**
     * Pending messages are dropped first, so no tick or queued reply touches the views while the
     * player and the session are torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放handler
        handler.removeCallbacksAndMessages(null)
        // 释放播放器
        binding.videoPlayer.gsyVideoManager?.stop()
        // 关闭设备
        presenter?.sendCommand(channel, playTime)
        presenter?.stop()
        // 释放资源
        VideoManager.releaseAllVideos()
    }

    /**
     * Leaving the screen stops the device stream and returns the panel and the list to the idle
     * state. Here backFile is read with safe calls, so a pause before any list has loaded does not
     * throw.
     */
    override fun onPause() {
        super.onPause()
        VideoManager.onPause()
        presenter?.sendCommand(channel, playTime)
        binding.progressFrame.visibility = View.GONE
        binding.fullscreenLayout.visibility = View.GONE
        binding.volumeLayout.visibility = View.VISIBLE
        backFileMode = false
        panelVisible = true
        try {
            videoList.forEach { bean ->
                bean.isPlay = true
            }
            backFile?.listFile?.let {
                adapter.setData(MyApplication.application, it, videoList)
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        VideoManager.onResume()
    }

    /**
     * Session setup is deferred by 100 ms through msgHideControls instead of running inside this
     * callback.
     */
    override fun onSessionOpen() {
        handler.sendEmptyMessageDelayed(msgHideControls, 100)
    }

    override fun onSessionClose() {}
    override fun onBytesReceived(bytes: ByteArray, length: Int) {}
    override fun onVoiceError() {}
    override fun onSessionTimeout() {}
    /**
     * Only user drags update timeText here; ticks and resets set the progress in code and update
     * the text themselves.
     */
    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
        if (b) {
            val minutes = i / 60
            val seconds = i % 60
            val min = if (minutes < 10) "0$minutes" else "" + minutes
            val sec = if (seconds < 10) "0$seconds" else "" + seconds
            val startTime = "$min:$sec"
            binding.timeText.text = startTime
        }
    }

    /**
     * Sends sendValue(channel, 1) to the device and stops the clock while the user drags.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        presenter?.sendValue(channel, 1)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        handler.removeCallbacksAndMessages(null)
        Logger.d("VideoPlaybackActivity", "onStopTrackingTouch")
        seekProgress = seekBar.progress
        // The clock continues from the dropped position once the new stream is prepared.
        // onPrepared zeroes the bar, but the next tick sets it back from elapsedSeconds.
        elapsedSeconds = seekBar.progress
        seekTo(seekBar.progress)
    }

    /**
     * Restarts device playback of the current file from an offset in seconds. It stops any local
     * player, requests the file from the offset to the unchanged end time, and shows the loading
     * text until onData delivers the new stream.
     */
    fun seekTo(seekProgress: Int) {
        if (binding.videoPlayer.gsyVideoManager.player != null) {
            binding.videoPlayer.gsyVideoManager.player.stop()
            binding.videoPlayer.onVideoReset()
        }
        // The offset in seconds becomes milliseconds: begintime 1000000 with seekProgress 30 gives
        // 1030000. playTime is not changed here, so later stop commands still pass the file's
        // begin time.
        val time =
            searchResult.listFile!![currentIndex].begintime + seekProgress * 1000
        presenter?.sendFileList(
            searchResult.listFile!![currentIndex],
            time,
            searchResult.listFile!![currentIndex].endtime
        )
        Logger.d(
            "VideoPlaybackActivity",
            "时间--$time----------------" +
                searchResult.listFile!![currentIndex].endtime
        )
        binding.progressFrame.visibility = View.GONE
        binding.volumeLayout.visibility = View.GONE
        binding.fullscreenLayout.visibility = View.VISIBLE
        binding.durationText.text = "视频加载中，请稍等一会"
        binding.progressBar.visibility = View.VISIBLE
    }

    public fun getBackFile(): BackFile? {
        return backFile
    }

    /**
     * Read by PlaybackHandler when it handles msgCartInfo.
     */
    public fun getCartVideoJson(): CartVideoJson? {
        return cartVideoJson
    }

    public fun getCurrentIndex(): Int {
        return currentIndex
    }

    public fun getPresenter(): DeviceServiceBridge? {
        return presenter
    }

    /**
     * Used by PlaybackHandler to hide the dialog on the timeout and link-down replies.
     */
    public fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    public fun getVideoList(): MutableList<VideoPlayBean> {
        return videoList
    }

    fun setPanelVisible(panelVisible: Boolean) {
        this.panelVisible = panelVisible
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun setBackFileMode(backFileMode: Boolean) {
        this.backFileMode = backFileMode
    }

    /**
     * Called by PlaybackHandler on the two success replies.
     */
    fun setConnected(connected: Boolean) {
        this.connected = connected
    }
}
