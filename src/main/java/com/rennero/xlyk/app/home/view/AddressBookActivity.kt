/*
 * Shows a searchable driver address book: it fetches rows from the server, maps them into
 * AddressBookListBean items and hands them to AddressBookListAdapter. onCreate inflates the
 * binding and calls initView, which wires clicks, injects the router extras, shows a skeleton
 * placeholder and starts the first load with an empty keyword. Later loads come from the search
 * button, the keyboard search action or a MessageEvent, and each passes the current search text. A
 * scroll listener records the first visible row and its offset, and each successful load scrolls
 * back to them so a reload does not jump to the top.
 */
package com.rennero.xlyk.app.home.view

import com.ethanhua.skeleton.Skeleton
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.adapter.AddressBookListAdapter
import com.rennero.xlyk.app.home.bean.AddressBookListBean
import com.rennero.xlyk.app.home.json.AddressBookListJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.binding.ActivitySearch3Binding
import event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.XXPermissions
import toast.ToastUtils
import app.util.GsonUtil
import app.util.KeyboardUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import com.ethanhua.skeleton.SkeletonScreen

@Route(path = "/ui/AddressBookActivity")
class AddressBookActivity : BaseMessageAppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySearch3Binding
    var bookList: MutableList<AddressBookListBean> = mutableListOf()
    /**
     * Shared by the RecyclerView and onSuccess, which restores the saved scroll position through
     * it.
     */
    var layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    var adapter = AddressBookListAdapter()
    /**
     * Bound in initView before the first load starts, since both load callbacks call hide on it.
     */
    lateinit var skeletonScreen: SkeletonScreen

    /**
     * Overwritten by ARouter injection with the "carId" extra, which is null when the intent lacks
     * it.
     */
    @JvmField
    @Autowired(name = "carId")
    var carId:String?="";
    /**
     * Injected from the "plath" extra; a usable value prefills the search box in initView.
     */
    @JvmField
    @Autowired(name = "plath")
    var plith:String?="";  //车牌

    /**
     * Adapter position and pixel top of the first visible row, updated while scrolling and reused
     * after each reload.
     */
    var firstVisiblePosition = 0
    var firstVisibleOffset = 0
    /**
     * Requests the driver list for keywords with the stored Authorization header, the stored
     * companyIds and the car filter, bypassing the HTTP cache. On success it rebuilds bookList and
     * toggles the empty view; on failure it shows the empty view and a toast chosen by
     * connectivity.
     */
    fun loadAddressBook(keywords: String) {
        // A null extra, an empty one or the literal text "null" all send an empty carId; for
        // example carId "null" goes out as "".
        val carid=if (carId=="null"||carId==""||carId==null){
            ""
        }else{
            carId
        }
        EasyHttp.get("yyt/driver/viewListByCompanyids")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("viewListByCompanyids", MmkvStore.getString("companyIds"))
            .params("keywords", keywords)
            .params("carId", carid)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // The placeholder is hidden before parsing, so it disappears even when the
                    // response is rejected below.
                    skeletonScreen.hide()
                    bookList.clear()
                    Logger.log("AddressBookActivity", "司机通讯录--$t")
                    try {
                        val json = GsonUtil.fromJson2(t, AddressBookListJson::class.java)
                        // Only code 200 updates the list; any other code leaves the adapter and
                        // empty view as they were.
                        if (json?.code==200){
                            bookList.clear()
                            for (key in 0 until json.rows.size) {
                                // Each row's name, phone and id pass through
                                // TextFallbacks.emptyIfNull and are stored as strings.
                                val addressBookListBean = AddressBookListBean()
                                addressBookListBean.name = TextFallbacks.emptyIfNull(json.rows[key]?.name).toString()
                                addressBookListBean.phone = TextFallbacks.emptyIfNull(json.rows[key]?.phone).toString()
                                addressBookListBean.id = TextFallbacks.emptyIfNull(json.rows[key].id.toString()).toString()
                                bookList.add(addressBookListBean)
                            }
                            adapter.submitList(bookList)
                            // Restores the row recorded by the scroll listener; if row 5 was first
                            // with its top at -30 px, the list reopens at row 5 shifted up 30 px.
                            layoutManager.scrollToPositionWithOffset(firstVisiblePosition,firstVisibleOffset)
                            if (bookList.size>0){
                                binding.emptyView.visibility=View.GONE
                            }else{
                                binding.emptyView.visibility=View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        // A parse failure shows the empty view without resubmitting anything to
                        // the adapter.
                        binding.emptyView.visibility=View.VISIBLE
                        Logger.log("AddressBookActivity", "司机通讯录Json解析失败")
                    }
                }

                override fun onError(e: ApiException?) {
                    skeletonScreen.hide()
                    binding.emptyView.visibility=View.VISIBLE
                    // The toast tells missing connectivity apart from a server-side failure by
                    // checking the current network state.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }

                }
            })
    }

    /**
     * Matches the clicked view by identity against the three views registered in initView; any
     * other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.titleBar.ivBack -> {
                finish()
            }

            binding.tvAddDriver -> {
               //添加司机
                ARouter.getInstance().build("/ui/AddNewDriverActivity").navigation()
            }

            binding.tvSearch -> {
                // Hides the keyboard and shows the placeholder again before searching with the
                // typed text.
                KeyboardUtil.hideKeyboard(this@AddressBookActivity)
                skeletonScreen.show()
                loadAddressBook(binding.etSearch.text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearch3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        initView()
    }

    /**
     * Registration starts in onStart and ends here; the isRegistered checks keep a repeated
     * onStart from registering twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun initView() {
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, true)
        binding.titleBar.tvTitle.text = "司机通讯录"
        binding.titleBar.ivBack.setOnClickListener(this)
        binding.tvAddDriver.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // Injection must come before the plith check below and before the first load, because both
        // read the injected fields.
        ARouter.getInstance().inject(this)
        binding.rvRecycler.layoutManager = layoutManager
        binding.rvRecycler.adapter = adapter

        // The skeleton wraps the RecyclerView and is shown at once, covering the list until a load
        // callback hides it.
        skeletonScreen = Skeleton.bind(binding.rvRecycler)
            .load(R.layout.layout_skeleton_view3)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        // Only a non-empty value other than the text "null" is copied into the search box.
        if (plith!="null"&&plith!=""&&plith!=null){
            binding.etSearch.setText(plith)
        }
        // The keyboard's search key runs the same search as the search button; returning false
        // leaves the event unconsumed.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(this@AddressBookActivity)
                skeletonScreen.show()
                loadAddressBook(binding.etSearch.text.toString())
            }
            return@setOnEditorActionListener false
        }
        // Remember the scroll position so it can be restored after the list reloads
        binding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // Child 0 is the first laid-out row; its top becomes the offset, negative when
                    // the row is partly scrolled off.
                    val firstVisibleView = layoutManager.getChildAt(0)
                    if (firstVisibleView != null) {
                        firstVisiblePosition = recyclerView.layoutManager?.getPosition(firstVisibleView)!!
                        recyclerView.layoutManager?.getChildAt(0)?.let { firstVisibleOffset = it.top }
                    }
                }
            }
        })

        // A call request from a row asks for CALL_PHONE through CallPermissionListener before
        // dialing; a row tap opens the driver details with its id and name.
        adapter.setListener(object : AddressBookListAdapter.AddressBookActionListener {
            override fun onCall(context: Context, phone: String) {

                val permListener = CallPermissionListener(
                    phone,
                    this@AddressBookActivity,
                    context
                )
                XXPermissions.with(context).permission(Manifest.permission.CALL_PHONE).request(permListener)
            }

            override fun onItemClick(id: String, name: String) {
                ARouter.getInstance().build("/ui/DriverInformationActivity").withString("id", id)
                    .withString("name", name).navigation()
            }


        })
        loadAddressBook("")
    }
    /**
     * Runs on the main thread for any MessageEvent and reloads with the current search text,
     * keeping the active filter; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
            loadAddressBook(binding.etSearch.text.toString())
    }
}
