/*
 * Edits one driver's name, phone numbers and linked vehicles, and sends the changes to the server.
 * onCreate injects the route extras and calls initViews, which binds the lists and fetches the
 * driver; the response fills the working lists and separate snapshots of the original phones and
 * cars. Phones are edited in phoneList through adapter callbacks. Linked cars change through
 * DriverVehicleEvent, received while the activity is registered with EventBus, and through
 * removals in the car list; these paths record added and removed ids. On save, onClick validates
 * the input, compares phoneList with originalPhones, builds a JSON body and hands it to
 * submitUpdate, which PUTs it and, on success, broadcasts a refresh event and closes the screen.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.bean.JsonBean
import base.mvp.BaseMessageAppCompatActivity

import app.binding.ActivityUpdateSaveDriverInfoBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.AddNewPhoneBean
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.app.home.json.Car
import com.rennero.xlyk.app.home.json.DriverInformationJson
import com.rennero.xlyk.app.home.json.Phone
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import app.home.adapter.AddPhoneAdapter
import app.home.adapter.DriverVehicleAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

import event.DriverVehicleEvent
import event.MessageEvent

import toast.ToastUtils

import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.InputUtil
import app.util.SpUtil
import app.util.TextFallbacks
import app.util.StatusBarUtil
import app.util.GsonUtil

@Route(path = "/ui/UpdateSaveDriverInfoActivity")
class UpdateSaveDriverInfoActivity : BaseMessageAppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityUpdateSaveDriverInfoBinding
    /**
     * Assigned in initViews before loadDriverInfo runs, because both response callbacks call hide
     * on it.
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Set by submitUpdate and dismissed in both of its callbacks.
     */
    private var waitDialog: WaitDialog? = null

    /**
     * Filled from the "id" extra by ARouter.inject. It is appended to the load URL and written
     * unquoted as "id" in the save body.
     */
    @JvmField
    @Autowired(name = "id")
    var driverId: String? = ""

    @JvmField
    @Autowired(name = "name")
    var driverName: String? = ""
    /**
     * The working list behind phoneAdapter. Entries with infoBefore "1" came from the server;
     * entries with "0" were added on this screen.
     */
    var phoneList: MutableList<AddNewPhoneBean> = ArrayList()
    /**
     * Separate bean copies of the loaded phones. They are never edited, so save can detect which
     * server phones changed.
     */
    var originalPhones: MutableList<AddNewPhoneBean> = ArrayList()
    /**
     * A snapshot of the loaded cars, used by onMessageEvent to tell newly linked cars from
     * existing ones.
     */
    var originalCars: MutableList<DriverVehicleBean> = ArrayList()
    /**
     * Ids of the loaded cars. Removing a car whose id is in this list records the id as deleted.
     */
    var originalCarIds = ArrayList<String>()
    /**
     * After loading, selectedCars refers to this same list object, so removals through
     * selectedCars also change it.
     */
    var driverCars: MutableList<DriverVehicleBean> = ArrayList()


    /**
     * Kept in the same order as selectedCars, because onItemClick removes from both lists at the
     * same position.
     */
    var selectedCarIds = ArrayList<String>()
    var selectedCars: MutableList<DriverVehicleBean> = ArrayList()
    private var phoneLayoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    var phoneAdapter: AddPhoneAdapter = AddPhoneAdapter()
    private var carLayoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    var carAdapter: DriverVehicleAdapter = DriverVehicleAdapter()
    /**
     * Server ids of loaded phones that the user deleted, sent as "phoneIds".
     */
    var deletedPhoneIds = ArrayList<String>()


    /**
     * Rebuilt on each save: loaded phones whose number or default flag no longer matches any
     * original phone.
     */
    private var updatedPhones: MutableList<AddNewPhoneBean> = ArrayList()
    private var newPhones: MutableList<AddNewPhoneBean> = ArrayList()
    /**
     * Recomputed by each DriverVehicleEvent and reduced by onItemClick. Sent as "carList".
     */
    var newCarIds: MutableList<String> = ArrayList()
    var deletedCarIds: MutableList<String> = ArrayList()

    /**
     * Holds the result of the last phone checked during save. Any empty or invalid number leaves
     * it true and blocks the request.
     */
    private var validationFailed = true
    /**
     * The number shown in the label of the next added phone. It starts from the count of loaded
     * phones.
     */
    private var phoneCounter:Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateSaveDriverInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must run before initViews, which reads driverName and, through loadDriverInfo, driverId.
        ARouter.getInstance().inject(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering only here keeps the activity subscribed while it is stopped, so an event
        // posted while another screen is in front is still delivered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler updates carAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DriverVehicleEvent?) {

        if(event!=null){
            // After loading, selectedCars may be the same object as driverCars, so this clear
            // empties that list too.
            selectedCars.clear()
            newCarIds.clear()
            deletedCarIds.clear()

            // selectedCars now refers to the event's own list, and later removals in onItemClick
            // change that list.
            selectedCars = event.driverVehicleBeanList
            carAdapter.setData(this,  event.driverVehicleBeanList)

            // An id becomes new when there are no original cars, or after the inner loop reaches
            // the last original car without a match. A match on any original car breaks out first.
            for (i in 0 until event.driverVehicleBeanList.size){
                if (originalCars.isEmpty()) {
                    newCarIds.add(event.driverVehicleBeanList[i].carId.toString())
                }
                // Example: original cars 5 and 7, event cars 7 and 9. Car 7 matches at j=1. Car 9
                // misses 5 and then misses 7 at the last index, so newCarIds becomes ["9"].
                for (j in originalCars.indices) {
                    // Every car loaded into originalCars has infoBefore "1", so for those cars
                    // this test always passes.
                    if (originalCars[j].infoBefore == "1") {
                        if (originalCars[j].carId == event.driverVehicleBeanList[i].carId) {
                            break
                        } else {
                           if(originalCars.size-1==j){
                               newCarIds.add(event.driverVehicleBeanList[i].carId.toString())
                               break
                           }
                        }
                    }
                }
            }
            for (i in newCarIds.indices) {
                Logger.log(
                    "UpdateSaveDriverInfoActivity",
                    newCarIds.size.toString() + "取出新增的数据" + newCarIds + "关联车辆"
                )
            }

            // The list is parsed from its string form. For example, [3, 8] becomes "3, 8", then
            // "3,8", then the parts "3" and "8".
            var delete = event.deleteIdList.toString().substring(1, event.deleteIdList.toString().length - 1)
            delete = delete.replace(" ", "")
            val deletes = delete.split(",").toTypedArray()
            val integerList = listOf(*deletes)
            val list = ArrayList(integerList)
            for (k in list.indices) {
                deletedCarIds.add(list[k].toString())
            }


            Logger.log(
                "UpdateSaveDriverInfoActivity",
                "取出删除的数据$deletedCarIds" + "关联车辆"
            )
            // Rebuilt in event order so positions line up with selectedCars.
            selectedCarIds.clear()
            for (i in 0 until event.driverVehicleBeanList.size) {
                selectedCarIds.add(event.driverVehicleBeanList[i].carId.toString())
            }
        }
    }


    /**
     * Registration is guarded because onStart runs again each time the activity comes back to the
     * front.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Fetches the driver by id with the stored Authorization token and no cache. Any failure shows
     * a toast and closes the screen, because there is nothing to edit.
     */
    fun loadDriverInfo(context: Context) {
        EasyHttp.get("yyt/driver/driverList/" + driverId)
            .headers(
                "Authorization",
                SpUtil.getString2(this, "Authorization", "")
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    // The skeleton is hidden on both paths, so the placeholder never stays over
                    // the form.
                    skeletonScreen.hide()
                    ToastUtils.show("数据加载失败,请稍后重试")
                    finish()
                }

                override fun onSuccess(t: String) {
                    skeletonScreen.hide()

                    Logger.log("DriverInformationModel", "司机通讯录信息--$t")
                    try {
                        val mClient = GsonUtil.fromJson2(
                            t,
                            DriverInformationJson::class.java
                        )
                        // A null parse result or any code other than 200 takes the else branch,
                        // which closes the screen.
                        if ((mClient?.code) == 200) {

                            // Clearing first means a repeated load replaces the lists instead of
                            // appending to them.
                            phoneList.clear()
                            originalPhones.clear()
                            for (i in 0 until (mClient?.data?.phoneList?.size ?: 0)) {
                                val bean: Phone? =
                                    mClient?.data?.phoneList?.get(i)
                                val phoneBean = AddNewPhoneBean()
                                // Labels are numbered from 1 in server order, for example "联系方式1"
                                // for the first phone.
                                phoneBean.contactInformation = "联系方式" +(i+1)
                                phoneBean.editContactInformation = bean?.driverMobile.toString()
                                // A phone is marked as the default only when defaultFlag is
                                // exactly 1.
                                phoneBean.isCheck = (bean?.defaultFlag) == 1
                                // When the id is null, toString on the nullable value gives the
                                // text "null".
                                phoneBean.id = bean?.id.toString()
                                phoneBean.infoBefore = "1"
                                phoneList.add(phoneBean)

                                // A second, independent bean, so edits made through phoneList
                                // leave this snapshot unchanged for the comparison at save.
                                val phoneBeanOld = AddNewPhoneBean()
                                phoneBeanOld.contactInformation = "联系方式" +(i+1)
                                phoneBeanOld.editContactInformation = bean?.driverMobile.toString()
                                phoneBeanOld.isCheck = (bean?.defaultFlag) == 1
                                phoneBeanOld.id = bean?.id.toString()
                                phoneBeanOld.infoBefore = "1"
                                originalPhones.add(phoneBeanOld)
                            }
                            // With two loaded phones, the next added phone is labelled 3.
                            phoneCounter = phoneList.size
                            phoneAdapter.setPhoneList(context, phoneList)


                            driverCars.clear()
                            originalCars.clear()
                            selectedCarIds.clear()
                            originalCarIds.clear()
                            for (i in 0 until (mClient?.data?.carList?.size ?: 0)) {
                                val bean: Car? =
                                    mClient?.data?.carList?.get(i)
                                val carBean = DriverVehicleBean()
                                carBean.carName = bean?.licensePlateNumber
                                carBean.carCode = bean?.frameNumber
                                carBean.carId = bean?.id.toString()
                                carBean.infoBefore = "1"
                                driverCars.add(carBean)

                                selectedCarIds.add(bean?.id.toString())
                                originalCarIds.add(bean?.id.toString())
                            }
                            // An alias, not a copy: selectedCars and driverCars are now the same
                            // list.
                            selectedCars = driverCars


                            // Builds new beans instead of reusing the ones in driverCars, so
                            // removing selected cars does not shrink originalCars.
                            for (i in 0 until (mClient?.data?.carList?.size ?: 0)) {
                                val bean: Car? =
                                    mClient?.data?.carList?.get(i)
                                val carBean = DriverVehicleBean()
                                carBean.carName = bean?.licensePlateNumber
                                carBean.carCode = bean?.frameNumber
                                carBean.carId = bean?.id.toString()
                                carBean.infoBefore = "1"
                                originalCars.add(carBean)
                            }


                            carAdapter.setData(context, driverCars)
                        } else {
                            ToastUtils.show("数据加载失败,请稍后重试")
                            finish()
                        }
                    } catch (e: java.lang.Exception) {
                        ToastUtils.show("数据加载失败,请稍后重试")
                        Logger.log(
                            "DriverInformationModel",
                            "司机通讯录信息Json解析失败"
                        )
                        finish()
                    }
                }
            })
    }



        /**
         * Binds the adapters and listeners before loadDriverInfo so the response can render at
         * once. A skeleton covers the scroll view until that response arrives.
         */
        fun initViews() {
            StatusBarUtil.setStatusBarDarkMode(this)
            binding.titleBar.tvTitle.setText("司机信息")
            binding.titleBar.ivBack.setOnClickListener(this)
            binding.btnSave.setOnClickListener(this)
            binding.btnAddPhone.setOnClickListener(this)
            binding.btnLinkCar.setOnClickListener(this)
            binding.rvPhone.setLayoutManager(phoneLayoutManager)
            binding.rvPhone.adapter = phoneAdapter
            binding.rvCar.setLayoutManager(carLayoutManager)
            binding.rvCar.adapter = carAdapter
            binding.etName.setText(
                TextFallbacks.instance.emptyIfNull(
                    driverName
                )
            )
            skeletonScreen = Skeleton.bind(binding.nsvView)
                .load(R.layout.dialog_loading)
                .shimmer(true)
                .angle(20)
                .duration(2000)
                .color(R.color.color_fafafa)
                .show()
            // setText below calls onTextChanged again. The comparison rewrites the text only when
            // filtering changed it, and setSelection puts the cursor at the end.
            binding.etName.addTextChangedListener(object : TextWatcher {
                var filteredText = ""
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val input = binding.etName.text.toString()    //获取输入框里面的内容
                    filteredText = InputUtil.filter(input)
                    if (input != filteredText) {
                        binding.etName.setText(filteredText)
                        binding.etName.setSelection(filteredText.length)
                    }
                }
                override fun afterTextChanged(editable: Editable) {
                }
            })
            phoneAdapter.setListener(object : AddPhoneAdapter.PhoneActionListener {
                // Keeps exactly one default phone: every entry is cleared and then the tapped
                // position is set.
                override fun onCheckToggle(context: Context, position: Int, isCheck: Boolean) {
                    for (i in 0 until phoneList.size) {
                        phoneList[i].isCheck = false
                    }
                    phoneList[position].isCheck = true
                    phoneAdapter.setPhoneList(context, phoneList)
                }
                // Only phones loaded from the server record their id. The test depends only on
                // position, so the id is added at most once. Deleting the default phone leaves
                // none checked, and save then asks for one.
                override fun onDelete(context: Context, position: Int) {
                    for (i in 0 until phoneList.size) {
                        if (phoneList[position].infoBefore == "1") {
                            deletedPhoneIds.add(phoneList[position].id)
                            break
                        }
                    }
                    phoneList.removeAt(position)
                    phoneAdapter.setPhoneList(context, phoneList)
                }
                // Edits are written straight into phoneList. Save reads the numbers from there,
                // not from the views.
                override fun onTextChanged(context: Context, position: Int, phone: String) {
                    phoneList[position].editContactInformation = phone
                }
            })

            carAdapter.setListener(object : DriverVehicleAdapter.DriverVehicleClickListener {
                // A car that was linked at load time is recorded in deletedCarIds, and its id is
                // removed from newCarIds in case it was added earlier. The three removals rely on
                // selectedCarIds and selectedCars sharing the same order.
                override fun onItemClick(context: Context, position: Int, id: String) {
                    for (i in 0 until selectedCars.size) {
                        if (originalCarIds.contains(selectedCars[position].carId.toString())) {
                            deletedCarIds.add(selectedCars[position].carId.toString())
                            break
                        }
                    }
                    selectedCarIds.removeAt(position)
                    newCarIds.remove(id)
                    selectedCars.removeAt(position)
                    carAdapter.setData(context, selectedCars)
                }
            })




            loadDriverInfo(this)
        }

    /**
     * Dispatches the four clickable controls. The save branch returns early on the first failed
     * check.
     */
    override fun onClick(v: View) {

        if (v === binding.titleBar.ivBack) {//返回
            finish()
        } else if (v === binding.btnLinkCar) {//关联车辆

            // Passes both id lists in their list string form, for example "[5, 7]".
            ARouter.getInstance().build("/ui/AddressBookSwitchCarActivity")
                .withString("idString", selectedCarIds.toString()).withString("idBeforeSting", originalCarIds.toString())
                .navigation()
        } else if (v === binding.btnAddPhone) {//添加新的联系号码
            val bean = AddNewPhoneBean()
            // With no phones left, numbering restarts at 1 and the new phone becomes the default,
            // so one phone is always checked.
            if (phoneList.size == 0) {
                phoneCounter = 0
                bean.isCheck = true
            } else {
                bean.isCheck = false
            }
            phoneCounter++
            bean.infoBefore = "0"
            bean.contactInformation = "联系方式" +phoneCounter
            bean.editHintContactInformation = "请输入联系方式" +phoneCounter
            phoneList.add(bean)
            phoneAdapter.setPhoneList(this, phoneList)
        } else if (v === binding.btnSave) {

            // Cleared on every save attempt so a failed attempt leaves nothing behind.
            updatedPhones.clear()
            newPhones.clear()

            if (TextUtils.isEmpty(binding.etName.getText())) {
                ToastUtils.show("请输入司机姓名")
                return
            }
            if (phoneList.size <= 0) {
                ToastUtils.show("请添加联系方式")
                return
            }

            if (phoneList.none { it.isCheck}) {
                ToastUtils.show("请先勾选联系方式")
                return
            }


            // The loop stops at the first empty or invalid number. Because the size check above
            // guarantees at least one phone, validationFailed is always set here.
            for (i in 0 until phoneList.size) {
                if (TextUtils.isEmpty(phoneList[i].editContactInformation)) {
                    ToastUtils.show("请输入联系方式")
                    validationFailed = true
                    break
                } else {
                    validationFailed = false

                    if (!PhoneValidator.instance.isValidMobile(phoneList[i].editContactInformation)) {
                        ToastUtils.show("手机号格式错误")
                        validationFailed = true
                        break
                    } else {
                        validationFailed = false
                    }

                }
            }

            if (!validationFailed) {
                if (selectedCarIds.size <= 0) {
                    ToastUtils.show("请选择关联车辆")
                } else {

                    // New phones are sent without an id, carrying only the number and the default
                    // flag.
                    for (i in 0 until phoneList.size) {
                        if (phoneList[i].infoBefore == "0") {
                            val bean = AddNewPhoneBean()
                            bean.editContactInformation = phoneList[i].editContactInformation
                            bean.isCheck = phoneList[i].isCheck
                            newPhones.add(bean)
                        }
                    }

                    // A loaded phone counts as updated when no original phone has both the same
                    // number and the same flag. It is compared with every original, not only the
                    // one with the same id. Example: originals A (default) and B, and the user
                    // makes B the default. Then A and B both reach the last index unmatched, and
                    // both are added.
                    for (i in 0 until phoneList.size) {
                        var sequence = originalPhones.size - 1
                        for (j in 0 until originalPhones.size) {
                            if (phoneList[i].infoBefore == "1") {

                                if (phoneList[i].isCheck == originalPhones[j].isCheck && phoneList[i].editContactInformation == originalPhones[j].editContactInformation) {
                                    break
                                } else {
                                    if (sequence == j) {
                                        val bean = AddNewPhoneBean()
                                        bean.isCheck = phoneList[i].isCheck
                                        bean.id = phoneList[i].id
                                        bean.editContactInformation = phoneList[i].editContactInformation
                                        updatedPhones.add(bean)
                                        break
                                    }
                                }
                            } else {
                                // This branch runs only for local phones, which never enter the
                                // comparison, so the lowered sequence does not affect the result.
                                sequence--
                            }
                        }
                    }
                    for (i in newPhones.indices) {
                        Logger.log(
                            "UpdateSaveDriverInfoActivity",
                            "取出新增的数据" + newPhones[i].editContactInformation + "----------" + newPhones[i].isCheck
                        )
                    }
                    for (i in updatedPhones.indices) {
                        Logger.log(
                            "UpdateSaveDriverInfoActivity",
                            "取出修改过的数据" + updatedPhones[i].editContactInformation + "----------" + updatedPhones[i].isCheck
                        )
                    }



                    Logger.log(
                        "UpdateSaveDriverInfoActivity",
                        "取出删除的联系方式数据---------$deletedPhoneIds"
                    )
                    Logger.log("UpdateSaveDriverInfoActivity", "取出新增的关联车辆id数据$newCarIds")
                    Logger.log(
                        "UpdateSaveDriverInfoActivity",
                        "取出删除的关联车辆id数据$deletedCarIds"
                    )

                    // The flag is sent as the string "1" or "0", not as a number.
                    val phoneJsonArr = JSONArray()
                    for (i in newPhones.indices) {
                        val phone = JSONObject()
                        phone.put("driverMobile", newPhones[i].editContactInformation)
                        if (newPhones[i].isCheck) {
                            phone.put("defaultFlag", "1")
                        } else {
                            phone.put("defaultFlag", "0")
                        }
                        phoneJsonArr.put(phone)
                    }




                    val phoneUpdateJsonArr = JSONArray()
                    for (i in updatedPhones.indices) {
                        val phone = JSONObject()
                        phone.put("id", updatedPhones[i].id)
                        phone.put("driverMobile", updatedPhones[i].editContactInformation)
                        if (updatedPhones[i].isCheck) {
                            phone.put("defaultFlag", "1")
                        } else {
                            phone.put("defaultFlag", "0")
                        }
                        phoneUpdateJsonArr.put(phone)
                    }




                    // The list string form without brackets. For example, ["9"] becomes "9" and
                    // gives one {"id":"9"} object. An empty list gives "", which leaves carList as
                    // [].
                    val carsString = newCarIds.toString()
                        .replace("[", "")
                        .replace("]", "")



                    val carUpdateJsonArr = JSONArray()
                    if (!TextUtils.isEmpty(carsString)) {
                        val carsStrings = carsString.split(",").toTypedArray()
                        val l = listOf(*carsStrings)
                        val carsIds = ArrayList(l)
                        for (i in carsIds.indices) {
                            val car = JSONObject()
                            car.put("id", carsIds[i])
                            carUpdateJsonArr.put(car)
                        }
                    }



                    // Built by hand. Only the name is escaped with JSONObject.quote. driverId is
                    // inserted as is, and the deleted-id lists use their toString form, for
                    // example [3, 8], with unquoted elements.
                    val result =
                        ("{\"id\":" + driverId + ",\"name\":" + JSONObject.quote(binding.etName.getText().toString()) + ",\"phoneList\":" + phoneJsonArr + ""
                                + ",\"updatePhoneList\":" + phoneUpdateJsonArr + ",\"carList\":" + carUpdateJsonArr + ",\"phoneIds\":" + deletedPhoneIds + ",\"carIds\":" + deletedCarIds + "}")

                    Logger.log("UpdateSaveDriverInfoActivity", result)
                    submitUpdate(result)
                }
            }
        }
    }

        /**
         * Shows a blocking wait dialog, then PUTs the body with the stored Authorization token.
         * The user stays on the screen after an error, so they can retry.
         */
        fun submitUpdate(result: String) {
            waitDialog = WaitDialog.show("").setCancelable(false)
            EasyHttp.put("yyt/driver/updateDriver")
                .upJson(result.toString())
                .headers(
                    "Authorization",
                    SpUtil.getString2(this, "Authorization", "")
                )
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        Logger.log("UpdateSaveDriverInfoActivity", e.toString())
                        // The toast depends on connectivity, to tell a network loss apart from a
                        // server failure.
                        if (!NetworkUtils.isConnected(
                                MyApplication.application
                            )
                        ) {
                            ToastUtils.show("断网了，请检查网络设置")
                        } else {
                            ToastUtils.show("服务器繁忙，请稍后重试")
                        }
                    }

                    override fun onSuccess(t: String) {
                        waitDialog?.doDismiss()
                        Logger.log("UpdateSaveDriverInfoActivity", "修改司机信息--$t")
                        try {

                            val mClient = GsonUtil.fromJson2(
                                t,
                                JsonBean::class.java
                            )
                            // On success, the posted MessageEvent lets subscribers refresh before
                            // this screen closes.
                            if ((mClient?.code) == 200) {
                                ToastUtils.show("操作成功")
                                EventBus.getDefault().post(MessageEvent("刷新通讯录列表"))
                                finish()
                            } else {
                                // Shows the server's msg when there is one, otherwise a fixed
                                // failure text.
                                if (TextUtils.isEmpty(mClient?.msg)) {
                                    ToastUtils.show("修改司机信息失败")
                                } else {
                                    ToastUtils.show(mClient?.msg)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // A response that cannot be parsed counts as a failed update. The
                            // activity stays open.
                            ToastUtils.show("修改司机信息失败")
                            Logger.log(
                                "AddNewDriverActivity",
                                "修改司机信息Json解析失败"
                        )
                        }
                    }
                })
        }

}
