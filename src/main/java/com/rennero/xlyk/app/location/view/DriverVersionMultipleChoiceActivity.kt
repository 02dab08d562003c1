/*
 * Lets a driver pick up to 99 vehicles from a searchable list and sends the chosen plate numbers
 * back over EventBus. initView loads the plates passed in as a comma-separated licensePlateNumber
 * into selectedPlates. It then wires the click, keyboard, search and scroll listeners, requests
 * page 1 through the presenter and registers a network receiver. The presenter answers through
 * showSwitchVehicles, which marks rows whose plate is already selected, swaps the list into the
 * adapter and restores the saved scroll position. The adapter's choice callback keeps
 * selectedPlates, checkedCount and each row's isCheck in step.
 */
package com.rennero.xlyk.app.location.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.application.MyApplication
import app.binding.ActivityDriverVersionMultipleChoiceBinding
import event.PlateSelectedEvent
import app.home.presenter.VehiclePresenter
import toast.ToastUtils
import app.util.InputUtil
import app.util.KeyboardUtil
import app.util.Logger
import app.vehicle.VehicleChoiceAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import views.SwitchVehiclesView

@Route(path = "/ui/DriverVersionMultipleChoiceActivity")
class DriverVersionMultipleChoiceActivity : BaseMVPAppCompatActivity<VehiclePresenter>(), SwitchVehiclesView,
    View.OnClickListener {

    /**
     * Skeleton placeholder over the list, shown before each search and hidden when a result
     * arrives.
     */
    var loadingDialog: SkeletonScreen? = null
    private lateinit var binding:ActivityDriverVersionMultipleChoiceBinding
    /**
     * Adapter position and top pixel offset of the first visible row, written by the scroll
     * listener and replayed after each data refresh so a reload keeps the user's place.
     */
    var scrollPosition = 0 // 初始值，或者根据需要设置
    var scrollOffset = 0 // 初始偏移量

    /**
     * Filled from the intent by the autowire injector, so it may be null, a single plate or plates
     * joined by commas; it is also passed to every search.
     */
    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""
    /**
     * Number of selected plates shown in hintText, raised and lowered together with selectedPlates
     * and capped at 99 when selecting.
     */
    var checkedCount = 0
    private var keyboardHelper: KingKeyboard? = null
    /**
     * Every search resets this to 1 before sending, and each request asks for pageSize rows.
     */
    var pageNum =1
    var pageSize= 20
    /**
     * Rows currently bound to the adapter; the choice callback indexes it by adapter position, so
     * it must stay the same list passed to updateData.
     */
    var vehicles: MutableList<SwitchVehiclesBean> = mutableListOf()
    private var keyword = ""
    private var remarkText = ""
    /**
     * Plates chosen so far, in selection order; it can hold preselected plates that are not in the
     * current page.
     */
    val selectedPlates= mutableListOf<String>()

    /**
     * Built with the application context and shared with the list in initView, so
     * showSwitchVehicles can restore scrolling through it.
     */
    var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    var adapter = VehicleChoiceAdapter()

    /**
     * Handles the presenter's search result by status code. Codes other than the three handled
     * leave the skeleton showing and the views unchanged, and a 200 with a null list only hides
     * the skeleton.
     */
    override fun showSwitchVehicles(status: String, tips: String, list: MutableList<SwitchVehiclesBean>?) {
        when (status) {
            "200" -> {
                loadingDialog?.hide()
                if (list != null) {
                   if(list.size>0) {
                       binding.selectionLayout.visibility = View.VISIBLE
                       binding.emptyLayout.visibility = View.GONE
                       binding.list.visibility = View.VISIBLE
                       val s = list.size
                       for (i in 0 until s) {
                           // A null licensePlateNumber prints as "null" here, so with no incoming
                           // plates the marking runs only once something is selected.
                           if (licensePlateNumber.toString() != "null" || selectedPlates.size > 0) {
                               // Turns the list's printed form back into plain plates: ["A1",
                               // "B2"] prints as "[A1, B2]", the brackets are cut and spaces
                               // removed to give "A1,B2", and this is then split on commas.
                               val s = selectedPlates.toString().substring(1,selectedPlates.toString().length-1).replace(" ","")
                               var stringToList = ArrayList(listOf(*s.split(",").toTypedArray()))
                               for (i1 in stringToList.indices) {
                                   // Rows are only ever set to checked here, never cleared, so a
                                   // flag already set on an incoming row is kept.
                                   if (stringToList[i1] == list[i]?.plateNumber) {
                                       list[i].isCheck = true
                                   }
                               }
                           }
                       }
                       // The incoming list replaces vehicles entirely, so positions from the
                       // choice callback refer to this page.
                       vehicles = list
                       adapter.updateData(this, vehicles)
                       // Puts the first visible row back where the scroll listener last saw it.
                       layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
                   }else{
                       // An empty page shows the empty layout and hides the selection bar.
                       binding.list.visibility = View.GONE
                       binding.selectionLayout.visibility = View.GONE
                       binding.emptyLayout.visibility = View.VISIBLE
                   }
                }
            }
            "400" -> {
                // Error statuses show the empty layout and hide the list and the selection bar.
                loadingDialog?.hide()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                binding.selectionLayout.visibility = View.GONE
            }
            "500" -> {
                loadingDialog?.hide()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                binding.selectionLayout.visibility = View.GONE

            }
        }
    }

    override fun onClick(v: View?) {
        // Any click first closes the custom keyboard.
        keyboardHelper?.hide()
        when (v) {
            binding.titleBar.backButton -> {
                finish()
            }

            // Confirm: plates go out as the list's printed form, for example "[A1, B2]", and the
            // screen closes only when at least one plate is selected.
            binding.countText -> {
                if(selectedPlates.size>0) {
                    //传递事件
                    EventBus.getDefault().post(PlateSelectedEvent("", selectedPlates.toString()))
                    finish()
                }else{
                    ToastUtils.show("请先选择车辆")
                }
            }
            binding.clearLayout -> {
                binding.etSearch.text.clear()
            }
            binding.addVehicleButton -> {
                ARouter.getInstance().build("/ui/addVehicleActivity")
                        .navigation()
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initView, since every listener and the network receiver read
        // it.
        binding = ActivityDriverVersionMultipleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart but removal happens here, so the activity stays
        // subscribed while stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with registerNetworkReceiver in initView; unregisterReceiver throws
        // IllegalArgumentException if that registration never happened.
        unregisterReceiver(networkReceiver);//关闭广播
        keyboardHelper?.onDestroy();

    }

    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }


    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册事件
        }
    }


    /**
     * Reloads page 1 when connectivity changes to an available network of type 0 or 1. It acts
     * only on the CONNECTIVITY_CHANGE action, although registerNetworkReceiver lists more. The
     * sticky connectivity broadcast delivered on registration also reaches this code, so a second
     * page-1 request can follow the one sent from initView.
     */
    private val networkReceiver: BroadcastReceiver =object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.action=="android.net.conn.CONNECTIVITY_CHANGE"){
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                    //网络已经打开
                    val type = activeNetworkInfo.type
                    Logger.log("DriverVersionMultipleChoiceActivity",type.toString()+"--"+activeNetworkInfo.typeName)
                    if(type==0||type==1) {
                        // Failures while refreshing are logged and kept inside onReceive.
                        try {
                            binding.emptyLayout.visibility = View.GONE
                            binding.list.visibility = View.VISIBLE
                                loadingDialog?.show()
                                pageNum = 1
                                presenter?.searchVehicles(
                                    MyApplication.application,
                                    licensePlateNumber.toString(),
                                    binding.etSearch.getText().toString(),
                                    pageNum.toString(),
                                    pageSize.toString(),
                                    false, "司机版切换车辆"
                                )
                        }catch (e:Exception){
                            Logger.log("DriverVersionMultipleChoiceActivity","监听网络变化异常")
                        }
                    }

                } else {
                    //网络已经关闭
                    Logger.log("DriverVersionMultipleChoiceActivity","无网络")
                }
            }
        }
    }

    /**
     * Registers networkReceiver for Ethernet, Wi-Fi and connectivity actions; onDestroy must
     * unregister it once.
     */
    fun registerNetworkReceiver(){
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); //监听网络连接状态状态（包括有线和无线）
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION); //监听wifi的打开与关闭，与wifi的连接无关
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION); //监听wifi的连接状态即是否连上了一个有效无线路由
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(networkReceiver,intentFilter);//动态注册广播
    }

    fun initView() {
        binding.titleBar.titleText.setText("切换车辆")
        binding.titleBar.backButton.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.statusText.setOnClickListener(this)
        binding.clearLayout.setOnClickListener(this)
        binding.addVehicleButton.setOnClickListener(this)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        InputUtil.bindClearButton(binding.etSearch, binding.icon)
        binding.selectionLayout.visibility = View.GONE
        // Shows 20 shimmering placeholder rows over the list with a 2000 ms shimmer, until
        // showSwitchVehicles calls hide.
        loadingDialog = Skeleton.bind(binding.list)
                .adapter(adapter)
                .load(R.layout.animation_loading_dialog)
                .shimmer(true)
                .count(20)
                .duration(2000)
                .color(R.color.color333333)
                .show()

        keyboardHelper = KingKeyboard(this, binding.llKeyBoardParent, null)
        KeyboardUtil.bindKeyboard(keyboardHelper, binding.etSearch)
        // Pressing done on the custom keyboard runs the same page-1 search as the IME search
        // action.
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(aView: View?, keyItem: Int) {
                    loadingDialog?.show()
                    binding.selectionLayout.visibility = View.GONE
                    binding.emptyLayout.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                    pageNum = 1
                    presenter?.searchVehicles(
                        MyApplication.application,
                        licensePlateNumber.toString(),
                        binding.etSearch.getText().toString(),
                        pageNum.toString(),
                        pageSize.toString(),
                        true,
                        "司机版切换车辆"
                    )

            }
        })

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no children, as with an empty list, the listener returns early and the
                // saved position stays unchanged.
                val firstVisibleView =
                    recyclerView.layoutManager?.getChildAt(0) ?: return // 获取第一个可见项
                // Example: if row 5 is first visible and its top sits 30 px above the list,
                // scrollPosition becomes 5 and scrollOffset -30.
                scrollPosition = recyclerView.layoutManager?.getPosition(firstVisibleView)!! // 获取可见项的位置
                val top = recyclerView.layoutManager?.getChildAt(0)?.top // 获取偏移量
                if (top != null) {
                    scrollOffset = top
                }
            }
        })

        adapter.setListener(object : VehicleChoiceAdapter.VehicleChoiceListener {
            // state is the row's current checked state. True unchecks the row. False checks it
            // unless 99 plates are already chosen, in which case a toast is shown and nothing
            // changes. The count text and the whole adapter list are then refreshed.
            override fun onChoiceClick(context:Context,position: Int, state: Boolean) {
                if (state) {
                    --checkedCount
                    vehicles[position].isCheck = false
                    selectedPlates.remove("${vehicles[position].plateNumber}")
                } else {
                    if (checkedCount >= 99) {
                        ToastUtils.show("最多只能选择99辆")
                    } else {
                        ++checkedCount
                        vehicles[position].isCheck = true
                        selectedPlates.add("${vehicles[position].plateNumber}")
                    }
                }
                binding.hintText.setText(checkedCount.toString())
                adapter.updateData(context,vehicles)
            }
        })
        // Example: "A1,B2" adds A1 and B2 and sets checkedCount to 2, while null (printed as
        // "null") and "" add nothing. Empty segments, as in "A1,,B2", are added and counted too.
        if(licensePlateNumber.toString() != "null" && licensePlateNumber!="") {
            var stringToList = ArrayList(listOf(*licensePlateNumber.toString().split(",").toTypedArray()))
            for (i1 in stringToList.indices) {
                selectedPlates.add(stringToList[i1])
                ++checkedCount
            }
        }
        binding.hintText.setText(checkedCount.toString())

        // First request, sent after the preselected plates are loaded so its result can mark them
        // checked.
        presenter?.searchVehicles(
            MyApplication.application,
            licensePlateNumber.toString(),
            binding.etSearch.getText().toString(),
            pageNum.toString(),
            pageSize.toString(),
            false, "司机版切换车辆"
        )
        registerNetworkReceiver()
        binding.etSearch.setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action starts a search; other editor actions fall through.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    try {
                        loadingDialog?.show()
                        KeyboardUtil.hideKeyboard(this@DriverVersionMultipleChoiceActivity)
                        binding.selectionLayout.visibility = View.GONE
                        binding.emptyLayout.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE
                        pageNum = 1
                        presenter?.searchVehicles(
                            this@DriverVersionMultipleChoiceActivity,
                            licensePlateNumber.toString(),
                            binding.etSearch.getText().toString(),
                            pageNum.toString(),
                            pageSize.toString(),
                            true,
                            "司机版切换车辆"
                        )

                    }catch (e:java.lang.Exception){
                        // 忽略搜索时的异常
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling still
                // runs.
                return false
            }

        })
    }

    /**
     * Plain messages from the presenter are ignored.
     */
    override fun showMessage(status: String, tips: String) {
    }

    override fun createPresenter(): VehiclePresenter {
        // The presenter gets this activity as its view and answers through showSwitchVehicles.
        return VehiclePresenter(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行
    fun onMessageEvent(event: Any?) {
    }
}
