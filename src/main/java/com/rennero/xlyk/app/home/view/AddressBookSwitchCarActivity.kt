/*
 * Lets the user pick vehicles from a paged, searchable list loaded over HTTP, and reports the
 * picked ones through EventBus. onCreate injects the router extras idString and idBeforeSting,
 * then initViews wires the views and starts the first loadCarList. Each response is mapped into
 * vehicles, and vehicles whose ids appear in idString are pre-checked. selectedIds collects ids
 * from idBeforeSting whose vehicles are unchecked, and item taps flip a vehicle's check while
 * keeping selectedIds in step. The search, refresh and load-more paths share pageNum and keyword,
 * so these must be set before each loadCarList call, and the confirm button posts the checked
 * vehicles plus selectedIds before closing.
 */
package com.rennero.xlyk.app.home.view

import app.home.adapter.SwitchVehiclesAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.app.home.json.SwitchAddressBookJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.binding.ActivitySwitchVehicles2Binding
import event.DriverVehicleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.home.presenter.VehiclePresenter
import toast.ToastUtils
import app.util.GsonUtil
import app.util.InputUtil
import app.util.KeyboardHelper
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import views.SwitchVehiclesView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * Registered with ARouter under this path; callers pass idString and idBeforeSting as extras.
 */
@Route(path = "/ui/AddressBookSwitchCarActivity")
class AddressBookSwitchCarActivity : BaseMVPAppCompatActivity<VehiclePresenter?>(),
    SwitchVehiclesView, View.OnClickListener {
    /**
     * Adapter position and pixel top of the first visible row, updated on every scroll and used
     * after each load to put the list back where it was, so appending a page does not jump to the
     * top.
     */
    var firstVisiblePosition = 0
    var scrollOffset = 0
    /**
     * Skeleton shimmer placeholder over the recycler view, shown while a request is in flight and
     * hidden in every success, failure and error branch of loadCarList.
     */
    var progressDialog: SkeletonScreen? = null
    private var keyboard: KingKeyboard? = null

    @JvmField
    @Autowired(name = "idString")
    var idString: String? = ""

    /**
     * Same bracketed format; its ids feed selectedIds whenever the matching vehicle is unchecked.
     */
    @JvmField
    @Autowired(name = "idBeforeSting")
    var idBeforeSting: String? = ""
    /**
     * Page number sent with the next request, starting at 1; reset to 1 for a new search or
     * refresh and incremented by load-more before the call.
     */
    var pageNum = 1
    private val pageSize = 20
    private val remark: String? = ""
    /**
     * Plate filter of the latest first-page request, reused by load-more so that later pages match
     * the first.
     */
    private var keyword: String? = ""
    private var status: String? = ""
    /**
     * Every loaded row across pages; cleared only when a page-1 response arrives.
     */
    var vehicles: MutableList<SwitchVehiclesBean> = ArrayList<SwitchVehiclesBean>()
    private var selectedVehicles: MutableList<DriverVehicleBean> = ArrayList<DriverVehicleBean>()
    val layoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    /**
     * Ids from idBeforeSting whose vehicles are currently unchecked, held without duplicates and
     * posted as text on confirm.
     */
    val selectedIds: ArrayList<String?> = ArrayList<String?>()
    private var adapter: SwitchVehiclesAdapter = SwitchVehiclesAdapter()
    private lateinit var binding: ActivitySwitchVehicles2Binding

    override fun createPresenter(): VehiclePresenter? {
        return VehiclePresenter(this)
    }

    override fun onClick(view: View?) {
        // Hides the custom keyboard before acting, so it does not stay open over the next state or
        // screen.
        keyboard?.hide()
        if (view == binding.titleBar.backButton) {
            finish()
        } else if (view == binding.textView2) {
            // Copies each checked vehicle into a DriverVehicleBean; carCode takes the vehicle's
            // frame number.
            for (i in vehicles.indices) {
                if (vehicles.get(i).isCheck) {
                    val bean = DriverVehicleBean()
                    bean.carId = vehicles.get(i).id.toString()
                    bean.carName = vehicles.get(i).plateNumber.toString()
                    bean.carCode = vehicles.get(i).frameNumber.toString()
                    selectedVehicles.add(bean)
                }
            }
            // selectedIds.toString() uses ArrayList formatting, e.g. [7, 9], which is the same
            // bracketed shape this class parses from its extras.
            EventBus.getDefault().post(DriverVehicleEvent(selectedVehicles, selectedIds.toString()))
            finish()
        } else if (view == binding.textView3) {
            // A new search goes back to page 1, so the response replaces the list and keyword
            // takes the search box text.
            pageNum = 1
            progressDialog?.show()
            binding.refreshLayout.setVisibility(View.VISIBLE)
            binding.layout3.setVisibility(View.GONE)
            binding.layout2.setVisibility(View.GONE)
            loadCarList(binding.etSearch.getText().toString(), this)
        } else if (view == binding.layout1) {
            // Clearing the field does not reload anything; the list keeps the last results until a
            // search runs.
            binding.etSearch.getText().clear()
        } else if (view == binding.textView1) {
            ARouter.getInstance().build("/ui/addVehicleActivity").navigation()
            finish()
        }
    }

    override fun showMessage(requestStatus: String, remarks: String) {
    }

    override fun showSwitchVehicles(
        requestStatus: String,
        remarks: String,
        list: MutableList<SwitchVehiclesBean>?
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        // 创建 ViewBinding 并设置内容视图
        binding = ActivitySwitchVehicles2Binding.inflate(getLayoutInflater())


        // 设置状态栏颜色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // setStatusBarColor only takes effect once translucent status is cleared and the window is
        // allowed to draw system bar backgrounds.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        getWindow().setStatusBarColor(Color.parseColor("#FD7E32"))

        setContentView(binding.getRoot())
        if (getSupportActionBar() != null) {
            val actionBar: ActionBar? = getSupportActionBar()
            actionBar?.hide()
        }


        // Must run before initViews, because the load it triggers reads idString and
        // idBeforeSting, which inject fills from the intent extras.
        ARouter.getInstance().inject(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart, so the check here and the one there keep the activity
        // from registering twice, which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        if (keyboard != null) {
            keyboard!!.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (keyboard != null) {
            keyboard!!.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        keyboard?.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Requests one page of vehicles filtered by plate number and merges it into vehicles. context
     * is used only for adapter.setData and must be non-null when a code-200 response arrives. The
     * callback reads pageNum when the response arrives, not when the request was sent.
     */
    fun loadCarList(plateNumber: String?, context: Context?) {
        // Only a first-page request changes keyword; load-more passes keyword back in unchanged.
        if (pageNum == 1) {
            keyword = plateNumber
        }
        // Each request sends the stored Authorization value as a header and skips the cache, so
        // every search, refresh and load-more reaches the server.
        EasyHttp.get("app/homepage/relevancy/car/list3")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("licensePlateNumber", plateNumber)
            .params("pageNum", pageNum.toString() + "")
            .params("pageSize", pageSize.toString() + "")
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                // The list area is shown first; it is swapped for layout2 below if the body is not
                // code 200, yields no rows, or fails to parse.
                public override fun onSuccess(t: String?) {
                    progressDialog?.hide()
                    binding.layout3.setVisibility(View.VISIBLE)
                    binding.refreshLayout.setVisibility(View.VISIBLE)
                    binding.layout2.setVisibility(View.GONE)
                    Logger.d("SwitchVehiclesModel", "切换车辆列表--" + t)
                    val json: SwitchAddressBookJson?
                    try {
                        // The !! turns a null parse result into an exception, which lands in the
                        // catch below.
                        json = GsonUtil.fromJson2(t, SwitchAddressBookJson::class.java)!!
                        if (json.code == 200) {
                            // Page 1 replaces the list; later pages append to it.
                            if (pageNum == 1) {
                                vehicles.clear()
                            }
                            for (i in 0..<json.rows.size) {
                                val bean = SwitchVehiclesBean()
                                bean.plateNumber = (
                                    TextFallbacks.emptyIfNull(
                                        json.rows.get(i)?.licensePlateNumber
                                    )
                                )
                                // ordernumber is filled from the row's frame number, the same
                                // source as frameNumber.
                                bean.ordernumber = (
                                    TextFallbacks.emptyIfNull(
                                        json.rows.get(i)?.frameNumber
                                    )
                                )
                                bean.company = (
                                    TextFallbacks.emptyIfNull(
                                        json.rows.get(i)?.regCompanyName
                                    )
                                )
                                // toString on a nullable value yields the text "null" when the row
                                // or its id is missing, before emptyIfNull receives it.
                                bean.id = (
                                    TextFallbacks.emptyIfNull(json.rows.get(i)?.id.toString())
                                )
                                bean.frameNumber = (
                                    TextFallbacks.emptyIfNull(
                                        json.rows.get(i)?.frameNumber.toString()
                                    )
                                )
                                vehicles.add(bean)
                            }

                            // Runs over all vehicles, not only the new page, so any vehicle whose
                            // id is in idString is checked again after every load. Example:
                            // idString [12, 34] becomes 12 and 34, and a vehicle with id 34 gets
                            // isCheck true.
                            for (index in 0..<vehicles.size) {
                                // strip the surrounding brackets and the spaces of the id list
                                val substring =
                                    idString.toString().substring(1, idString.toString().length - 1)
                                var stringArrayOps: MutableList<String?>?
                                stringArrayOps = ArrayList<String?>(
                                    listOf<String?>(
                                        *substring.replace(" ", "").split(",")
                                            .toTypedArray()
                                    )
                                )
                                for (i in stringArrayOps.indices) {
                                    if (vehicles.get(index).id == stringArrayOps.get(i)) {
                                        vehicles.get(index).isCheck = true
                                    }
                                }
                            }
                            // Gives the full list to the adapter, then restores the saved scroll
                            // position, so loading page 2 keeps the rows the user was looking at.
                            adapter.setData(context!!, vehicles)
                            layoutManager.scrollToPositionWithOffset(
                                firstVisiblePosition,
                                scrollOffset
                            )
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            // If the mapped list is empty, layout2 replaces the list.
                            if (vehicles.size > 0) {
                                binding.layout3.setVisibility(View.VISIBLE)
                                binding.refreshLayout.setVisibility(View.VISIBLE)
                                binding.layout2.setVisibility(View.GONE)
                            } else {
                                binding.layout3.setVisibility(View.GONE)
                                binding.layout2.setVisibility(View.VISIBLE)
                                binding.refreshLayout.setVisibility(View.GONE)
                            }

                            // selectedIds collects ids from idBeforeSting that match a vehicle
                            // which is currently unchecked. It is never cleared, but an id already
                            // held is not added again.
                            val ids = idBeforeSting.toString()
                                .substring(1, idBeforeSting.toString().length - 1)
                            var idsArray: MutableList<String?>?
                            idsArray = ArrayList<String?>(
                                listOf<String?>(
                                    *ids.replace(" ", "").split(",").toTypedArray()
                                )
                            )

                            // Example: with idBeforeSting [5, 7], an unchecked vehicle 7 adds 7;
                            // vehicle 5 adds nothing if it is checked or not loaded.
                            for (i in idsArray.indices) {
                                var isExist = false
                                for (j in 0..<vehicles.size) {
                                    if (!vehicles.get(j).isCheck) {
                                        if (vehicles.get(j).id == idsArray.get(i)) {
                                            isExist = true
                                            break
                                        }
                                    }
                                }
                                if (isExist && !selectedIds.contains(idsArray.get(i))) {
                                    selectedIds.add(idsArray.get(i))
                                }
                            }
                        } else {
                            // Any code other than 200 shows layout2 and stops both the refresh and
                            // load-more indicators.
                            progressDialog?.hide()
                            binding.layout2.setVisibility(View.VISIBLE)
                            binding.refreshLayout.setVisibility(View.GONE)
                            binding.layout3.setVisibility(View.GONE)
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                        }
                    } catch (e: Exception) {
                        // Parse or mapping failures get the same layout2 state, so the refresh
                        // indicators still stop.
                        progressDialog?.hide()
                        binding.layout2.setVisibility(View.VISIBLE)
                        binding.layout3.setVisibility(View.GONE)
                        binding.refreshLayout.setVisibility(View.GONE)
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        Logger.d("SwitchVehiclesModel", "切换车辆列表JSON解析出错")
                    }
                }

                public override fun onError(e: ApiException) {
                    // On a network or HTTP failure the empty state is shown, and the toast text
                    // depends on whether the device currently has a connection.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    progressDialog?.hide()
                    binding.layout3.setVisibility(View.GONE)
                    binding.refreshLayout.setVisibility(View.GONE)
                    binding.layout2.setVisibility(View.VISIBLE)
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * Wires listeners, the keyboard, paging and the skeleton, then starts the first load with no
     * plate filter; onCreate calls it once, after injection.
     */
    fun initViews() {
        binding.titleBar.titleText.setText("选择车辆")
        binding.titleBar.backButton.setOnClickListener(this)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.textView2.setOnClickListener(this)
        binding.textView3.setOnClickListener(this)
        binding.layout1.setOnClickListener(this)
        binding.textView1.setOnClickListener(this)

        InputUtil.bindClearButton(binding.etSearch, binding.imageView)
        // KingKeyboard renders inside llKeyBoardParent and is bound to the search field. Its done
        // key runs the same search as textView3 but passes the application context for the
        // adapter.
        val newKeyboard = KingKeyboard(this, binding.llKeyBoardParent, null)
        keyboard = newKeyboard
        KeyboardHelper.bindKeyboard(newKeyboard, binding.etSearch)
        keyboard?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(view: View?, position: Int) {
                pageNum = 1
                progressDialog?.show()
                binding.refreshLayout.setVisibility(View.VISIBLE)
                binding.layout3.setVisibility(View.GONE)
                binding.layout2.setVisibility(View.GONE)
                loadCarList(binding.etSearch.getText().toString(), MyApplication.application)
            }
        })
        // Pull-to-refresh queries with an empty plate filter, not the text in the search box.
        // Load-more repeats the plate filter of the first page.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            loadCarList("", this)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            loadCarList(keyword, this)
        }
        // isCheck is the row's state before the tap, and the row ends with the opposite value.
        // Example with idBeforeSting [5, 7]: unchecking vehicle 7 adds 7 to selectedIds, and
        // checking it again removes it; vehicles not in idBeforeSting only flip.
        adapter.setListener(object : SwitchVehiclesAdapter.SwitchVehiclesClickListener {
            public override fun onItemClick(context: Context, position: Int, isCheck: Boolean) {
                if (isCheck) {
                    val ids = idBeforeSting.toString()
                        .substring(1, idBeforeSting.toString().length - 1)
                    val stringArrayOps = listOf<String?>(
                        *ids.replace(" ", "").split(",").toTypedArray()
                    )
                    val idsArray: MutableList<String?> = ArrayList<String?>(stringArrayOps)

                    for (i in idsArray.indices) {
                        var isExist = false
                        if ((vehicles.get(position).id == idsArray.get(i))) {
                            isExist = true
                        }
                        if (isExist) {
                            if (!selectedIds.contains(idsArray.get(i))) {
                                selectedIds.add(idsArray.get(i))
                            }
                            break
                        }
                    }
                } else {
                    val ids = idBeforeSting.toString()
                        .substring(1, idBeforeSting.toString().length - 1)
                    val stringArrayOps = listOf<String?>(
                        *ids.replace(" ", "").split(",").toTypedArray()
                    )
                    val idsArray: MutableList<String?> = ArrayList<String?>(stringArrayOps)

                    for (i in idsArray.indices) {
                        var isExist = false
                        if ((vehicles.get(position).id == idsArray.get(i))) {
                            isExist = true
                        }
                        if (isExist) {
                            selectedIds.remove(idsArray.get(i))
                            break
                        }
                    }
                }
                // The flip happens after selectedIds is updated, then the whole list is handed to
                // the adapter again.
                vehicles.get(position).isCheck = !isCheck
                adapter.setData(context, vehicles)
            }
        })
        // Skeleton wraps the recycler's adapter with a shimmer placeholder and shows it at once;
        // loadCarList hides it when the first response arrives.
        progressDialog = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.dialog_progress_layout)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.bg)
            .show()
        loadCarList("", this)
        // getChildAt(0) is the top attached view. Its adapter position and its top edge in pixels,
        // which is negative when the view is partly scrolled off, are the two values
        // scrollToPositionWithOffset needs after a load.
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取当前可见的第一个列表项
                val topView =
                    recyclerView.getLayoutManager()?.getChildAt(0) // the top view in the present screen
                if (topView != null) {
                    // 记录当前 FirstVisiblePosition ，即列表中的第n个项
                    firstVisiblePosition = recyclerView.getLayoutManager()?.getPosition(topView)!!
                    val firstChild = recyclerView.getLayoutManager()?.getChildAt(0)
                    if (firstChild != null) {
                        scrollOffset = firstChild.getTop()
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
    }
}
