/*
 * Shows live camera video for one vehicle in a grid of up to eight players. The user can start or
 * stop each channel, or all of them at once. The screen first asks the vehicle location endpoint
 * for the ACC state. Only an ACC value of "0" leads on to refreshVideoLayout, which parses the
 * channel list, lays out the grid and posts a connect message to MessageHandler. MessageHandler
 * owns the DeviceServiceBridge: it reconnects, uploads registration data after a session retry,
 * and sends the open requests that play buttons schedule one second after a tap. When the bridge
 * reports an opened stream through onPlayDataReceived, the address is mapped back to a grid slot
 * through videoLocations and that player starts; the player callbacks keep the per-channel ready
 * and icon flags in step, while pausing, destroying or switching vehicles stops channels and
 * resets the flags.
 */
package com.rennero.xlyk.app.location.view

import com.rennero.xlyk.R
import router.RouterManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galravio.bysk.entity.RegisterInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rennero.xlyk.app.location.bean.VideoLocationBean
import com.rennero.xlyk.app.location.json.LocationJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhy.autolayout.AutoRelativeLayout
import base.mvp.BaseMessageAppCompatActivity
import session.SessionListener
import device.protocol.VideoServer
import app.binding.ActivityViewVideoBinding
import app.service.DeviceServiceBridge
import app.util.Logger
import app.util.GsonUtil
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.util.VideoGridHelper
import org.greenrobot.eventbus.ThreadMode
import manager.VideoCacheManager as MultiVideoManager
import event.VideoViewSelectEvent
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import toast.ToastUtils
import text.StringUtils
import java.lang.ref.WeakReference

/**
 * 视频监控
 */
@Route(path = "/ui/ViewVideoActivity2")
class ViewVideoActivity : BaseMessageAppCompatActivity(), View.OnClickListener, SessionListener {

    // region 属性
    private lateinit var binding: ActivityViewVideoBinding

    // 视频服务连接
    var videoController: DeviceServiceBridge? = null

    /**
     * Skeleton shimmer laid over linearLayout16 while the ACC request runs. Every outcome of
     * fetchAccStatus hides it, either directly or through refreshVideoLayout. onMessageEvent shows
     * it again when another vehicle is chosen.
     */
    var loadingDialog: SkeletonScreen? = null
        private set

    // 车牌号
    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""

    // 设备号
    @Autowired(name = "bsjTerminalNo")
    @JvmField
    var terminalNo: String? = ""

    // 通道数
    @Autowired(name = "cameraLine")
    @JvmField
    var cameraLine: String? = ""

    // ACC状态
    var accStatus: String = "1" // 1:关  0:开

    // 视频播放控件列表
    private val videoPlayers = arrayOfNulls<MultiSampleVideo>(8)

    /**
     * Tile containers in the same slot order as videoPlayers, filled once in initViews and exposed
     * as a plain Java field.
     */
    @JvmField
    val playerContainers = arrayOfNulls<RelativeLayout>(8)

    /**
     * True while the bulk button is in its start state and reads "全部播放". A tap in that state
     * requests every channel, and a tap in the other state calls resetAllPlayers. Single play
     * buttons also flip it: starting one channel sets it false, stopping one sets it true.
     */
    private var allPlaying = true

    // 视频坐标
    private val videoLocations: MutableList<VideoLocationBean> = ArrayList()

    // 默认通道
    private var defaultChannels = "1,2,3,4"

    // 当前通道 - 实际通道是从 cameraLine 获取的，保存在 channelNumbers 中
    var channelNumbers: List<String> = ArrayList(listOf(*defaultChannels.split(",").toTypedArray()))
        private set

    /**
     * Message what codes matched in MessageHandler.handleMessage. 21 opens every listed channel,
     * 999 uploads registration, 100 rebuilds the connection, and 1000 opens the single channel
     * carried in arg1. The handler compares them by equality only.
     */
    private val msgStopAllChannels = 21
    private val msgSendRegisterInfo = 999
    private val msgConnectServer = 100
    private val msgStopCurrentChannel = 1000

    /**
     * Milliseconds that a play icon stays visible after a single tap on a playing tile before the
     * posted runnable hides it again.
     */
    private val controlHideDelay = 1300L

    // 各通道是否处于停止状态（为 true 时点击播放按钮会请求播放）
    var channel1Ready = true
    var channel2Ready = true
    var channel3Ready = true
    var channel4Ready = true
    var channel5Ready = true
    var channel6Ready = true
    var channel7Ready = true
    var channel8Ready = true

    // 各通道的播放按钮是否被隐藏
    var channel1IconHidden = false
    var channel2IconHidden = false
    var channel3IconHidden = false
    var channel4IconHidden = false
    var channel5IconHidden = false
    var channel6IconHidden = false
    var channel7IconHidden = false
    var channel8IconHidden = false

    // 注册信息
    private var registerInfo: RegisterInfo? = null

    /**
     * Uptime of the previous tap on any video tile. All tiles share this one value, and it is
     * written after every tile tap, whether single or double.
     */
    private var lastClickTime: Long = 0

    /**
     * Two tile taps closer than this many milliseconds count as a double tap. For example, taps at
     * uptime 5,000 and 5,250 differ by 250 and toggle the layout, while 5,000 and 5,400 differ by
     * 400 and are handled as two single taps.
     */
    private val doubleClickInterval = 300L

    /**
     * Copied from terminalNo in refreshVideoLayout, sent by the registration message and passed to
     * the playback screen. It is cleared when another vehicle is selected.
     */
    var currentTerminalNo: String = ""
        private set

    /**
     * Channel number, not grid index, of the last play button or tile touched. With channelNumbers
     * ["2","5"], the second button sets it to 5.
     */
    var currentChannel: Int = 1 // 默认第一个通道
        private set

    // 是否显示全部分屏
    private var layoutExpanded = true

    /**
     * Runs on the main looper and reaches the activity only through a weak reference, so queued
     * messages do not keep a finished activity reachable. resetAllPlayers clears its whole queue.
     */
    private val handler = MessageHandler(WeakReference(this))

