/*
 * Sends a driver-card write command for one vehicle through the tracking server's socket and shows
 * the result. onCreate injects the route extras, then setupScreen builds one command per device
 * type, opens the socket and registers. A register reply with status 1 starts a timeout and sends
 * a textDownloadSet request that carries the command picked by brandType. A textDownloadSet status
 * 2 for the same vehicleId shows success and starts a countdown that forwards the details to the
 * checking screen; failure statuses, a failed connection or the timeout show the error panel
 * instead. Both counters live in the companion object, so every instance shares them.
 */
package com.rennero.xlyk.app.vehicle.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.json.DriverRegistrationJson
import com.rennero.xlyk.application.MyApplication
import app.binding.ActivityWriteCardInstructionBinding
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject
import response.SocketError
import router.RouterManager
import socket.SocketCallback
import socket.SocketCallbackAdapter
import socket.SocketHub
import socket.SocketSetting
import toast.ToastUtils
import app.util.DateUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.StatusBarUtil
import config.TrackingServer

@Route(path = "/ui/WriteCardInstructionActivity")
class WriteCardInstructionActivity : BaseMessageAppCompatActivity(), View.OnClickListener {
    private val TAG = WriteCardInstructionActivity::class.java.simpleName

    lateinit var binding: ActivityWriteCardInstructionBinding
    /**
     * Runs both countdowns on the main looper and holds this activity only weakly; onDestroy
     * empties its queue.
     */
    private val handler = ActivityHandler(WeakReference(this))

    /**
     * These fields are filled from the route extras by RouterManager.inject in onCreate, and each
     * one is null when its extra is absent. The command builders read driverName, driveCode and
     * driveCode7 from here.
     */
    @Autowired(name = "phone")
    @JvmField
    var phone: String? = ""

    @Autowired(name = "brandType")
    @JvmField
    var brandType: String? = ""

    @Autowired(name = "vehicleId")
    @JvmField
    var vehicleId: String? = ""

    @Autowired(name = "driveCode")
    @JvmField
    var driveCode: String? = ""

    @Autowired(name = "driveCode7")
    @JvmField
    var driveCode7: String? = ""

    @Autowired(name = "periodOfValidity")
    @JvmField
    var periodOfValidity: String? = ""

    @Autowired(name = "issuingAuthority")
    @JvmField
    var issuingAuthority: String? = ""

    @Autowired(name = "driverName")
    @JvmField
    var driverName: String? = ""

    @Autowired(name = "updateCarId")
    @JvmField
    var updateCarId: String? = ""

    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""

    @Autowired(name = "driversLicenseNumber")
    @JvmField
    var driversLicenseNumber: String? = ""

    @Autowired(name = "driverLicenseUrl")
    @JvmField
    var driverLicenseUrl: String? = ""

    @Autowired(name = "periodValidity")
    @JvmField
    var periodValidity: String? = ""

    /**
     * Being in the companion, countdownSeconds and timeoutSeconds are shared by all instances.
     * They are restored to 15 and 180 in onDestroy, and countdownSeconds is also restored when its
     * countdown ends.
     */
    companion object {
        private const val RETRY_LIMIT = 8
        private var countdownSeconds = 15
        private const val msgCountdown = 100 // 定义一个用于发送延迟消息的消息ID
        private var timeoutSeconds = 180    // 3分钟的超时时间，单位为秒
        private const val msgTimeout = 200
    }

    /**
     * prefix opens the brandType 8 command and terminator ends the brandType 2 command.
     */
    private var prefix = "\$DHIC";
    private var terminator = "\$";

