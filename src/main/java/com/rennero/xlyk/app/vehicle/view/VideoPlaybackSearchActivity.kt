/*
 * Lets the user choose a vehicle, a date, a start time, an end time and a camera channel, then
 * opens the playback screen with those values. onCreate fills the route extras and calls
 * initViews, which wires the click targets and builds the channel chips from cameraLine. The
 * picker callbacks write zero-padded strings into fields and the matching text views, and onClick
 * checks those text views before navigating. Switching vehicle opens another screen, and the
 * chosen plate comes back through an EventBus event. The event is received only between onStart
 * and onDestroy, and it triggers queryCarInfo to refresh the plate and terminal number.
 */
package com.rennero.xlyk.app.vehicle.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VideoSelectNumBean
import com.rennero.xlyk.app.vehicle.json.CarInfoJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.vehicle.adapter.VideoSelectNumAdapter
import org.greenrobot.eventbus.ThreadMode
import app.picker.DateFormatter
import formatter.PickerTimeFormatter
import event.VideoPlaybackSelectEvent
import router.RouterManager
import toast.ToastUtils
import app.util.DateUtils
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.GsonUtil
import app.binding.ActivityVideoPlaybackSearchBinding

@Route(path = "/ui/AR_VIDEO_PLAYBACK_ACTIVITY")
class VideoPlaybackSearchActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVideoPlaybackSearchBinding
    /**
     * Assigned only in queryCarInfo, and both of its callbacks dismiss it.
     */
    lateinit var waitDialog: WaitDialog

    /**
     * Comes from the route extra first, is replaced by queryCarInfo after a vehicle switch, and is
     * passed on to the playback route.
     */
    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""

    @JvmField
    @Autowired(name = "currentTerminalNo")
    var currentTerminalNo: String? = ""

    /**
     * Read once, in initViews, to build the channel chips.
     */
    @JvmField
    @Autowired(name = "cameraLine")
    var cameraLine: String? = ""

    /**
     * Starts as today's value; initViews parses the same string by fixed character positions.
     */
    @JvmField
    var date: String = DateUtils.getDayYear()

    /**
     * Sent to playback as is unless a start time is picked, but onClick validates statusText
     * rather than this field.
     */
    @JvmField
    var startTime: String = "00:00:00"

    @JvmField
    var endTime: String = "23:59:59"

    /**
     * Starts at 1 and changes only when an unchecked chip is tapped; it is the channel sent to
     * playback.
     */
    @JvmField
    var currChannel: Int? = 1

    @JvmField
    var selectNumList: MutableList<VideoSelectNumBean> = ArrayList()
    /**
     * A horizontal grid with one span lays the chips out in a single scrolling row; it is built
     * from the application context.
     */
    @JvmField
    var layoutManager: GridLayoutManager = GridLayoutManager(
        MyApplication.application,
        1, GridLayoutManager.HORIZONTAL, false
    )
    @JvmField
    var adapter: VideoSelectNumAdapter = VideoSelectNumAdapter()

    /**
     * selectedYear, selectedMonth and selectedDay set where the date wheel starts; initViews sets
     * them to today and each pick replaces them.
     */
    @JvmField
    var selectedYear: Int = 1990

    @JvmField
    var selectedMonth: Int = 1

    @JvmField
    var selectedDay: Int = 1

    /**
     * Pads single-digit parts, so 2024, 3, 7 becomes "2024-03-07". It keeps the parts so that the
     * next date picker opens on this date.
     */
    private fun applyPickedDate(year: Int, month: Int, day: Int) {
        val formattedMonth = if (month.toString().length == 1) "0$month" else month.toString()
        val formattedDay = if (day.toString().length == 1) "0$day" else day.toString()
        date = "$year-$formattedMonth-$formattedDay"
        binding.titleText.setText(date)
        selectedYear = year
        selectedMonth = month
        selectedDay = day
    }

    /**
     * For example 9, 5, 0 becomes "09:05:00". The parts are not kept, so the picker still opens at
     * the current time.
     */
    private fun applyStartTime(hour: Int, minute: Int, second: Int) {
        val formattedHour = if (hour.toString().length == 1) "0$hour" else hour.toString()
        val formattedMinute = if (minute.toString().length == 1) "0$minute" else minute.toString()
        val formattedSecond = if (second.toString().length == 1) "0$second" else second.toString()
        startTime = "$formattedHour:$formattedMinute:$formattedSecond"
        binding.statusText.setText(startTime)
    }

    /**
     * Same padding as applyStartTime, written to subtitleText, which onClick checks for the end
     * time.
     */
    private fun applyEndTime(hour: Int, minute: Int, second: Int) {
        val formattedHour = if (hour.toString().length == 1) "0$hour" else hour.toString()
        val formattedMinute = if (minute.toString().length == 1) "0$minute" else minute.toString()
        val formattedSecond = if (second.toString().length == 1) "0$second" else second.toString()
        endTime = "$formattedHour:$formattedMinute:$formattedSecond"
        binding.subtitleText.setText(endTime)
    }

    /**
     * Looks up the vehicle by plate and, when code is 200 and rows is not empty, takes the plate
     * and terminal number from the first row only.
     */
    fun queryCarInfo(plateNumber: String) {
        // Shown before the request; onSuccess and onError both dismiss it.
        waitDialog = WaitDialog.show("")
        // The Authorization header is read from shared preferences, and NO_CACHE makes every call
        // go to the network.
        EasyHttp.get("app/homepage/relevancy/car/list2")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("licensePlateNumber", plateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    waitDialog.doDismiss()
                    Logger.log("ViewVideoActivity", "车辆设备信息--$s")
                    try {
                        val carInfoJson = GsonUtil.fromJson2(s, CarInfoJson::class.java)
                        if (carInfoJson?.code != null && carInfoJson?.code == 200) {
                            // A null rows makes !! throw; the catch below handles it with the same
                            // toast.
                            if (carInfoJson?.rows?.size!! > 0) {
                                binding.valueText.setText(carInfoJson?.rows?.get(0)?.ucarLicensePlateNumber)
                                licensePlateNumber = carInfoJson?.rows?.get(0)?.ucarLicensePlateNumber
                                currentTerminalNo = carInfoJson?.rows?.get(0)?.bsjTerminalNo
                            } else {
                                ToastUtils.show("数据异常!")
                            }
                        } else {
                            ToastUtils.show("数据异常!")
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("数据异常!")
                        Logger.log("ViewVideoActivity", "获取车辆信息失败JSON解析失败")
                    }
                }

                // A toast appears only when the device is offline; other errors just close the
                // dialog.
                override fun onError(apiException: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    }
                }

            })
    }


    /**
     * Each branch returns or sits in the else-if chain, so one click runs at most one action.
     */
    override fun onClick(view: View) {
        if (view == binding.header.backButton) {
            finish()
            return
        }
        if (view == binding.countText) {
            // These checks read the text views, so a value stored in a field alone does not pass
            // them.
            if (TextUtils.isEmpty(binding.titleText.getText().toString())) {
                ToastUtils.show("请选择日期")
                return
            }
            if (TextUtils.isEmpty(binding.statusText.getText().toString())) {
                ToastUtils.show("请选择开始时间")
                return
            }
            if (TextUtils.isEmpty(binding.subtitleText.getText().toString())) {
                ToastUtils.show("请选择结束时间")
                return
            }
            // currChannel is only ever assigned non-null Ints in this class, so the !! here does
            // not throw.
            RouterManager.getInstance().build("/ui/VideoPlaybackActivity").withString("licensePlateNumber", licensePlateNumber).withString("date", date).withString("startTime", startTime).withString("endTime", endTime).withString("currentTerminalNo", currentTerminalNo).withInt("currChannel", currChannel!!).navigation()
            return
        }
        if (view == binding.bottomSection) {
            // The vehicle picked on that screen returns through onMessageEvent, not as an activity
            // result.
            RouterManager.getInstance().build("/ui/switchVehiclesActivity").withString("activityName", "VideoPlaybackSearchActivity").navigation()
            return
        }
        if (view == binding.leftPanel) {
            val datePicker = DatePicker(this)
            val wheelLayout = datePicker.wheelLayout
            wheelLayout.setDateMode(0)
            wheelLayout.setDateFormatter(DateFormatter())
            // The wheel allows 1990-01-01 through 2100-12-31 and starts on the last picked or
            // initial date.
            wheelLayout.setRange(
                DateEntity.target(1990, 1, 1),
                DateEntity.target(2100, 12, 31),
                DateEntity.target(selectedYear, selectedMonth, selectedDay)
            )
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setTextColor(Color.parseColor("#757575"))
            wheelLayout.setTextSize(this.resources.getDimension(R.dimen.normal_text_size))
            wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            datePicker.setOnDatePickedListener { year, month, day ->
                applyPickedDate(year, month, day)
            }
            datePicker.wheelLayout.setResetWhenLinkage(false)
            datePicker.show()
        } else if (view == binding.rightPanel) {
            val timePicker = TimePicker(this)
            val timeWheelLayout = timePicker.wheelLayout
            timeWheelLayout.setTimeMode(1);
            timeWheelLayout.setTextColor(Color.parseColor("#757575"))
            timeWheelLayout.setTextSize(this.resources.getDimension(R.dimen.normal_text_size))
            timeWheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            timeWheelLayout.setTimeFormatter(PickerTimeFormatter())
            // Opens at the current time, not at the previously picked start time.
            timeWheelLayout.setDefaultValue(TimeEntity.now())
            timeWheelLayout.setResetWhenLinkage(false);

            timePicker.setOnTimePickedListener { hour, minute, second ->
                applyStartTime(hour, minute, second)
            }
            timePicker.show()
        } else if (view == binding.middleSection) {
            // Same setup as the start-time picker, but the result goes to applyEndTime.
            val timePicker = TimePicker(this)
            val timeWheelLayout = timePicker.wheelLayout
            timeWheelLayout.setTimeMode(1);
            timeWheelLayout.setTextColor(Color.parseColor("#757575"))
            timeWheelLayout.setTextSize(this.resources.getDimension(R.dimen.normal_text_size))
            timeWheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            timeWheelLayout.setTimeFormatter(PickerTimeFormatter())
            timeWheelLayout.setDefaultValue(TimeEntity.now())
            timeWheelLayout.setResetWhenLinkage(false);

            timePicker.setOnTimePickedListener { hour, minute, second ->
                applyEndTime(hour, minute, second)
            }
            timePicker.show()

        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivityVideoPlaybackSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBarUtil.setStatusBarDarkMode(this)
        // inject must run before initViews, which reads licensePlateNumber and cameraLine.
        RouterManager.getInstance().inject(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; the isRegistered check skips unregistering when
        // nothing was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the binding can be updated here. A null event turns into
     * the string "null" before it reaches queryCarInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(videoPlaybackSelectEvent: VideoPlaybackSelectEvent?) {
        binding.valueText.setText(videoPlaybackSelectEvent?.licensePlateNumber)
        queryCarInfo(videoPlaybackSelectEvent?.licensePlateNumber.toString())
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times for one instance, and EventBus throws if a subscriber is
        // registered twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun initViews() {
        binding.header.pageTitle.text = "视频回放"
        binding.header.backButton.setOnClickListener(this)
        binding.leftPanel.setOnClickListener(this)
        binding.rightPanel.setOnClickListener(this)
        binding.middleSection.setOnClickListener(this)
        binding.bottomSection.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.titleText.setText(DateUtils.getDayYear())
        binding.valueText.setText(licensePlateNumber)
        binding.list.setLayoutManager(layoutManager)
        binding.list.setAdapter(adapter)
        // The date string is cut at positions 0–4, 5–7 and 8–10, so "2024-03-07" gives 2024, 3 and
        // 7.
        selectedYear = DateUtils.getDayYear().substring(0, 4).toInt()
        selectedMonth = DateUtils.getDayYear().substring(5, 7).toInt()
        selectedDay = DateUtils.getDayYear().substring(8, 10).toInt()

        // cameraLine looks like "[1,2,3]"; fall back to channels 1..8 if it cannot be parsed
        try {
            // Drops the first and last characters and splits on commas, so "[1,2,3]" gives "1",
            // "2", "3". A null value fails at !!, an empty string fails in substring and "[]"
            // fails at toInt; all three fall back.
            val split = cameraLine?.substring(1, cameraLine!!.length - 1)?.split(",")?.toTypedArray()
            val asList = ArrayList(listOf(*split!!))

            for (i in asList.indices) {
                val videoSelectNumBean = VideoSelectNumBean()
                // Only the first chip starts checked, and currChannel stays 1 whatever that chip's
                // number is.
                if (i == 0) {
                    videoSelectNumBean.isCheck = true
                }
                videoSelectNumBean.videoNum = asList[i].toInt()
                selectNumList.add(videoSelectNumBean)
            }
        } catch (e: Exception) {
            // Removes any chips added before a later element failed to parse, such as the 1 from
            // "[1,x]".
            selectNumList.clear()
            // The fallback offers channels 1 through 8, with channel 1 checked.
            for (i in 0..7) {
                val videoSelectNumBean = VideoSelectNumBean()
                if (i == 0) {
                    videoSelectNumBean.isCheck = true
                }
                videoSelectNumBean.videoNum = i + 1
                selectNumList.add(videoSelectNumBean)
            }
        }

        adapter.setVideoSelectNumList(this@VideoPlaybackSearchActivity, selectNumList)
        adapter.setOnItemClickListener(object : VideoSelectNumAdapter.OnVideoNumClickListener {
            ///*<:对应的选项没有被选种时才会执行逻辑>*/
            override fun onItemClick(context: Context, position: Int, isCheck: Boolean, videoNum: String) {
                // Tapping the already checked chip does nothing; otherwise the selection becomes
                // exclusive, currChannel takes the chip's videoNum and the adapter gets the list
                // again.
                if (!isCheck) {
                    for (chip in selectNumList) {
                        chip.isCheck = false
                    }
                    selectNumList[position].isCheck = true
                    currChannel = selectNumList[position].videoNum
                    adapter.setVideoSelectNumList(context, selectNumList)
                }
            }
        })
    }

}