    /**
     * Runs the connection, registration and open-channel steps that the activity schedules as
     * messages, so these bridge calls happen on the main thread after their delays.
     */
    class MessageHandler(wrActivity: WeakReference<ViewVideoActivity>) :
        Handler(Looper.getMainLooper()) {

        val activityRef: WeakReference<ViewVideoActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message is dropped if the activity has already been collected.
            val activity = activityRef.get() ?: return
            // The codes are instance fields, so each branch compares against values read from the
            // activity reached through the weak reference.
            when (msg.what) {
                // The channel to open is carried in arg1, taken from currentChannel when the
                // message was sent.
                activity.msgStopCurrentChannel -> {
                    // 请求打开当前通道
                    activity.videoController?.sendRequest(msg.arg1, 1)
                }
                // Sent by the bulk button one second after its tap. It requests each channel in
                // grid order and converts the text channel numbers to Int.
                activity.msgStopAllChannels -> {
                    // 请求打开所有通道
                    for (i in activity.channelNumbers.indices) {
                        activity.videoController?.sendRequest(activity.channelNumbers[i].toInt(), 1)
                    }
                }
                // Posted 100 ms after each session retry. It sends the RegisterInfo last built in
                // refreshVideoLayout, together with the current terminal number.
                activity.msgSendRegisterInfo -> {
                    // 上传注册信息和终端设备号
                    activity.videoController?.uploadRegisterInfo(activity.registerInfo)
                    activity.videoController?.updateDeviceName(activity.currentTerminalNo)
                }
                // Any earlier bridge is stopped before the field is replaced. The new bridge is
                // given the activity both at construction and in start, along with the host, port
                // and voice port from VideoServer.
                activity.msgConnectServer -> {
                    activity.videoController?.stop()
                    activity.videoController = DeviceServiceBridge(activity)
                    activity.videoController?.start(
                        activity,
                        VideoServer.host(),
                        VideoServer.port(),
                        VideoServer.voicePort()
                    )
                }
            }
        }
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        binding = ActivityViewVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val actionBar = supportActionBar
        actionBar?.hide()
        // Fills the @Autowired plate, terminal and camera fields from the route extras. It must
        // run before initViews, because the fetchAccStatus call there sends licensePlateNumber.
        RouterManager.getInstance().inject(this)