    /**
     * Built once in setupScreen; checkVehicleDriver returns one of these, so they must exist
     * before the first textDownloadSet request is built.
     */
    private var cardCmdExtbe = ""
    private var cardCmdExtic = ""
    private var cardCmdTsSet = ""
    private var cardCmdIcInfo = ""
    private var cardCmdIc = ""
    private var cardCmdWrite = ""
    private var cardCmdAdmin = ""
    private var cardCmdSxca = ""
    /**
     * Holds the time field of the latest server reply as text. The timeout handler formats it to
     * show when the server last answered.
     */
    private var lastTime = ""
    /**
     * The successful textDownloadSet reply, stored just before the countdown starts; the handler
     * reads its vehicleId and time when it navigates.
     */
    private var registrationJson: DriverRegistrationJson? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWriteCardInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must run before setupScreen, because until this call the fields still hold their
        // empty-string defaults and the commands would be built from those.
        RouterManager.getInstance().inject(this)//将框架与arouter进行绑定
        setupScreen()
    }

    /**
     * Restores the shared counters for the next instance, detaches the listener and disconnects
     * the shared socket, and drops pending ticks so the handler neither navigates nor touches
     * views afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownSeconds = 15
        timeoutSeconds = 180
        SocketHub.getDefault()?.removeListener(socketListener)
        SocketHub.getDefault()?.disconnect()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Builds all eight commands, although only the one chosen by brandType is sent. In Kotlin,
     * concatenating a null field writes the text null, so a missing extra appears inside a command
     * instead of failing.
     */
    private fun setupScreen() {
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.ucarWhite), 0F, true)

        // 各型号设备的写卡指令，按 brandType 选用
        val cmdExtbe = ("EXTBE"
                + "1"
                + driveCode7
                + ","
                + driveCode //从业资格证
                + ","
                + driverName //驾驶员姓名
                + "," + ""
                + "," + ""
                + "," + ""
                + "," + ""
                + ","
                + "AA>")
        // With driveCode7 A7, driveCode 123 and driverName N, this holds EXTBE1A7,123,N,,,,,AA>,
        // where the four empty slots add the extra commas.
        cardCmdExtbe = cmdExtbe
        val cmdExtic = ("<EXTIC"
                + "2"
                + "," + driveCode //从业资格证号
                + "," + "30-06-26"
                + "," + driveCode
                + "," + "30-06-26"
                + "," + driverName //驾驶员姓名
                + ","
                + "1046003"
                + "," + "示例单位"
                + ","
                + "男"
                + ","
                + "5"
                + ">")
        cardCmdExtic = cmdExtic
        val cmdTsSet = ("#_ZTT"
                + "tsSet"
                + ";" + "STICCARD"
                + ";" + "姓名=" + driverName
                + "," + "从业资格证号=" + driveCode
                + "," + "驾驶证号=" + driveCode
                + "," + "发证机构=广州市公安局"
                + "," + "有效期=280918"
                + terminator)
        // Sent for brandType 2. After a header separated by semicolons, its fields are key=value
        // pairs separated by commas, and terminator closes it.
        cardCmdTsSet = cmdTsSet
        val cmdIcinfo =
            ("ICInfo:" + driveCode.toString() + "," + "20251216" + "," + driveCode.toString() + "," + driverName + ";A!!!")
        cardCmdIcInfo = cmdIcinfo
        val cmdIc = ("#IC,8300,"
                + driverName + "," + "1" + driveCode7 + "," + driveCode + "," + driveCode + ","
                + "21,05,17")
        cardCmdIc = cmdIc
        val cmdWrite =
            ("<WRITEICCARD:" + driverName + "," + driveCode.toString() + "," + driveCode.toString() + "," + "260115" + "," + driveCode.toString() + ","
                    + "0" + ">")
        cardCmdWrite = cmdWrite
        val cmdAdmin = ("99admin"
                + "," + "admin"
                + "," + "SXCA" + driverName + "," + driveCode.toString() + "," + driveCode.toString()
                + "," + "广东省公安局" + "," + "290117"
                + "," + "" + "," + ""
                + "," + "0" + "," + ""
                + "," + "!")
        cardCmdAdmin = cmdAdmin

        // The fields are joined by asterisks between a leading # followed by prefix and a closing
        // #, so the command starts #$DHIC*1*.
        val cmdSxca = ("#" //启动符
                + prefix
                + "*1"
                + "*" + "9523"
                + "*" + driverName //从业人员姓名
                + "*" + driveCode // 驾驶证 或者 从业资格证
                + "*" + driveCode
                + "*" + "乌托邦"
                + "*" + "2020-12-08"
                + "#")
        // Sent for brandType 8.
        cardCmdSxca = cmdSxca

        binding.headerBar.titleText.text = "更新司机卡"
        binding.headerBar.backButton.setOnClickListener(this)
        val url = com.rennero.xlyk.basemodule.R.drawable.writing
        val bm = Glide.with(this).load(url).skipMemoryCache(true).placeholder(url)
        bm.into(binding.imageFive)

        initSocket()
        if (SocketHub.getDefault().isConnected()) {
            val data = buildRegisterMessage()
            SocketHub.getDefault().send(data)
        }
    }

    /**
     * Points the shared SocketHub at TrackingServer.url() with a 15-second connect timeout, a
     * heartbeat setting of 60 and two reconnects. It then starts the socket and adds
     * socketListener, which handles every reply.
     */
    private fun initSocket() {
        val protocolConfig = SocketSetting()
        protocolConfig.setConnectUrl(TrackingServer.url())
        protocolConfig.setConnectTimeout(15 * 1000) //连接超时
        protocolConfig.setHeartbeatInterval(60) //心跳时间
        protocolConfig.setReconnectCount(2) //重连次数
        protocolConfig.setDebugEnabled(true) //开启debug模式
        val socket = SocketHub.init(protocolConfig)
        socket.start()
        SocketHub.registerNetworkReceiver(this) //传入上下文，监听网络变化用
        SocketHub.getDefault().addListener(socketListener)
    }

    /**
     * Runs the same two steps as onDestroy and is called from each failure status in
     * socketListener.
     */
    private fun stopSocket() {
        SocketHub.getDefault()?.removeListener(socketListener)
        SocketHub.getDefault()?.disconnect()
    }


    /**
     * Builds the register JSON by splicing array text. The header array prints as [{...}], and
     * substring(1, length - 2) drops the [ and the closing }], which leaves the object open. The
     * user array loses both its brackets and goes under data.param, and }} then closes data and
     * the header. The result is
     * {"cmdType":"register","token":…,"session":…,"data":{"param":{"username":"admin","userkey":…}}}.
     */
    private fun buildRegisterMessage(): String {
        //register
        val dataArray = JSONArray()
        val dataObject = JSONObject()
        dataObject.put("cmdType", "register")
        dataObject.put("token", "YOUR_TOKEN")
        dataObject.put("session", "YOUR_SESSION")
        dataArray.put(dataObject)
        val param = JSONArray()
        val userParamObject = JSONObject()
        userParamObject.put("username", "admin")
        userParamObject.put("userkey", "YOUR_TOKEN")
        param.put(userParamObject)
        // These cuts rely on each array printing exactly one object, so adding a second element
        // would break the nesting.
        val jsonRegi = "${dataArray.toString().substring(1, dataArray.toString().length - 2)}" +
                ",\"data\":{" +
                "\"param\":" + "${param.toString().substring(1, param.toString().length - 1)}" +
                "}}"
        Logger.debug(TAG, "发送注册消息----")
        return jsonRegi.toString()
    }

    /**
     * Wraps the command from checkVehicleDriver in a textDownloadSet request. The header and
     * vehicle arrays are cut open as in buildRegisterMessage. The param array is cut with
     * substring(2, length - 2), so only its key-value pairs remain; these go into a new param
     * object together with flags. }}} then closes param, data and the header, giving
     * {…,"data":{"commandType":"1000",…,"vehicleId":…,"param":{"textType":"2","text":…,"spareMessage":…,"flags":["service"]}}}.
     */
    private fun buildTextDownloadMessage(): String {
        val vehicleJson: String = checkVehicleDriver()

        //textDownloadSet
        val dataArray = JSONArray()

        val dataObject = JSONObject()

        dataObject.put("cmdType", "textDownloadSet")
        dataObject.put("token", "YOUR_TOKEN")
        dataObject.put("session", "YOUR_SESSION")
        dataArray.put(dataObject)

        val vehicle = JSONArray()
        val vehicleObject = JSONObject()
        vehicleObject.put("commandType", "1000")
        vehicleObject.put("userName", "示例用户")
        vehicleObject.put("groupId", "")
        vehicleObject.put("vehicleId", vehicleId)
        vehicle.put(vehicleObject)

        val uplink = JSONArray()
        val uplinkObject = JSONObject()
        uplinkObject.put("flags", "service")
        uplink.put(uplinkObject)

        val param = JSONArray()
        val paramObject = JSONObject()
        paramObject.put("textType", "2")
        // JSONObject escapes the command text here, so quotes or backslashes inside it stay inside
        // the JSON string.
        paramObject.put("text", vehicleJson)
        paramObject.put(
            "spareMessage", "【服务】  【服务】  " +
                    "【内容：" + vehicleJson + "】"
        )
        param.put(paramObject)
        val jsonString = "${dataArray.toString().substring(1, dataArray.toString().length - 2)}" +
                ",\"data\":" + "${vehicle.toString().substring(1, vehicle.toString().length - 2)}" +
                ",\"param\":{" + "${param.toString().substring(2, param.toString().length - 2)}" +
                ",\"flags\":[\"service\"]" +
                "}}}"
        Logger.debug(TAG, "下发指令数据----------")
        return jsonString.toString()
    }


    //按车辆类型选择写卡指令
    private fun checkVehicleDriver(): String {
        // Each brandType from 1 to 8 maps to one prebuilt command. For 0, for null and for any
        // other value, the literal text 0 is sent as the command; only 0 also shows a toast.
        return when (brandType) {
            "0" -> {
                ToastUtils.show("找不到该车辆类型")
                "0"
            }

            "1" -> {
                cardCmdExtic
            }

            "2" -> {
                cardCmdTsSet
            }

            "3" -> {
                cardCmdExtbe
            }

            "4" -> {
                cardCmdIcInfo
            }

            "5" -> {
                cardCmdIc
            }

            "6" -> {
                cardCmdWrite
            }

            "7" -> {
                cardCmdAdmin
            }

            "8" -> {
                cardCmdSxca
            }

            else -> {
                "0"
            }
        }
    }

    /**
     * A nested class, not inner, so it holds the activity only through the weak reference; a
     * message that arrives after the activity is collected finds null and does nothing.
     */
    class ActivityHandler(private val activityRef: WeakReference<WriteCardInstructionActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            activity?.let {
                // Countdown ticks. The first message arrives at once and takes 15 to 14, then one
                // tick follows each second, so the counter reaches 0 about 14 seconds after
                // success and the screen moves on with the vehicle and driver details.
                if (msg.what == msgCountdown) {
                    countdownSeconds--
                    if (countdownSeconds <= 0) {
                        countdownSeconds = 15
                        // Clearing the whole queue also cancels any pending timeout tick.
                        activity.handler.removeCallbacksAndMessages(null)
                        RouterManager
                            .getInstance()
                            .build("/ui/CheckingInformationActivity")
                            .withString("licensePlateNumber", activity.licensePlateNumber)
                            .withString("vehicleId", activity.vehicleId)
                            .withString("updateCarId", activity.updateCarId)
                            .withString(
                                "callbackVehicleId",
                                activity.registrationJson?.vehicleInfo?.vehicleId.toString()
                            )
                            .withString("name", activity.driverName)
                            .withString("driveCode", activity.driveCode)
                            .withString("time", activity.registrationJson?.time.toString())
                            .withString("phone", activity.phone)
                            .withString("issuingAuthority", activity.issuingAuthority)
                            .withString("periodValidity", activity.periodValidity)
                            .withString("driverLicenseUrl", activity.driverLicenseUrl)
                            .withString(
                                "driversLicenseNumber", activity.driversLicenseNumber
                            )
                            .navigation()
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    } else {
                        activity.handler.sendEmptyMessageDelayed(msgCountdown, 1000)
                    }
                }

                // Timeout ticks, started by a register reply with status 1. The first tick takes
                // 180 to 179, so the offline error shows about 179 seconds later unless the end of
                // the countdown or onDestroy has emptied the queue first.
                if (msg.what == msgTimeout) {
                    timeoutSeconds--
                    if (timeoutSeconds <= 0) {
                        activity.handler.removeCallbacksAndMessages(null)
                        activity.binding.layoutTwo.visibility = View.VISIBLE
                        activity.binding.textThree.text =
                            "写卡失败：设备不在线"
                        activity.binding.textFour.text =
                            DateUtils.format(
                                activity.lastTime.toLong(),
                                ""
                            )
                        SocketHub.getDefault()?.removeListener(activity.socketListener)
                        SocketHub.getDefault()?.disconnect()
                    } else {
                        activity.handler.sendEmptyMessageDelayed(msgTimeout, 1000)
                    }
                }
            }
        }
    }

    /**
     * Receives every socket event for this screen. onTextMessage branches first on the reply's
     * cmdType and then on its status.
     */
    private val socketListener: SocketCallback = object : SocketCallbackAdapter() {

        override fun onConnected() {
            Logger.debug(TAG, "Socket----------已连接")
            // The write request goes out only after a register reply with status 1, so registering
            // here is the first step on every connect.
            SocketHub.getDefault().send(buildRegisterMessage())
        }

        override fun onSendError(errorResponse: SocketError) {
            Logger.debug(TAG, "Socket---------发送数据错误---------$errorResponse")
            errorResponse.release()
        }

        override fun onConnectFailed(e: Throwable) {
            Logger.debug(TAG, "Socket---------连接失败$e")
            // No reply and no timeout follow a failed connection, so the failure shows now. A
            // reconnect that registers hides it again.
            binding.layoutTwo.visibility = View.VISIBLE
            binding.textThree.text = "写卡失败：连接服务器失败"
            binding.textFour.text = DateUtils.format(System.currentTimeMillis(), "")
        }

        override fun onDisconnected() {
            Logger.debug(TAG, "Socket----------断开连接")
        }

        override fun <T : Any?> onBinaryMessage(bytes: ByteBuffer, t: T) {
            Logger.debug(TAG, bytes.toString())
        }

        override fun <T> onTextMessage(text: String, t: T) {
            Logger.debug(TAG, text)
            // If fromJson2 returns null, the !! throws a NullPointerException for that reply.
            val json = GsonUtil.fromJson2(
                text,
                DriverRegistrationJson::class.java
            )!!
            // Recorded for every reply before the cmdType checks, so the timeout panel shows the
            // time of whatever message came last.
            lastTime = json.time.toString()
            //注册
            if (json.cmdType == "register") {
                // Status 1 hides the error panel, starts the timeout and moves on to the write
                // request. Statuses 0, 1001, 1002 and 1003 each stop the socket and show their own
                // failure text with the reply's time. Any other status changes nothing.
                when (json.status) {
                    1 -> {
                        binding.layoutTwo.visibility = View.GONE
                        // Removing pending ticks first stops a repeated register reply from
                        // starting a second chain that would count twice per second.
                        // timeoutSeconds itself is not reset, so time already spent still counts.
                        handler.removeMessages(msgTimeout)
                        handler.sendEmptyMessage(msgTimeout) // 发送消息，开始倒计时

                        val data =
                            buildTextDownloadMessage()
                        SocketHub.getDefault().send(data)
                    }

                    0 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text =
                            "写卡失败：设备响应失败"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }

                    1001 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text =
                            "写卡失败：设备未注册"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }

                    1002 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text =
                            "写卡失败：设备不在线"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }

                    1003 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text =
                            "写卡失败：设备响应超时"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }
                }
            }

            //textDownloadSet
            if (json.cmdType == "textDownloadSet") {
                // Status 1 is ignored and only status 2 counts as success; the failure statuses
                // behave as in the register branch.
                when (json.status) {
                    1 -> {
                    }

                    //成功
                    2 -> {
                        // A success for a different vehicle is ignored. If vehicleInfo is null the
                        // right side is the text null, which matches only when vehicleId is itself
                        // that text.
                        if (vehicleId == json.vehicleInfo?.vehicleId.toString()) {
                            binding.layoutOne.visibility = View.GONE
                            binding.layoutThree.visibility = View.VISIBLE
                            binding.layoutTwo.visibility = View.GONE

                            val url = R.drawable.correct2
                            val bm = Glide.with(
                                MyApplication.application
                            ).load(url).skipMemoryCache(true).placeholder(url)
                            bm.into(binding.imageSix)

                            registrationJson = json

                            handler.sendEmptyMessage(msgCountdown) // 发送消息，开始倒计时
                        }
                    }

                    0 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text = "写卡失败：设备响应失败"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }

                    1001 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text =
                            "写卡失败：设备未注册"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }

                    1002 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text =
                            "写卡失败：设备不在线"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }

                    1003 -> {
                        stopSocket()
                        binding.layoutTwo.visibility = View.VISIBLE
                        binding.textThree.text =
                            "写卡失败：设备响应超时"
                        binding.textFour.text = DateUtils.format(json.time.toLong(), "")
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        // setupScreen gives this listener only to the back button.
        if (v == binding.headerBar.backButton) {
            finish()
        }
    }

}
