/*
 * Collects a driver's name, one or more phone numbers with one marked as the default, and a set of
 * linked vehicles, then posts them as JSON to "yyt/driver". Phone rows live in phoneList, and
 * vehicles live in vehicleList with carIds kept index-parallel to it. The two adapters report
 * toggles, deletions, typed text and vehicle removals through listeners that edit those lists and
 * push them back to the adapters. Vehicle choices arrive from the selection screen as a
 * DriverVehicleEvent on EventBus, which is registered in onStart and unregistered in onDestroy.
 * Submit validates the input, builds the body and, on a response code of 200, posts a refresh
 * event and finishes.
 */
package com.rennero.xlyk.app.home.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.home.adapter.AddPhoneAdapter
import app.home.adapter.DriverVehicleAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.bean.JsonBean
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.AddNewPhoneBean
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import event.DriverVehicleEvent
import event.MessageEvent
import event.PhoneNumberRefreshEvent
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import router.RouterManager
import toast.ToastUtils
import app.util.GsonUtil
import app.util.InputUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import app.util.StatusBarUtil
import app.binding.ActivityAddNewDriverBinding

@Route(path = "/ui/AddNewDriverActivity")
class AddNewDriverActivity : BaseMessageAppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAddNewDriverBinding

    //等等加载数据
    private var waitDialog: WaitDialog? = null

    //联系方式集合
    var phoneList = mutableListOf<AddNewPhoneBean>()

    //车信息集合
    var vehicleList = mutableListOf<DriverVehicleBean>()

    //车辆id集合
    var carIds = arrayListOf<String>()
    /**
     * Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed; the
     * application context is used because the field is built before onCreate.
     */
    private var phoneLayoutManager = LinearLayoutManager(MyApplication.application, 1, false)
    var phoneAdapter = AddPhoneAdapter()

    private var carLayoutManager = LinearLayoutManager(MyApplication.application, 1, false)
    var carAdapter = DriverVehicleAdapter()

    //联系方式索引
    private var contactIndex: Int = 1

    //联系方式校验结果
    private var checkFailed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewDriverBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because unregistering an object that is not registered makes EventBus log a
        // warning.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 关联车辆信息发生改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DriverVehicleEvent?) {
        if (event != null) {
            vehicleList.clear()//关联车辆
            // The event's list replaces the field, and carIds is rebuilt below in the same order,
            // so index i of carIds and vehicleList refer to the same vehicle, as onItemClick
            // relies on.
            vehicleList = event.driverVehicleBeanList
            carAdapter.setData(this@AddNewDriverActivity, event.driverVehicleBeanList)
            //清空车辆集合
            carIds.clear()
            for (i in 0 until event.driverVehicleBeanList.size) {
                carIds.add(event.driverVehicleBeanList[i].carId.toString())//关联车辆id集合
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // There is no unregister in onStop, so the subscription stays active while the vehicle
        // selection screen is on top, and its event is delivered on the main thread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    //初始化视图
    private fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(this)
        binding.toolbar.title.text = "添加司机"
        binding.toolbar.return2.setOnClickListener(this)

        binding.filterPanel.setOnClickListener(this) //联系方式加

        binding.sortPanel.setOnClickListener(this) //提交

        binding.countText.setOnClickListener(this) //关联车辆

        //设置适配器
        binding.historyList.layoutManager = phoneLayoutManager
        binding.historyList.adapter = phoneAdapter

        binding.resultList.layoutManager = carLayoutManager
        binding.resultList.adapter = carAdapter

        //联系方式集合
        val bean = AddNewPhoneBean()
        // The first row starts as the default contact.
        bean.isCheck = true
        bean.contactInformation = "联系方式1"
        bean.editHintContactInformation = "请输入联系方式1"
        phoneList.add(bean)
        phoneAdapter.setPhoneList(this, phoneList)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            private var filtered: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //获取内容
                val input = binding.searchInput.text.toString()
                //过滤输入内容
                filtered = InputUtil.filterChinese(input)
                // setText re-enters onTextChanged, but on that pass the text already equals the
                // filtered text, so it does not loop; the cursor is then moved to the end.
                if (input != filtered) {
                    binding.searchInput.setText(filtered)
                    binding.searchInput.setSelection(filtered!!.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //联系方式适配器
        phoneAdapter.setListener(object : AddPhoneAdapter.PhoneActionListener {
            override fun onCheckToggle(context: Context, position: Int, checked: Boolean) {
                // Clears every row's flag before setting the tapped one, so at most one row is the
                // default.
                for (i in 0 until phoneList.size) {
                    val itemBean = phoneList[i]
                    itemBean.isCheck = false//全部为false
                }
                val itemBean = phoneList[position]
                itemBean.isCheck = true
                phoneAdapter.setPhoneList(context, phoneList)//刷新适配器
            }

            override fun onDelete(context: Context, position: Int) {
                // Labels are not renumbered after a removal; if the default row is removed, none
                // is checked until the user picks one, and submit then shows "请勾选联系方式".
                phoneList.removeAt(position)
                phoneAdapter.setPhoneList(context, phoneList)//刷新适配器
            }

            //联系方式输入内容
            override fun onTextChanged(context: Context, position: Int, phone: String) {
                val itemBean = phoneList[position]
                // Typed text is stored on the bean so submit can read every number without
                // touching the row views.
                itemBean.editContactInformation = phone
            }
        })

        //车辆适配器
        carAdapter.setListener(object : DriverVehicleAdapter.DriverVehicleClickListener {
            override fun onItemClick(context: Context, position: Int, id: String) {
                //刷新集合
                carIds.removeAt(position)
                vehicleList.removeAt(position)
                carAdapter.setData(context, vehicleList)
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.return2) {//返回键
            finish()
        } else if (v == binding.filterPanel) {//联系方式
            val addNewPhoneBean = AddNewPhoneBean()
            // With no rows left, contactIndex is reset so the new row becomes "联系方式1" and is made
            // the default; for example, with rows 1 and 2 present, contactIndex goes from 2 to 3
            // and the row is labelled "联系方式3".
            if (phoneList.size == 0) {
                contactIndex = 0
                addNewPhoneBean.isCheck = true
            } else {
                addNewPhoneBean.isCheck = false
            }
            contactIndex++
            addNewPhoneBean.contactInformation = "联系方式$contactIndex"
            addNewPhoneBean.editHintContactInformation = "请输入联系方式$contactIndex"
            phoneList.add(addNewPhoneBean)
            phoneAdapter.setPhoneList(this, phoneList)
        } else if (v == binding.sortPanel) {//新增
            // The checks run in this order: at least one row, a non-empty name, then each row's
            // number, then a default row, then at least one vehicle.
            if (phoneList.size <= 0) {
                ToastUtils.show("请添加联系方式")
                return
            }
            if (TextUtils.isEmpty(binding.searchInput.text)) {
                ToastUtils.show("请输入司机姓名")
                return
            }
            var isChecked = false
            // The loop stops at the first empty or invalid number after showing its toast, so
            // isChecked then reflects only the rows visited, and the default-row check below still
            // runs.
            for (i in 0 until phoneList.size) {
                if (phoneList[i].isCheck) {
                    isChecked = true
                }
                //校验联系方式
                checkFailed = if (TextUtils.isEmpty(phoneList[i].editContactInformation)) {
                    ToastUtils.show("请输入联系方式")
                    true
                } else if (PhoneValidator.isValidMobile(phoneList[i].editContactInformation)) {
                    false
                } else {
                    ToastUtils.show("手机号格式错误")
                    true
                }
                if (checkFailed) {
                    break
                }
            }
            if (!isChecked) {
                ToastUtils.show("请勾选联系方式")
                return
            }
            // The body is built only when every visited row passed, which after a full loop means
            // every row.
            if (!checkFailed) {
                if (carIds.size <= 0) {
                    ToastUtils.show("请选择关联车辆")
                    return
                }
                val phoneListArray = JSONArray()
                for (i in 0 until phoneList.size) {
                    val jsonObject = JSONObject()
                    // Each row becomes {"driverMobile": number, "defaultFlag": "1" or "0"}, with
                    // "1" only for the checked row.
                    jsonObject.put("driverMobile", phoneList[i].editContactInformation)
                    if (phoneList[i].isCheck) {
                        jsonObject.put("defaultFlag", "1")
                    } else {
                        jsonObject.put("defaultFlag", "0")
                    }
                    phoneListArray.put(jsonObject)
                }
                val s =
                    "{\"name\":" + JSONObject.quote(binding.searchInput.text.toString()) + ",\"phoneList\":" + phoneListArray + ",\"carIds\":" + carIds + "}"
                Logger.log("AddNewDriverActivity", s)
                //添加司机
                submitDriver(s)
            }
            //通知刷新手机号码
            EventBus.getDefault().post(PhoneNumberRefreshEvent("车辆基本信息刷新手机号码"))
        } else if (v == binding.countText) {//跳转至关联车辆
            // Passes the current ids as a single string such as "[12, 34]".
            RouterManager.getInstance().build("/ui/AddressBookSwitchCarActivity")
                .withString("idString", carIds.toString()).navigation()
        }
    }

    /**
     * 添加司机
     */
    private fun submitDriver(s: String) {
        // A non-cancelable wait dialog blocks input until one of the callbacks dismisses it.
        waitDialog = WaitDialog.show("").setCancelable(false)
        val request = EasyHttp.post("yyt/driver")
        request.upJson(s.toString())
        request.headers(
            "Authorization",
            SpUtil.getString(this@AddNewDriverActivity, "Authorization", "")
        )
        request.cacheKey("")
        request.cacheMode(CacheMode.NO_CACHE) //无缓存
        request.execute(object : SimpleCallBack<String>() {
            override fun onError(e: ApiException) {
                if (waitDialog != null) {
                    waitDialog!!.doDismiss()
                }
                Logger.log("AddNewDriverActivity", e.toString())
                // The error toast is chosen by whether a network is available at the time of the
                // failure.
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    ToastUtils.show("断网了，请检查网络设置")
                } else {
                    ToastUtils.show("服务器繁忙，请稍后重试")
                }
            }

            override fun onSuccess(response: String) {
                Logger.log("AddNewDriverActivity", "添加司机--$response")
                if (waitDialog != null) {
                    waitDialog!!.doDismiss()
                }
                try {
                    val bean = GsonUtil.fromJson(response, JsonBean::class.java)
                    // Only code 200 counts as success; any other code shows the server's msg, and
                    // a parse exception shows "添加失败".
                    if (bean?.code == 200) {//成功
                        ToastUtils.show("操作成功")
                        //发送eventbus
                        EventBus.getDefault().post(MessageEvent("刷新通讯录列表"))
                        finish()
                    } else {
                        ToastUtils.show(bean?.msg)
                    }
                } catch (e: Exception) {
                    ToastUtils.show("添加失败")
                    Logger.log("AddNewDriverActivity", "添加司机JSon解析失败")
                }
            }
        })
    }
}