        initViews()
    }

    /**
     * Puts the eight players and tiles into slot arrays, registers click listeners, shows the
     * loading skeleton, starts the ACC request and installs the per-player callbacks. The grid
     * itself stays unconfigured until refreshVideoLayout runs after an ACC value of "0".
     */
    fun initViews() {
        binding.textView4.text = "查看视频"

        // 设置视频全屏模式
        binding.videoPlayer1.setAutoFullWithSize(true)
        binding.videoPlayer2.setAutoFullWithSize(true)
        binding.videoPlayer3.setAutoFullWithSize(true)
        binding.videoPlayer4.setAutoFullWithSize(true)
        binding.videoPlayer5.setAutoFullWithSize(true)
        binding.videoPlayer6.setAutoFullWithSize(true)
        binding.videoPlayer7.setAutoFullWithSize(true)
        binding.videoPlayer8.setAutoFullWithSize(true)

        // 初始化视频播放控件列表
        videoPlayers[0] = binding.videoPlayer1
        // Slot i of videoPlayers shows channelNumbers[i]. onPlayDataReceived, the stop loops and
        // the play buttons all index this array by grid position, not by channel number.
        videoPlayers[1] = binding.videoPlayer2
        videoPlayers[2] = binding.videoPlayer3
        videoPlayers[3] = binding.videoPlayer4
        videoPlayers[4] = binding.videoPlayer5
        videoPlayers[5] = binding.videoPlayer6
        videoPlayers[6] = binding.videoPlayer7
        videoPlayers[7] = binding.videoPlayer8

        // 初始化播放器容器列表
        playerContainers[0] = binding.flVideo1
        playerContainers[1] = binding.flVideo2
        playerContainers[2] = binding.flVideo3
        playerContainers[3] = binding.flVideo4
        playerContainers[4] = binding.flVideo5
        playerContainers[5] = binding.flVideo6
        playerContainers[6] = binding.flVideo7
        playerContainers[7] = binding.flVideo8

        // The bulk play/stop bar stays hidden until the ACC reply arrives. Every non-error branch
        // of fetchAccStatus shows it again.
        binding.linearLayout12.visibility = View.GONE

        // 设置点击监听
        binding.linearLayout1.setOnClickListener(this)
        // All listeners go through onClick, which tells the views apart by reference identity.
        binding.linearLayout2.setOnClickListener(this)
        binding.linearLayout12.setOnClickListener(this)
        binding.ivPlay1.setOnClickListener(this)
        binding.ivPlay2.setOnClickListener(this)
        binding.ivPlay3.setOnClickListener(this)
        binding.ivPlay4.setOnClickListener(this)
        binding.ivPlay5.setOnClickListener(this)
        binding.ivPlay6.setOnClickListener(this)
        binding.ivPlay7.setOnClickListener(this)
        binding.ivPlay8.setOnClickListener(this)
        binding.linearLayout13.setOnClickListener(this)
        binding.frameLayout1.setOnClickListener(this)
        binding.frameLayout2.setOnClickListener(this)
        binding.frameLayout3.setOnClickListener(this)
        binding.imageView10.setOnClickListener(this)
        binding.frameLayout4.setOnClickListener(this)
        binding.frameLayout5.setOnClickListener(this)
        binding.frameLayout6.setOnClickListener(this)
        binding.frameLayout7.setOnClickListener(this)
        binding.linearLayout17.setOnClickListener(this)

        // 初始化loading
        loadingDialog = Skeleton.bind(binding.linearLayout16)
            .load(com.rennero.xlyk.R.layout.layout_loading_dialog_view)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(com.galravio.bysk.R.color.white)
            .show()

        // 获取车辆acc状态
        fetchAccStatus()

        // 初始化视频坐标
        for (i in channelNumbers.indices) {
            // Each bean pairs a grid index with the channel text at that index. The four default
            // channels give (0,"1") through (3,"4"). The list is rebuilt in refreshVideoLayout
            // once the real channels are known.
            val videoLocationBean = VideoLocationBean()
            videoLocationBean.currentIndex = i
            videoLocationBean.currentChannelIndex = channelNumbers[i]
            videoLocations.add(videoLocationBean)
        }

        // The tag and play position number the players 1 to 8 in slot order.
        videoPlayers[0]?.tag = "playerView1"
        videoPlayers[0]?.setPlayPosition(1)
        // These callbacks keep slot 1's cover, loading hint, icon and two flags in step with the
        // real player state. While the channel plays, the next tap on ivPlay1 takes the stop
        // branch; after the stream ends, it takes the start branch again.
        videoPlayers[0]?.setVideoAllCallBack(object : VideoAllCallBack {
            // After a stop, the cover returns and the icon comes back as a start control with the
            // ready flag set.
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover1.visibility = View.VISIBLE
                binding.llDialog1.visibility = View.GONE
                binding.ivPlay1.visibility = View.VISIBLE
                binding.ivPlay1.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel1IconHidden = false
                channel1Ready = true
            }

            // Once video flows, the cover, loading hint and icon are hidden. The icon switches to
            // the pause image, so a single tap on the tile can reveal it as a stop control.
            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover1.visibility = View.GONE
                binding.llDialog1.visibility = View.GONE
                binding.ivPlay1.visibility = View.GONE
                binding.ivPlay1.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel1IconHidden = true
                channel1Ready = false
            }
        })

        videoPlayers[1]?.tag = "playerView2"
        videoPlayers[1]?.setPlayPosition(2)
        // Same state handling as slot 1, applied to the second cover, hint, icon and flag pair.
        // Slots 3 to 8 below repeat this with their own views.
        videoPlayers[1]?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover2.visibility = View.VISIBLE
                binding.llDialog2.visibility = View.GONE
                binding.ivPlay2.visibility = View.VISIBLE
                binding.ivPlay2.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel2IconHidden = false
                channel2Ready = true
            }

            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover2.visibility = View.GONE
                binding.llDialog2.visibility = View.GONE
                binding.ivPlay2.visibility = View.GONE
                binding.ivPlay2.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel2IconHidden = true
                channel2Ready = false
            }
        })

        videoPlayers[2]?.tag = "playerView3"
        videoPlayers[2]?.setPlayPosition(3)
        videoPlayers[2]?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover3.visibility = View.VISIBLE
                binding.llDialog3.visibility = View.GONE
                binding.ivPlay3.visibility = View.VISIBLE
                binding.ivPlay3.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel3IconHidden = false
                channel3Ready = true
            }

            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover3.visibility = View.GONE
                binding.llDialog3.visibility = View.GONE
                binding.ivPlay3.visibility = View.GONE
                binding.ivPlay3.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel3IconHidden = true
                channel3Ready = false
            }
        })

        videoPlayers[3]?.tag = "playerView4"
        videoPlayers[3]?.setPlayPosition(4)
        videoPlayers[3]?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover4.visibility = View.VISIBLE
                binding.llDialog4.visibility = View.GONE
                binding.ivPlay4.visibility = View.VISIBLE
                binding.ivPlay4.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel4IconHidden = false
                channel4Ready = true
            }

            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover4.visibility = View.GONE
                binding.llDialog4.visibility = View.GONE
                binding.ivPlay4.visibility = View.GONE
                binding.ivPlay4.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel4IconHidden = true
                channel4Ready = false
            }
        })

        videoPlayers[4]?.tag = "playerView5"
        videoPlayers[4]?.setPlayPosition(5)
        videoPlayers[4]?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover5.visibility = View.VISIBLE
                binding.llDialog5.visibility = View.GONE
                binding.ivPlay5.visibility = View.VISIBLE
                binding.ivPlay5.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel5IconHidden = false
                channel5Ready = true
            }

            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover5.visibility = View.GONE
                binding.llDialog5.visibility = View.GONE
                binding.ivPlay5.visibility = View.GONE
                binding.ivPlay5.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel5IconHidden = true
                channel5Ready = false
            }
        })

        videoPlayers[5]?.tag = "playerView6"
        videoPlayers[5]?.setPlayPosition(6)
        videoPlayers[5]?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover6.visibility = View.VISIBLE
                binding.llDialog6.visibility = View.GONE
                binding.ivPlay6.visibility = View.VISIBLE
                binding.ivPlay6.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel6IconHidden = false
                channel6Ready = true
            }

            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover6.visibility = View.GONE
                binding.llDialog6.visibility = View.GONE
                binding.ivPlay6.visibility = View.GONE
                binding.ivPlay6.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel6IconHidden = true
                channel6Ready = false
            }
        })

        videoPlayers[6]?.tag = "playerView7"
        videoPlayers[6]?.setPlayPosition(7)
        videoPlayers[6]?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover7.visibility = View.VISIBLE
                binding.llDialog7.visibility = View.GONE
                binding.ivPlay7.visibility = View.VISIBLE
                binding.ivPlay7.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel7IconHidden = false
                channel7Ready = true
            }

            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover7.visibility = View.GONE
                binding.llDialog7.visibility = View.GONE
                binding.ivPlay7.visibility = View.GONE
                binding.ivPlay7.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel7IconHidden = true
                channel7Ready = false
            }
        })

        videoPlayers[7]?.tag = "playerView8"
        videoPlayers[7]?.setPlayPosition(8)
        videoPlayers[7]?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPlayStopped(url: String?, vararg objects: Any?) {
                binding.videoCover8.visibility = View.VISIBLE
                binding.llDialog8.visibility = View.GONE
                binding.ivPlay8.visibility = View.VISIBLE
                binding.ivPlay8.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel8IconHidden = false
                channel8Ready = true
            }

            override fun onPlayStarted(url: String?, vararg objects: Any?) {
                binding.videoCover8.visibility = View.GONE
                binding.llDialog8.visibility = View.GONE
                binding.ivPlay8.visibility = View.GONE
                binding.ivPlay8.setImageResource(com.rennero.xlyk.R.mipmap.icon_pause)
                channel8IconHidden = true
                channel8Ready = false
            }
        })
    }

    /**
     * 检查ACC状态，ACC不在线时提示并返回true
     */
    fun isAccOffline(): Boolean {
        // Only "1" counts as offline here. accStatus starts as "1", and fetchAccStatus only ever
        // writes "0" or "1", using "1" also for failed and unknown replies.
        if (accStatus == "1") {
            ToastUtils.show("ACC不在线，无法观看视频!")
            return true
        }
        return false
    }

    /**
     * 重置所有播放器显示为"全部播放"状态
     */
    fun resetAllPlayers() {
        // Puts every slot back into the idle state, including slots beyond the channel count:
        // cover visible, loading hint hidden, icon flag cleared and ready for a start request.
        // Only views, flags and the handler queue are touched here; players and the bridge are
        // not.
        allPlaying = true
        binding.textView2.text = "全部播放"

        binding.videoCover1.visibility = View.VISIBLE
        binding.llDialog1.visibility = View.GONE
        channel1IconHidden = false
        channel1Ready = true
        binding.videoCover2.visibility = View.VISIBLE
        binding.llDialog2.visibility = View.GONE
        channel2IconHidden = false
        channel2Ready = true
        binding.videoCover3.visibility = View.VISIBLE
        binding.llDialog3.visibility = View.GONE
        channel3IconHidden = false
        channel3Ready = true
        binding.videoCover4.visibility = View.VISIBLE
        binding.llDialog4.visibility = View.GONE
        channel4IconHidden = false
        channel4Ready = true
        binding.videoCover5.visibility = View.VISIBLE
        binding.llDialog5.visibility = View.GONE
        channel5IconHidden = false
        channel5Ready = true
        binding.videoCover6.visibility = View.VISIBLE
        binding.llDialog6.visibility = View.GONE
        channel6IconHidden = false
        channel6Ready = true
        binding.videoCover7.visibility = View.VISIBLE
        binding.llDialog7.visibility = View.GONE
        channel7IconHidden = false
        channel7Ready = true
        binding.videoCover8.visibility = View.VISIBLE
        binding.llDialog8.visibility = View.GONE
        channel8IconHidden = false
        channel8Ready = true

        // The icons are handed to VideoGridHelper together with the channel count rather than
        // being set one by one here.
        VideoGridHelper.setPlayIconsWithVisibility(
            binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
            binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
        )
        // Clears every pending message and runnable: queued open requests, a pending registration
        // upload or connect, and icon-hide runnables. Nothing scheduled before the reset fires
        // after it.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs only after fetchAccStatus sees ACC "0". It shows the bulk bar, builds registration
     * data, derives the channel list from cameraLine, rebuilds videoLocations, shows the guide and
     * grid for that count, and finally asks MessageHandler to reconnect. The connect message goes
     * last, so the channel list and registration are in place before any session callback can use
     * them.
     */
    fun refreshVideoLayout() {
        binding.linearLayout12.visibility = View.VISIBLE
        loadingDialog?.hide()

        // 显示车牌号
        binding.textView3.text = licensePlateNumber
        // toString turns a null terminalNo into the text "null" here.
        currentTerminalNo = terminalNo.toString()

        // 初始化注册信息
        registerInfo = RegisterInfo()
        registerInfo?.setUserkey("YOUR_USER_KEY")
        registerInfo?.setUsername("demo_user")
        registerInfo?.setUserId(391)
        // The special sign is 1 only for a terminal number of exactly 20 characters. Any other
        // length, or null, gives 0.
        registerInfo?.setSpecialSign(if (terminalNo?.length == 20) 1 else 0)

        // 解析通道数（cameraLine可能为空或格式不正确）
        try {
            // cameraLine is expected to carry one wrapping character at each end. For example,
            // "[1,2,3,4,5,6]" loses its first and last characters to become "1,2,3,4,5,6" and
            // splits into six channel strings. A one-character value makes substring throw, and
            // the catch falls back to the defaults.
            if (!StringUtils.isEmpty(TextFallbacks.emptyIfNull(cameraLine))) {
                // 移除首尾括号后分割
                val channelStr = cameraLine?.let { it.substring(1, it.length - 1) }
                // channelNumbers becomes a new list, so grid index i now refers to the i-th listed
                // channel, not necessarily to channel i+1.
                channelNumbers = ArrayList(listOf(*channelStr!!.split(",").toTypedArray()))
            } else {
                // 如果cameraLine为空，使用默认通道
                channelNumbers = ArrayList(listOf(*defaultChannels.split(",").toTypedArray()))
            }
        } catch (e: Exception) {
            // 解析异常时使用默认通道
            channelNumbers = ArrayList(listOf(*defaultChannels.split(",").toTypedArray()))
        }

        // 重新初始化视频坐标
        videoLocations.clear()
        // Rebuilt so that onPlayDataReceived matches stream addresses against the parsed channels
        // instead of the defaults set in initViews.
        for (i in channelNumbers.indices) {
            val videoLocationBean = VideoLocationBean()
            videoLocationBean.currentIndex = i
            videoLocationBean.currentChannelIndex = channelNumbers[i]
            videoLocations.add(videoLocationBean)
        }

        // 新手指引，布局随通道数变化
        val channelCount = channelNumbers.size
        // The guide anchor layout is chosen by count. Five or six channels use anchor 2, seven or
        // eight use anchor 3, and every other count, including one to four and anything above
        // eight, uses anchor 1.
        if (channelCount in 5..6) {
            showGuide(binding.flVideo1, R.layout.view_guide_anchor_2)
        } else if (channelCount in 7..8) {
            showGuide(binding.flVideo1, R.layout.view_guide_anchor_3)
        } else {
            showGuide(binding.flVideo1, R.layout.view_guide_anchor_1)
        }

        // 根据通道数量动态设置网格显示
        VideoGridHelper.setVideoGridAndPlayIcons(
            binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
            binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
            binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8,
            channelNumbers.size
        )

        // Connecting goes through MessageHandler, which stops any earlier bridge before creating
        // the new one.
        handler.sendEmptyMessage(msgConnectServer)
    }

    /**
     * Highlights the given tile with a one-page newbie guide under the label "guide1", using the
     * anchor layout chosen from the channel count.
     */
    fun showGuide(flVideo: AutoRelativeLayout, layoutRes: Int) {
        NewbieGuide.with(this)
            .setLabel("guide1")
            .addGuidePage(GuidePage.newInstance().addHighLight(flVideo).setLayoutRes(layoutRes))
            .show()
    }

    /**
     * Single dispatcher for all registered views. A double tap on a tile toggles between one
     * enlarged tile and the full grid, and a single tap briefly reveals a playing channel's icon.
     * The bulk bar stops everything, then either schedules opening all channels or resets. Each
     * play button stops its channel and, if the channel was idle and ACC is online, schedules an
     * open one second later; the remaining views navigate or finish.
     */
    override fun onClick(view: View?) {
        if (view === binding.frameLayout1) {
            // uptimeMillis is also the time base that postAtTime expects, so the same clock serves
            // both the double-tap check and the hide deadline.
            val now = SystemClock.uptimeMillis()
            // Double tap on frameLayout1 either zeroes flVideo2's weight and hides llVideo2,
            // llVideoX3 and llVideoX4, or restores the full grid, depending on layoutExpanded.
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    // The cast requires flVideo2's parent to be a LinearLayout. The new weight
                    // takes effect when the params are assigned back.
                    val params = binding.flVideo2.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo2.layoutParams = params
                    binding.llVideo2.visibility = View.GONE
                    binding.llVideoX3.visibility = View.GONE
                    binding.llVideoX4.visibility = View.GONE
                } else {
                    // Restoring gives flVideo2 weight 1 again and leaves row and icon visibility
                    // to VideoGridHelper for the current channel count, rather than showing every
                    // row.
                    layoutExpanded = true
                    val params = binding.flVideo2.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo2.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                // A single tap on a playing tile (channel1Ready false) shows the icon and posts a
                // hide at now plus 1300 ms, so a tap at uptime 20,000 hides it at 21,300. The icon
                // view is the token, so the stop branch of ivPlay1 can cancel just this runnable.
                if (!channel1Ready) {
                    binding.ivPlay1.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay1.visibility = View.GONE
                    }, binding.ivPlay1, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            // Recorded after both branches. Taps at 0, 200 and 400 therefore count as two double
            // taps, since each gap is 200 ms.
            lastClickTime = now
        } else if (view === binding.frameLayout2) {
            // Same tap handling for frameLayout2, except that its double tap resizes flVideo1 and
            // a single tap reveals ivPlay2.
            val now = SystemClock.uptimeMillis()
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    val params = binding.flVideo1.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo1.layoutParams = params
                    binding.llVideo2.visibility = View.GONE
                    binding.llVideoX3.visibility = View.GONE
                    binding.llVideoX4.visibility = View.GONE
                } else {
                    layoutExpanded = true
                    val params = binding.flVideo1.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo1.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                if (!channel2Ready) {
                    binding.ivPlay2.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay2.visibility = View.GONE
                    }, binding.ivPlay2, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            lastClickTime = now
        } else if (view === binding.frameLayout3) {
            // frameLayout3 toggles flVideo4's weight and hides llVideo1, llVideoX3 and llVideoX4
            // on a double tap. A single tap reveals ivPlay3 while channel 3 plays.
            val now = SystemClock.uptimeMillis()
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    val params = binding.flVideo4.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo4.layoutParams = params
                    binding.llVideo1.visibility = View.GONE
                    binding.llVideoX3.visibility = View.GONE
                    binding.llVideoX4.visibility = View.GONE
                } else {
                    layoutExpanded = true
                    val params = binding.flVideo4.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo4.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                if (!channel3Ready) {
                    binding.ivPlay3.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay3.visibility = View.GONE
                    }, binding.ivPlay3, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            lastClickTime = now
        } else if (view === binding.imageView10) {
            // imageView10 toggles flVideo3's weight on a double tap. A single tap reveals ivPlay4
            // while the fourth slot plays.
            val now = SystemClock.uptimeMillis()
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    val params = binding.flVideo3.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo3.layoutParams = params
                    binding.llVideo1.visibility = View.GONE
                    binding.llVideoX3.visibility = View.GONE
                    binding.llVideoX4.visibility = View.GONE
                } else {
                    layoutExpanded = true
                    val params = binding.flVideo3.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo3.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                if (!channel4Ready) {
                    binding.ivPlay4.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay4.visibility = View.GONE
                    }, binding.ivPlay4, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            lastClickTime = now
        } else if (view === binding.frameLayout4) {
            // frameLayout4 toggles flVideo6 and hides llVideo1, llVideo2 and llVideoX4 on a double
            // tap. A single tap reveals ivPlay5.
            val now = SystemClock.uptimeMillis()
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    val params = binding.flVideo6.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo6.layoutParams = params
                    binding.llVideo1.visibility = View.GONE
                    binding.llVideo2.visibility = View.GONE
                    binding.llVideoX4.visibility = View.GONE
                } else {
                    layoutExpanded = true
                    val params = binding.flVideo6.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo6.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                if (!channel5Ready) {
                    binding.ivPlay5.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay5.visibility = View.GONE
                    }, binding.ivPlay5, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            lastClickTime = now
        } else if (view === binding.frameLayout5) {
            // frameLayout5 toggles flVideo5 with the same rows hidden as frameLayout4. A single
            // tap reveals ivPlay6.
            val now = SystemClock.uptimeMillis()
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    val params = binding.flVideo5.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo5.layoutParams = params
                    binding.llVideo1.visibility = View.GONE
                    binding.llVideo2.visibility = View.GONE
                    binding.llVideoX4.visibility = View.GONE
                } else {
                    layoutExpanded = true
                    val params = binding.flVideo5.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo5.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                if (!channel6Ready) {
                    binding.ivPlay6.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay6.visibility = View.GONE
                    }, binding.ivPlay6, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            lastClickTime = now
        } else if (view === binding.frameLayout6) {
            // frameLayout6 toggles flVideo8 and hides llVideo1, llVideo2 and llVideoX3 on a double
            // tap. A single tap reveals ivPlay7.
            val now = SystemClock.uptimeMillis()
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    val params = binding.flVideo8.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo8.layoutParams = params
                    binding.llVideo1.visibility = View.GONE
                    binding.llVideo2.visibility = View.GONE
                    binding.llVideoX3.visibility = View.GONE
                } else {
                    layoutExpanded = true
                    val params = binding.flVideo8.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo8.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                if (!channel7Ready) {
                    binding.ivPlay7.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay7.visibility = View.GONE
                    }, binding.ivPlay7, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            lastClickTime = now
        } else if (view === binding.frameLayout7) {
            // frameLayout7 toggles flVideo7 with the same rows hidden as frameLayout6. A single
            // tap reveals ivPlay8.
            val now = SystemClock.uptimeMillis()
            if (now - lastClickTime < doubleClickInterval) {
                // 处理双击逻辑
                if (layoutExpanded) {
                    layoutExpanded = false
                    val params = binding.flVideo7.layoutParams as LinearLayout.LayoutParams
                    params.weight = 0f
                    binding.flVideo7.layoutParams = params
                    binding.llVideo1.visibility = View.GONE
                    binding.llVideo2.visibility = View.GONE
                    binding.llVideoX3.visibility = View.GONE
                } else {
                    layoutExpanded = true
                    val params = binding.flVideo7.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    binding.flVideo7.layoutParams = params
                    VideoGridHelper.setVideoGridVisibility(
                        binding.llVideo1, binding.llVideo2, binding.llVideoX3, binding.llVideoX4,
                        binding.ivPlay1, binding.ivPlay2, binding.ivPlay3, binding.ivPlay4,
                        binding.ivPlay5, binding.ivPlay6, binding.ivPlay7, binding.ivPlay8, channelNumbers.size
                    )
                }
            } else {
                if (!channel8Ready) {
                    binding.ivPlay8.visibility = View.VISIBLE
                    handler.postAtTime({
                        binding.ivPlay8.visibility = View.GONE
                    }, binding.ivPlay8, SystemClock.uptimeMillis() + controlHideDelay)
                }
            }
            lastClickTime = now
        } else if (view === binding.linearLayout1) {
            // 返回按钮
            finish()
        } else if (view === binding.linearLayout17) {
            // 音视频回放
            RouterManager.getInstance().build("/ui/AR_VIDEO_PLAYBACK_ACTIVITY")
                .withString("licensePlateNumber", licensePlateNumber)
                .withString("currentTerminalNo", currentTerminalNo)
                .withString("cameraLine", cameraLine)
                .navigation()
        } else if (view === binding.linearLayout13) {
            // 切换车辆
            RouterManager.getInstance().build("/ui/switchVehiclesActivity")
                .withString("activityName", "ViewVideoActivity")
                .navigation()
        } else if (view === binding.linearLayout12) {
            // 全部播放/停止按钮
            for (i in channelNumbers.indices) {
                // Every listed channel's player is stopped and sendValue(channel, 1) goes to the
                // bridge before the branch below runs. Even a tap refused for ACC leaves all
                // channels stopped.
                videoPlayers[i]?.gsyVideoManager?.stop()
                videoController?.sendValue(channelNumbers[i].toInt(), 1)
            }
            // In the start state, all channels are opened; otherwise the grid is reset to idle.
            if (allPlaying) {
                // 开始全部播放
                if (isAccOffline()) return
                // The state flips only after the ACC check passes, so a refused tap leaves the
                // button reading "全部播放".
                allPlaying = false
                binding.textView2.text = "全部停止"

                // 显示各通道的加载提示
                VideoGridHelper.setDialogGridVisibility(
                    binding.llDialog1, binding.llDialog2, binding.llDialog3, binding.llDialog4,
                    binding.llDialog5, binding.llDialog6, binding.llDialog7, binding.llDialog8, channelNumbers.size
                )

                // 延迟请求打开所有通道
                handler.sendEmptyMessageDelayed(msgStopAllChannels, 1000)
            } else {
                // 全部停止，恢复初始状态
                resetAllPlayers()
            }
        } else if (view === binding.ivPlay1) {
            // 第一个通道播放按钮
            currentChannel = channelNumbers[0].toInt()
            // Button 1 always addresses the first listed channel, so with channels ["3","4"] it
            // sets currentChannel to 3. The player and the remote channel are stopped first,
            // whichever branch follows.
            videoPlayers[0]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            // An idle slot needs ACC online. The loading hint is then shown and
            // msgStopCurrentChannel is queued; MessageHandler handles it after 1000 ms.
            if (channel1Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog1.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                // Carrying the channel in arg1 ties the request to this tap, even if
                // currentChannel changes during the delay.
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                // A playing slot is set back to idle at once, without waiting for onPlayStopped.
                allPlaying = true
                binding.textView2.text = "全部播放"
                // Stopping one channel cancels only this channel's delayed icon hide.
                handler.removeCallbacksAndMessages(binding.ivPlay1)
                binding.videoCover1.visibility = View.VISIBLE
                binding.llDialog1.visibility = View.GONE
                binding.ivPlay1.visibility = View.VISIBLE
                binding.ivPlay1.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel1IconHidden = false
                channel1Ready = true
            }
        } else if (view === binding.ivPlay2) {
            // 第二个通道播放按钮
            currentChannel = channelNumbers[1].toInt()
            // Button 2 follows the same flow on channelNumbers[1], slot 1 and its own flags.
            videoPlayers[1]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            if (channel2Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog2.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                allPlaying = true
                binding.textView2.text = "全部播放"
                handler.removeCallbacksAndMessages(binding.ivPlay2)
                binding.videoCover2.visibility = View.VISIBLE
                binding.llDialog2.visibility = View.GONE
                binding.ivPlay2.visibility = View.VISIBLE
                binding.ivPlay2.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel2IconHidden = false
                channel2Ready = true
            }
        } else if (view === binding.ivPlay3) {
            // 第三个通道播放按钮
            currentChannel = channelNumbers[2].toInt()
            // Button 3 follows the same flow on channelNumbers[2].
            videoPlayers[2]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            if (channel3Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog3.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                allPlaying = true
                binding.textView2.text = "全部播放"
                handler.removeCallbacksAndMessages(binding.ivPlay3)
                binding.videoCover3.visibility = View.VISIBLE
                binding.llDialog3.visibility = View.GONE
                binding.ivPlay3.visibility = View.VISIBLE
                binding.ivPlay3.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel3IconHidden = false
                channel3Ready = true
            }
        } else if (view === binding.ivPlay4) {
            // 第四个通道播放按钮
            currentChannel = channelNumbers[3].toInt()
            videoPlayers[3]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            if (channel4Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog4.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                allPlaying = true
                binding.textView2.text = "全部播放"
                handler.removeCallbacksAndMessages(binding.ivPlay4)
                binding.videoCover4.visibility = View.VISIBLE
                binding.llDialog4.visibility = View.GONE
                binding.ivPlay4.visibility = View.VISIBLE
                binding.ivPlay4.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel4IconHidden = false
                channel4Ready = true
            }
        } else if (view === binding.ivPlay5) {
            // 第五个通道播放按钮
            currentChannel = channelNumbers[4].toInt()
            // Buttons 5 to 8 index channelNumbers[4] to [7], so they matter only when at least
            // that many channels are listed.
            videoPlayers[4]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            if (channel5Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog5.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                allPlaying = true
                binding.textView2.text = "全部播放"
                handler.removeCallbacksAndMessages(binding.ivPlay5)
                binding.videoCover5.visibility = View.VISIBLE
                binding.llDialog5.visibility = View.GONE
                binding.ivPlay5.visibility = View.VISIBLE
                binding.ivPlay5.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel5IconHidden = false
                channel5Ready = true
            }
        } else if (view === binding.ivPlay6) {
            // 第六个通道播放按钮
            currentChannel = channelNumbers[5].toInt()
            videoPlayers[5]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            if (channel6Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog6.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                allPlaying = true
                binding.textView2.text = "全部播放"
                handler.removeCallbacksAndMessages(binding.ivPlay6)
                binding.videoCover6.visibility = View.VISIBLE
                binding.llDialog6.visibility = View.GONE
                binding.ivPlay6.visibility = View.VISIBLE
                binding.ivPlay6.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel6IconHidden = false
                channel6Ready = true
            }
        } else if (view === binding.ivPlay7) {
            // 第七个通道播放按钮
            currentChannel = channelNumbers[6].toInt()
            videoPlayers[6]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            if (channel7Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog7.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                allPlaying = true
                binding.textView2.text = "全部播放"
                handler.removeCallbacksAndMessages(binding.ivPlay7)
                binding.videoCover7.visibility = View.VISIBLE
                binding.llDialog7.visibility = View.GONE
                binding.ivPlay7.visibility = View.VISIBLE
                binding.ivPlay7.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel7IconHidden = false
                channel7Ready = true
            }
        } else if (view === binding.ivPlay8) {
            // 第八个通道播放按钮
            currentChannel = channelNumbers[7].toInt()
            videoPlayers[7]?.gsyVideoManager?.stop()
            videoController?.sendValue(currentChannel, 1)
            if (channel8Ready) {
                if (isAccOffline()) return
                allPlaying = false
                binding.llDialog8.visibility = View.VISIBLE
                binding.textView2.text = "全部停止"
                handler.sendMessageDelayed(handler.obtainMessage(msgStopCurrentChannel, currentChannel, 0), 1000)
            } else {
                allPlaying = true
                binding.textView2.text = "全部播放"
                handler.removeCallbacksAndMessages(binding.ivPlay8)
                binding.videoCover8.visibility = View.VISIBLE
                binding.llDialog8.visibility = View.GONE
                binding.ivPlay8.visibility = View.VISIBLE
                binding.ivPlay8.setImageResource(com.rennero.xlyk.R.mipmap.icon_play)
                channel8IconHidden = false
                channel8Ready = true
            }
        } else if (view === binding.videoPlayer1) {
            // 第一个通道视频区域点击
            currentChannel = channelNumbers[0].toInt()
            // Toggles the icon and its hidden flag without touching playback. currentChannel still
            // moves to this slot's channel.
            if (channel1IconHidden) {
                binding.ivPlay1.visibility = View.VISIBLE
                channel1IconHidden = false
            } else {
                channel1IconHidden = true
                binding.ivPlay1.visibility = View.GONE
            }
        } else if (view === binding.videoPlayer2) {
            // 第二个通道视频区域点击
            currentChannel = channelNumbers[1].toInt()
            if (channel2IconHidden) {
                binding.ivPlay2.visibility = View.VISIBLE
                channel2IconHidden = false
            } else {
                channel2IconHidden = true
                binding.ivPlay2.visibility = View.GONE
            }
        } else if (view === binding.videoPlayer3) {
            // 第三个通道视频区域点击
            currentChannel = channelNumbers[2].toInt()
            if (channel3IconHidden) {
                binding.ivPlay3.visibility = View.VISIBLE
                channel3IconHidden = false
            } else {
                channel3IconHidden = true
                binding.ivPlay3.visibility = View.GONE
            }
        } else if (view === binding.videoPlayer4) {
            // 第四个通道视频区域点击
            currentChannel = channelNumbers[3].toInt()
            if (channel4IconHidden) {
                binding.ivPlay4.visibility = View.VISIBLE
                channel4IconHidden = false
            } else {
                channel4IconHidden = true
                binding.ivPlay4.visibility = View.GONE
            }
        } else if (view === binding.videoPlayer5) {
            // 第五个通道视频区域点击
            currentChannel = channelNumbers[4].toInt()
            if (channel5IconHidden) {
                binding.ivPlay5.visibility = View.VISIBLE
                channel5IconHidden = false
            } else {
                channel5IconHidden = true
                binding.ivPlay5.visibility = View.GONE
            }
        } else if (view === binding.videoPlayer6) {
            // 第六个通道视频区域点击
            currentChannel = channelNumbers[5].toInt()
            if (channel6IconHidden) {
                binding.ivPlay6.visibility = View.VISIBLE
                channel6IconHidden = false
            } else {
                channel6IconHidden = true
                binding.ivPlay6.visibility = View.GONE
            }
        } else if (view === binding.videoPlayer7) {
            // 第七个通道视频区域点击
            currentChannel = channelNumbers[6].toInt()
            if (channel7IconHidden) {
                binding.ivPlay7.visibility = View.VISIBLE
                channel7IconHidden = false
            } else {
                channel7IconHidden = true
                binding.ivPlay7.visibility = View.GONE
            }
        } else if (view === binding.videoPlayer8) {
            // 第八个通道视频区域点击
            currentChannel = channelNumbers[7].toInt()
            if (channel8IconHidden) {
                binding.ivPlay8.visibility = View.VISIBLE
                channel8IconHidden = false
            } else {
                channel8IconHidden = true
                binding.ivPlay8.visibility = View.GONE
            }
        }
    }

    /**
     * Parses the JSON text from the bridge and acts only on a reply with channelId 1 and status 2.
     * The camera channel comes from the stream address, not from channelId. For example, with
     * channels ["1","2","3","4"] and an address whose second '_'-separated part is "3", the loop
     * finds index 2 and starts videoPlayers[2].
     */
    override fun onPlayDataReceived(channelId: Int, data: String?) {
        Logger.logTag("ViewVideoActivity", "onData: $data------$channelId")
        val gson = Gson()
        val jsonObject = gson.fromJson(data, JsonObject::class.java)
        val status = jsonObject.get("status").asInt
        @Suppress("UNUSED_VARIABLE")
        val session = jsonObject.get("session").asString

        // status 2 together with channelId 1 is the only combination that carries media_address
        // here; every other reply is only logged.
        if (channelId == 1 && status == 2) {
            val media_address = jsonObject.get("media_address").asJsonObject
            var address = media_address.get("video_address").asString
            Logger.log("接收打开视频数据:$address")
            // Splits on '_', takes the second piece, and trims characters up to and including
            // space before parsing. An address with no '_' makes the index access throw
            // IndexOutOfBoundsException.
            val channelTer = address.split("_")[1].trim { it <= ' ' }.trim { it <= ' ' }.toInt()
            Logger.logTag("ViewVideoActivity", "当前通道_____$channelTer")
            // The first matching slot wins. If no slot carries that channel, nothing plays.
            for (i in videoLocations.indices) {
                if (channelTer.toString() == videoLocations[i].currentChannelIndex) {
                    // 设置视频url并开始播放
                    videoPlayers[videoLocations[i].currentIndex]?.setUp(address, false, "")
                    videoPlayers[videoLocations[i].currentIndex]?.startPlayLogic()
                    Logger.logTag(
                        "ViewVideoActivity",
                        "当前视频通道坐标--${videoLocations[i].currentIndex}--------当前第${videoLocations[i].currentChannelIndex}通道"
                    )
                    break
                }
            }
        }
    }

    /**
     * Only onSessionRetry and onPlayDataReceived change state on this screen; the connected,
     * closed, error and frame callbacks are left empty.
     */
    override fun onSessionConnected() {
    }

    override fun onSessionRetry() {
        // Each retry queues a registration upload 100 ms later through MessageHandler, so repeated
        // retries queue repeated uploads.
        handler.sendEmptyMessageDelayed(msgSendRegisterInfo, 100)
    }

    override fun onSessionClosed() {
    }

    override fun onSessionError() {
    }

    override fun onFrameReceived(data: ByteArray?, length: Int) {
    }

    /**
     * Unregisters from EventBus, stops each listed channel locally and remotely, closes the bridge
     * and releases every cached player. The loop is bounded by channelNumbers, so only slots
     * within the channel count are stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The guard pairs with the registration in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // 停止所有播放
        for (i in channelNumbers.indices) {
            videoPlayers[i]?.gsyVideoManager?.stop()
            videoController?.sendValue(channelNumbers[i].toInt(), 1)
        }
        // 关闭连接
        videoController?.stop()
        MultiVideoManager.releaseAll()
    }

    override fun onPause() {
        // Leaving the screen stops every listed channel and resets all slots to idle. That reset
        // also empties the handler queue, so a pending open request cannot fire while paused. The
        // bridge itself stays connected.
        super.onPause()
        // 停止所有播放
        for (i in channelNumbers.indices) {
            videoPlayers[i]?.gsyVideoManager?.stop()
            videoController?.sendValue(channelNumbers[i].toInt(), 1)
        }
        resetAllPlayers()
        MultiVideoManager.pauseAll()
    }

    override fun onResume() {
        super.onResume()
        // Only the cached player manager resumes. Channels stopped in onPause stay stopped until
        // the user taps play again.
        MultiVideoManager.resumeAll()
    }

    override fun onStart() {
        super.onStart()
        // 注册EventBus事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread when another vehicle is chosen. It resets slots and views to the
     * loading state and reruns the ACC lookup for the new plate. If ACC is "0", that leads back to
     * refreshVideoLayout and a fresh connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VideoViewSelectEvent?) {
        // 重置播放状态
        resetAllPlayers()
        // The plate is replaced before fetchAccStatus, because the request uses
        // licensePlateNumber. The event names no terminal or cameras: the terminal comes from
        // the ACC reply and the default channels are used.
        licensePlateNumber = event?.licensePlateNumber
        // These must be cleared here, or the previous vehicle's terminal would survive the isEmpty
        // check in fetchAccStatus.
        terminalNo = ""
        cameraLine = ""
        currentTerminalNo = ""
        // Back to the loading layout: bulk bar and linearLayout11 hidden, skeleton container
        // shown.
        binding.linearLayout12.visibility = View.GONE
        binding.linearLayout11.visibility = View.GONE
        binding.linearLayout16.visibility = View.VISIBLE
        loadingDialog?.show()
        binding.textView3.text = event?.licensePlateNumber
        // 获取车辆acc状态
        fetchAccStatus()
    }

    /**
     * 获取车辆acc状态
     */
    fun fetchAccStatus() {
        // GET with the stored Authorization header and the plate as parameter, bypassing the cache
        // so each call sees the current ACC state. A network error, a non-200 code or a parse
        // failure shows linearLayout11. ACC "1" or any unknown value shows the bulk bar but keeps
        // accStatus at "1", so play taps are refused; only "0" continues to refreshVideoLayout.
        EasyHttp.get("app/vehicle/manager/get/location")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // A network failure leaves accStatus unchanged, so its previous value still
                // governs play taps.
                override fun onError(e: ApiException) {
                    // 网络错误
                    loadingDialog?.hide()
                    binding.linearLayout11.visibility = View.VISIBLE
                    binding.linearLayout12.visibility = View.GONE
                    binding.linearLayout16.visibility = View.GONE
                }

                override fun onSuccess(response: String?) {
                    Logger.logTag("ViewVideoActivity", "车辆acc状态--$response")
                    try {
                        val locationJson = GsonUtil.fromJson2(response, LocationJson::class.java)
                        // A null parse result also lands here, since null?.code is not 200.
                        if (locationJson?.code != 200) {
                            // 服务器返回错误
                            loadingDialog?.hide()
                            binding.linearLayout11.visibility = View.VISIBLE
                            binding.linearLayout12.visibility = View.GONE
                            binding.linearLayout16.visibility = View.GONE
                            ToastUtils.show("获取车辆ACC状态失败")
                            accStatus = "1"
                        } else {
                            // The acc value is compared as text against "1" and "0".
                            val accStr = TextFallbacks.zeroIfNull(locationJson?.data?.acc.toString())
                            if (accStr == "1") {
                                binding.linearLayout12.visibility = View.VISIBLE
                                loadingDialog?.hide()
                                accStatus = "1"
                                ToastUtils.show("ACC不在线，无法观看视频!")
                            } else if (accStr == "0") {
                                accStatus = "0"
                                // A terminal number from the route is kept. The reply's terminalNo
                                // is used only when none is set.
                                if (StringUtils.isEmpty(terminalNo)) terminalNo = locationJson?.data?.terminalNo
                                // A missing terminal only raises a toast; refreshVideoLayout still
                                // runs and connects.
                                if (StringUtils.isEmpty(terminalNo)) {
                                    ToastUtils.show("车辆设备号不存在!")
                                }
                                refreshVideoLayout()
                            } else {
                                // ACC状态未知，按离线处理
                                binding.linearLayout12.visibility = View.VISIBLE
                                loadingDialog?.hide()
                                accStatus = "1"
                                ToastUtils.show("ACC不在线，无法观看视频!")
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while handling the reply ends in this error layout,
                        // including one raised inside refreshVideoLayout.
                        loadingDialog?.hide()
                        binding.linearLayout11.visibility = View.VISIBLE
                        binding.linearLayout12.visibility = View.GONE
                        binding.linearLayout16.visibility = View.GONE
                        ToastUtils.show("获取车辆ACC状态失败")
                        Logger.logTag("ViewVideoActivity", "车辆acc状态JSON解析失败")
                    }
                }
            })
    }
}
