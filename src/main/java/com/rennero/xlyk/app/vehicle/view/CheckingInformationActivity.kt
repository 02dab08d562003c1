/*
 * Shows driver-card details passed in by intent, such as swipe time, plate, name and ID number,
 * and uses vehicleId and callbackVehicleId to choose between two layout sets. onCreate sets the
 * layout, injects the fields, then initView fills the text views and picks a branch. When the two
 * ids match, syncDriverCard posts the card data to the driver-card sync endpoint and only logs the
 * reply. Both the back arrow and textFive simply close the screen.
 */
package com.rennero.xlyk.app.vehicle.view

import android.os.Bundle
import android.view.View
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONArray
import org.json.JSONObject
import app.util.DateUtils
import app.util.Logger
import app.util.SpUtil
import app.util.StatusBarUtil
import app.binding.ActivityCheckingInformationBinding

/**
 * 司机卡核对信息
 */
@Route(path = "/ui/CheckingInformationActivity")
class CheckingInformationActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCheckingInformationBinding

    /**
     * When present it must hold digits only, because initView parses it with toLong.
     */
    @JvmField
    @Autowired(name = "time")
    var time: String? = "0"//刷卡时间

    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""//车辆车牌号

    @JvmField
    @Autowired(name = "name")
    var name: String? = ""//姓名

    @JvmField
    @Autowired(name = "phone")
    var phone: String? = ""//电话

    @JvmField
    @Autowired(name = "driveCode")
    var driveCode: String? = ""//身份证号

    @JvmField
    @Autowired(name = "vehicleId")
    var vehicleId: String? = ""//车辆绑定id

    @JvmField
    @Autowired(name = "callbackVehicleId")
    var callbackVehicleId: String? = ""//绑定车辆id,用于提示是否绑定成功还是绑定必填信息

    /**
     * Sent as carId in the sync request body.
     */
    @JvmField
    @Autowired(name = "updateCarId")
    var updateCarId: String? = ""//提交司机卡修改时的车辆id

    @JvmField
    @Autowired(name = "driversLicenseNumber")//驾照编号
    var driversLicenseNumber: String? = ""

    @JvmField
    @Autowired(name = "driverLicenseUrl")//卡证件照片
    var driverLicenseUrl: String? = ""

    @JvmField
    @Autowired(name = "periodValidity")//驾驶有效期
    var periodValidity: String? = ""

    @JvmField
    @Autowired(name = "issuingAuthority")//发证机关
    var issuingAuthority: String? = ""

    /**
     * Reads only injected fields, so it must run after ARouter injection in onCreate.
     */
    private fun initView() {
        //沉浸式状态栏
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.color_D5D5D5),
            0F,
            true
        )
        binding.headerBinding.titleText.text = "更新司机卡"

        binding.headerBinding.back.setOnClickListener(this)
        binding.textFive.setOnClickListener(this)

        // A missing extra leaves time null, and its toString() is "null", so formatting is
        // skipped. Any other value is parsed with toLong, which throws on non-digit text.
        if (time.toString() != "null") {
            binding.textSix.text = DateUtils.format(time?.toLong() ?: 0, "")
        }
        binding.textThree.text = licensePlateNumber
        binding.textFour.text = name
        binding.textTwo.text = driveCode
        // The nullable equals treats two nulls as equal, so they take the else branch. Different
        // ids show layoutTwo with the time repeated in textSeven. Equal ids show layoutOne and
        // layoutFour and start the sync.
        if (!vehicleId.equals(callbackVehicleId)) {
            binding.layoutTwo.visibility = View.VISIBLE
            binding.layoutOne.visibility = View.GONE
            binding.layoutFour.visibility = View.GONE
            if (time.toString() != "null") {
                binding.textSeven.text = DateUtils.format(time?.toLong() ?: 0, "")
            }
        } else {
            binding.layoutTwo.visibility = View.GONE
            binding.layoutOne.visibility = View.VISIBLE
            binding.layoutFour.visibility = View.VISIBLE
            syncDriverCard()
        }
    }

    /**
     * 更新司机卡日志
     */
    private fun syncDriverCard() {
        val driverName = name//司机名字
        val idCardNO = driveCode//身份证号码
        val phoneNntxt = phone//手机号
        val changeContent =
            "{\\\"name\\\":\\\"" + driverName + "\\\",\\\"idCardNO\\\":\\\"" + idCardNO + "\\\",\\\"phone\\\":\\\"" + phoneNntxt + "\\\"}"
        //值反显
        var dataend: String?
        //截取日期---例：20230209
        if (periodValidity.toString().length == 8) {
            // An eight-character value such as 20230209 is cut into 2023, 02 and 09 and rejoined
            // as 2023-02-09. Any other length is sent unchanged, and that includes null, whose
            // toString() "null" has four characters.
            val y = periodValidity.toString().substring(0, 4)
            val m = periodValidity.toString().substring(4, 6)
            val d = periodValidity.toString().substring(6, 8)
            dataend = "$y-$m-$d"
        } else {
            dataend = periodValidity
        }
        //拼写json
        val changeContent2 = ("{\"name\":\""
                + driverName
                + "\",\"idCardNO\":\""
                + idCardNO
                + "\",\"phone\":\""
                + phoneNntxt
                + "\"}")

        // The single object goes into an array, and the array text later loses its first and last
        // characters. For example, [{...}] becomes {...}, so the body is the object alone while
        // the log shows the bracketed array.
        val ss = JSONArray()
        //提交至服务器
        val additem = JSONObject()
        // Android's org.json removes a key when its value is null, so any field whose extra was
        // absent is left out of the body.
        additem.put("carId", updateCarId)
        additem.put("phone", phoneNntxt)
        // changeContent2 is itself JSON text stored as a string value, so its quotes appear
        // escaped inside the request body.
        additem.put("changeContent", changeContent2)
        additem.put("name", driverName)
        additem.put("driversLicenseNumber", driversLicenseNumber)
        additem.put("driverLicenseUrl", driverLicenseUrl)
        additem.put("periodValidity", dataend)
        additem.put("issuingAuthority", issuingAuthority)
        ss.put(additem)
        Logger.log("CheckingInformationActivity", "提交司机卡修改日志--------------$ss")

        //重新封装json数据
        val body = ss.toString().substring(1, ss.toString().length - 1)
        // The user sees nothing from this request: there is no dialog, and both callbacks only
        // write to the log.
        EasyHttp.post("yyt/driver/update/driver/card/sync")
            .cacheKey("")
            .upJson(body)
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)//缓存没有直接请求
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    Logger.log("CheckingInformationActivity", e.toString())
                }

                //接口回调
                override fun onSuccess(s: String) {
                    Logger.log("CheckingInformationActivity", "提交司机卡修改日志--$s")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_activity_alarm_appeal)
        binding = ActivityCheckingInformationBinding.inflate(layoutInflater)

        // This second setContentView replaces the earlier layout, so the inflated binding's views
        // are the ones shown and the ones initView writes to.
        setContentView(binding.root)

        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Injection has to come before initView, which reads the injected fields right away.
        ARouter.getInstance().inject(this)

        initView()
    }

    /**
     * Views are matched by reference; the back arrow and textFive both finish the activity, and
     * any other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.headerBinding.back -> {
                finish()
            }
            binding.textFive -> {
                //返回
                finish()
            }
        }
    }

}
