/*
 * Shows the vehicles linked to the signed-in account page by page, lets the user search by plate,
 * pick exactly one vehicle and send the choice back to other screens through an EventBus
 * VehicleSelectEvent. Every search trigger (keyboard done key, IME search action, the countText
 * button, pull-to-refresh) resets pageNum to 1 and calls fetchCarList with isRefresh true.
 * Load-more increments pageNum and appends. Responses rebuild the shared vehicles list, pre-check
 * the row whose plate equals licensePlateNumber and push the list into the adapter. Tapping a row
 * stores that row's fields, and tapping emptyText posts them and closes the screen.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import app.binding.RefreshListLayoutBinding
import app.home.adapter.SelectLicensePlateNumberAdapter
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import util.ActivityUtils
import app.util.GsonUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.Logger
import app.util.SpUtil
import app.util.TextFallbacks
import utils.bindClearButton
import com.rennero.xlyk.app.vehicle.json.CarInfoJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.MonitoringRoutesEvent
import event.VehicleSelectEvent
import toast.ToastUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * ARouter opens this screen by this path, and the caller may pass the currently used plate as the
 * "licensePlateNumber" extra.
 */
@Route(path = "/ui/selectLicensePlateNumberActivity")
class SelectLicensePlateNumberActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: RefreshListLayoutBinding
    var loadingDialog: SkeletonScreen? = null
    /**
     * Written by the scroll listener and read after every successful load, so appending a page
     * keeps the list where the user was instead of jumping to the top.
     */
    var firstVisiblePosition = 0
    var firstVisibleOffset = 0
    private var keyboardHelper: KingKeyboard? = null

    /**
     * Set from the intent by the generated injector and overwritten by the row the user checks;
     * any row in a later response whose plate equals this value arrives already checked.
     */
    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""
    private var layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    private var searchKeyword = ""

    /**
     * 选中项id
     */
    var selectedId = ""

    /**
     * 车牌号
     */
    var selectedPlateNumber=""

    /**
     * 品牌类型
     */
    var brandType = ""

    /**
     * 车辆id
     */
    var vehicleId = ""

    /**
     * 终端编号
     */
    var deviceCode = ""

    /**
     * 车id
     */
    var selectedCarId = ""
    /**
     * This is the layout manager actually attached to resultList, so scroll restoration must go
     * through it.
     */
    var vehicleLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    var adapter = SelectLicensePlateNumberAdapter()

    /**
     * 车辆列表
     */
    var vehicles: MutableList<SwitchVehiclesBean> = ArrayList()

    /**
     * 页码
     */
    var pageNum = 1

    /**
     * 页容量
     */
    var pageSize = 20

    /**
     * Binding must be inflated before setContentView, and inject must run before initViews so
     * licensePlateNumber is already set when the first response compares plates against it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 ViewBinding
        binding = RefreshListLayoutBinding.inflate(layoutInflater)
        ActivityUtils.init(this)
        // 设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor("#FD7E32")
        setContentView(binding.root)
        supportActionBar?.hide()
        ARouter.getInstance().inject(this)
        initViews()
    }

    /**
     * onStart runs each time the screen becomes visible again, and EventBus throws if the same
     * subscriber registers twice, hence the check.
     */
    override fun onStart() {
        super.onStart()
        //判断当前Activity 是否注册 如果没有注册则注册为事件订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering only here keeps the screen subscribed while it is stopped; the custom keyboard
     * is released as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        //已注册则取消订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }

    /**
     * Wires clicks, the list, the loading skeleton, the custom keyboard, selection, paging and
     * search, then starts the first load.
     */
    private fun initViews() {
        binding.toolbar.titleText.text = "切换车辆"
        // 点击事件
        binding.toolbar.backButton.setOnClickListener(this)
        binding.emptyText.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.leftContainer.setOnClickListener(this)
        binding.footerContainer.setOnClickListener(this)
        binding.searchInput.bindClearButton(binding.searchIcon)
        // 初始化车辆列表
        binding.resultList.setLayoutManager(vehicleLayoutManager)
        binding.resultList.setAdapter(adapter)
        // 初始化加载对话框
        loadingDialog = Skeleton.bind(binding.resultList)
            .load(R.layout.loading_dialog_view)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.white)
            .show()
        // 初始化键盘
        keyboardHelper =
            KingKeyboard(this, binding.filterContainer, null)
        // The custom keyboard is drawn inside filterContainer and types into searchInput instead
        // of the system keyboard.
        KeyboardHelper.instance.bind(keyboardHelper!!, binding.searchInput)
        // The done key starts a fresh search from page 1, hiding the tab and sort containers until
        // the response decides which one to show.
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(view: View?, currentId: Int) {
                // 重置页码
                pageNum = 1
                loadingDialog?.show()
                binding.resultList.visibility = View.VISIBLE
                binding.tabContainer.visibility = View.GONE
                binding.sortContainer.visibility = View.GONE
                //调用接口网络查询
                fetchCarList(
                    MyApplication.application,
                    binding.searchInput.text.toString(),
                    pageNum,
                    pageSize,
                    true
                )
            }
        })
        //车辆列表
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Records the adapter position and top offset of the first attached child; for
            // example, item 5 scrolled 30 pixels above the top gives 5 and -30.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager
                if (layoutManager != null) {
                    val view = layoutManager.getChildAt(0)
                    if (view != null) {
                        //获取与该view的顶部的偏移量
                        firstVisiblePosition = recyclerView.layoutManager?.getPosition(view)!!
                        val layoutManager2 = recyclerView.layoutManager
                        if (layoutManager2 != null) {
                            val view1 = layoutManager2.getChildAt(0)
                            if (view1 != null) {
                                firstVisibleOffset = view1.top
                            }
                        }
                    }
                }
            }
        })
        // Starts with the empty list, so the skeleton sits over an empty adapter until data
        // arrives.
        adapter.setData(this, vehicles, "", "")
        adapter.setListener(object : SelectLicensePlateNumberAdapter.OnCheckChangedListener {
            // Single selection: every row is unchecked before the tapped one is checked, and its
            // fields are kept for the confirm button and for re-checking that plate on later
            // loads.
            override fun onCheckChanged(context: Context, position: Int, check: Boolean) {
                //点一辆 单选
                for (i in vehicles.indices) {
                    vehicles[i].isCheck = false
                }
                vehicles[position].isCheck = true
                adapter.setData(context, vehicles, "", "修改司机卡")
                selectedId = vehicles[position].id.toString()
                selectedPlateNumber = vehicles[position].plateNumber.toString()
                licensePlateNumber = selectedPlateNumber
                brandType = vehicles[position].brandType.toString()
                vehicleId = vehicles[position].vehicleId.toString()
                deviceCode = vehicles[position].deviceCode.toString()
                selectedCarId = vehicles[position].id.toString()
            }
        })

        // 设置刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            // 下拉刷新逻辑
            pageNum = 1
            fetchCarList(this@SelectLicensePlateNumberActivity, binding.searchInput.text.toString(), pageNum,pageSize,true)
        }
        // 设置加载更多监听器
        binding.refreshLayout.setOnLoadMoreListener {
            // 上拉加载逻辑
            pageNum++
            fetchCarList(this@SelectLicensePlateNumberActivity, binding.searchInput.text.toString(), pageNum,pageSize,false)
        }

        // The first load uses whatever the search field holds when the screen is created.
        fetchCarList(
            this,
            binding.searchInput.text.toString(),
            pageNum,
            pageSize,
            true
        )
        // Returning false leaves the editor action unconsumed, so the default handling still runs.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1
                KeyboardUtil.instance.hideKeyboard(this@SelectLicensePlateNumberActivity)
                loadingDialog?.show()
                binding.resultList.visibility = View.VISIBLE
                binding.tabContainer.visibility = View.GONE
                binding.sortContainer.visibility = View.GONE
                fetchCarList(
                    this,
                    binding.searchInput.text.toString(),
                    pageNum,pageSize,true
                )
            }
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MonitoringRoutesEvent) {  }

    /**
     * 车辆列表
     */
    private fun fetchCarList(
        context: Context,
        licensePlateNumber: String,
        pageNum: Int,
        pageSize: Int,
        isRefresh: Boolean
    ) {
        // The licensePlateNumber parameter is the search text and shadows the field; the request
        // sends it with the paging values and the stored Authorization header, and bypasses the
        // cache.
        EasyHttp.get("app/homepage/relevancy/car/list2")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .params("pageNum", pageNum.toString())
            .params("pageSize", pageSize.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // A failed request stops both refresh and load-more indicators and shows
                // sortContainer as the empty state, leaving vehicles unchanged.
                override fun onError(e: ApiException) {
                    loadingDialog?.hide()
                    val bi = binding
                    bi.refreshLayout.finishRefresh()
                    bi.refreshLayout.finishLoadMore()
                    bi.tabContainer.setVisibility(View.GONE)
                    bi.resultList.visibility = View.GONE
                    bi.sortContainer.visibility = View.VISIBLE
                    Logger.log(
                        "SelectLicensePlateNumberActivity",
                        "修改司机卡选择其它车牌号--$e"
                    )
                }

                override fun onSuccess(response: String?) {
                    loadingDialog?.hide()
                    val bi = binding
                    bi.refreshLayout.finishRefresh()
                    bi.refreshLayout.finishLoadMore()
                    // Only refresh calls clear the list, so load-more responses are appended after
                    // existing rows.
                    if (isRefresh) {
                        vehicles.clear()
                    }
                    Logger.log(
                        "SelectLicensePlateNumberActivity",
                        "修改司机卡选择其它车牌号--$response"
                    )
                    try {
                        val carInfoJson: CarInfoJson? = GsonUtil.fromJson2(response, CarInfoJson::class.java)
                        // Rows are read only when the body parses and its code is 200; anything
                        // else shows the empty state.
                        if (carInfoJson != null && carInfoJson.code!= null &&  carInfoJson.code==200 ) {
                            val size = carInfoJson.rows?.size ?:0
                            for (i in 0 until size) {
                                val vehicles03 = SwitchVehiclesBean()
                                //判断是否为当前车牌号
                                if (this@SelectLicensePlateNumberActivity.licensePlateNumber.equals(
                                        carInfoJson.rows?.get(i)?.licensePlateNumber
                                    )
                                ){
                                    vehicles03.isCheck = true
                                }

                                // Null fields go through TextFallbacks, but vehicleId and
                                // deviceCode call toString directly, so a null there becomes the
                                // text "null".
                                vehicles03.plateNumber = TextFallbacks.instance.emptyIfNull(carInfoJson.rows?.get(i)?.licensePlateNumber)
                                vehicles03.ordernumber = TextFallbacks.instance.emptyIfNull(carInfoJson.rows?.get(i)?.frameNumber)
                                vehicles03.company = TextFallbacks.instance.emptyIfNull(carInfoJson.rows?.get(i)?.regCompanyName)
                                vehicles03.id = TextFallbacks.instance.emptyIfNull(carInfoJson.rows?.get(i)?.id.toString())
                                vehicles03.brandType = TextFallbacks.instance.zeroIfNull(carInfoJson.rows?.get(i)?.brandType.toString()).toString()
                                vehicles03.vehicleId = carInfoJson.rows?.get(i)?.vehicleId.toString()
                                vehicles03.deviceCode = carInfoJson.rows?.get(i)?.deviceCode.toString()
                                vehicles03.acc = TextFallbacks.instance.emptyIfNull(carInfoJson.rows?.get(i)?.acc.toString()).toString()
                                vehicles.add(vehicles03)
                            }
                            // The adapter gets the whole list again, then the saved position and
                            // offset are restored on the attached layout manager.
                            adapter.setData(context, vehicles, "", "修改司机卡")
                            //当前位置确定
                            vehicleLayoutManager.scrollToPositionWithOffset(
                                firstVisiblePosition,
                                firstVisibleOffset
                            )
                            // A non-empty list shows the list and tabs; an empty one shows
                            // sortContainer instead.
                            if (vehicles.size > 0) {
                                bi.tabContainer.visibility = View.VISIBLE
                                bi.resultList.visibility = View.VISIBLE
                                bi.sortContainer.visibility = View.GONE
                            } else {
                                bi.tabContainer.visibility = View.GONE
                                bi.resultList.visibility = View.GONE
                                bi.sortContainer.visibility = View.VISIBLE
                            }
                        } else {
                            bi.tabContainer.visibility = View.GONE
                            bi.resultList.visibility = View.GONE
                            bi.sortContainer.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        bi.tabContainer.setVisibility(View.GONE)
                        bi.resultList.setVisibility(View.GONE)
                        bi.sortContainer.setVisibility(View.VISIBLE)
                    }
                }
            })
    }

    /**
     * Every click hides the custom keyboard before handling the view.
     */
    override fun onClick(v: View?) {
        keyboardHelper?.hide()
        when (v) {
            binding.toolbar.backButton -> {
                finish()
            }
            // emptyText acts as the confirm button and takes the plate of the first checked row,
            // otherwise it keeps the last stored plate.
            binding.emptyText -> {
                for (i in vehicles.indices) {
                    if (vehicles[i].isCheck==true) {
                        selectedPlateNumber = vehicles[i].plateNumber.toString()
                        break
                    }
                }
                if (selectedPlateNumber == "") {
                    ToastUtils.show("请先选择车辆")
                } else {
                    // brandType, vehicleId, deviceCode and selectedCarId are set only in
                    // onCheckChanged, so a row that was pre-checked by a response but never tapped
                    // posts them as empty strings.
                    val vehicleSelectEvent =
                        VehicleSelectEvent(selectedPlateNumber,brandType,vehicleId,deviceCode,selectedCarId)
                    EventBus.getDefault().post(vehicleSelectEvent)
                    finish()
                }
            }
            // countText runs the same fresh search as the keyboard done key, hiding the system
            // keyboard first.
            binding.countText -> {
                pageNum = 1
                KeyboardUtil.instance.hideKeyboard(this@SelectLicensePlateNumberActivity)
                loadingDialog?.show()
                binding.resultList.visibility = View.VISIBLE
                binding.tabContainer.visibility = View.GONE
                binding.sortContainer.visibility = View.GONE
                //调用接口网络查询
                fetchCarList(
                    this,
                    binding.searchInput.text.toString(),
                    pageNum,pageSize,true
                )
            }

            // This only clears the search text; the list is not reloaded until the next search.
            binding.leftContainer -> {
                binding.searchInput.text.clear()

            }

            // Opens the add-vehicle screen without waiting for a result; this screen stays open
            // underneath.
            binding.footerContainer -> {
                val router = ARouter.getInstance()
                router.build("/ui/addVehicleActivity").navigation()
            }
        }
    }
}
