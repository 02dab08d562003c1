/*
 * Shows one page of annual-fee bills that the user can filter by settlement status, related
 * company and selected vehicles, select one by one or all at once, and send to payment. initViews
 * builds the list, a skeleton placeholder and the filter popups, then starts either a company
 * lookup or a direct bill load. Every reload goes through the presenter's loadRenewalDetails and
 * comes back through onRenewalListResult, which rebuilds the rows and resets the selection. The
 * filter values are kept in annualState, companiesId and selectedPlates and are sent again with
 * each reload. Paying first requests an order preview for the ids in selectedIds, and
 * onOrderPreviewResult then opens the confirm-order screen; EventBus events from other screens
 * trigger refreshes while this screen is registered between onStart and onDestroy.
 */
package com.rennero.xlyk.app.my.view

import app.adapter.RenewalDetailsAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.OrderPreviewJson
import base.view.MaxHeightRecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.RenewalDetailsBean
import com.rennero.xlyk.app.my.json.CompaniesNameJson
import com.rennero.xlyk.app.my.json.RenewalDetailsJson
import com.rennero.xlyk.app.vehicle.bean.CarStateBean
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import contract.RenewalView
import app.binding.ActivityRenewalDetailsBinding
import event.ListRefreshEvent
import event.OrderRefreshEvent
import event.PlateSelectEvent
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.RenewalPresenter
import text.StringUtils
import toast.ToastUtils
import app.util.AnimationHelper
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import util.formatFloat
import app.vehicle.adapter.CarStateAdapter
import app.vehicle.adapter.CarStateCompanyAdapter

/**
 * 年费账单明细页面
 */
@Route(path = "/ui/renewalDetailsActivity")
class RenewalDetailsActivity : BaseMVPAppCompatActivity<RenewalPresenter>(), RenewalView, View.OnClickListener {
    /**
     * Inflated in onCreate before setContentView and initViews; every UI update in this class goes
     * through it, so nothing may touch it earlier.
     */
    private lateinit var binding: ActivityRenewalDetailsBinding
    /**
     * Last clicked view, set at the start of onClick; loadCompanyList treats null as a lookup not
     * started by a click and uses a non-null value as the anchor for the company popup.
     */
    var currentView: View? = null


    /**
     * Created in initViews before the skeleton binds to it, so the skeleton has the real adapter
     * to put back when it is hidden.
     */
    lateinit var renewalDetailsAdapter: RenewalDetailsAdapter
    /**
     * Sum of the prices of the checked rows, kept in step by onCheckAction and by the select-all
     * branch of onClick, and zeroed on every reload; it is shown in textView6 after conversion to
     * Float.
     */
    var totalPrice = 0.0
    /**
     * Number of checked selectable rows, used in the pay button label; after onRenewalListResult
     * it holds the count of selectable rows instead, until the next check or select-all action
     * recomputes it.
     */
    var selectedCount = 0
    /**
     * Select-all toggle state; unchecking a single row clears it, but checking every row one by
     * one does not set it.
     */
    var allSelected = false

    // 骨架屏相关
    lateinit var skeletonScreen: SkeletonScreen

    //等待页
    private lateinit var waitDialog: WaitDialog


    //服务状态弹框
    var serviceStatePopup: PopupWindow? = null

    //关联公司弹框
    var companyPopup: PopupWindow? = null

    //关联车辆弹框
    private var carPopup: PopupWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenewalDetailsBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

        // Fills the @Autowired fields monthEndTime, expireFlag and companyName from the launch
        // extras; it must run before initViews, which reads expireFlag and companyName to choose
        // the first load.
        ARouter.getInstance().inject(this@RenewalDetailsActivity)
        initViews()
    }


    //适配列表

    private val listLayoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)

    /**
     * Rows currently shown; after a successful load it becomes the same list object as
     * pageRenewals, so clearing one clears the other.
     */
    var renewalList = mutableListOf<RenewalDetailsBean>()                //年费账单明细集合
    private var pageNum = 1               //页码
    /**
     * Sent as the page size of every bill request, which always asks for page "1".
     */
    var pageSize = 20             //页容量
    /**
     * Bill ids sent to payment; filled either with one id by onRenewAction or with every checked
     * row by the pay button, and read again by onOrderPreviewResult to pass the same ids on.
     */
    var selectedIds = mutableListOf<String>() //已选账单

    private var annualState = ""     //是否结清 0：未结清 2：已结清
    private var queryKeyword = ""
    private val filterNames = mutableListOf<String>()
    private val filterValues = mutableListOf<String>()
    private var statusOptions = listOf("全部", "服务中", "已过期")
    /**
     * Wires the click handlers, builds the three filter popups and the row callbacks, then starts
     * the first load; it needs binding and the ARouter-injected fields to be set already.
     */
    fun initViews() {
        //标题栏
        binding.titleBar.back.setOnClickListener(this)
        //全选、立即支付
        binding.itemLayout6.setOnClickListener(this)
        binding.textView5.setOnClickListener(this)

        //关联公司
        binding.itemLayout4.setOnClickListener(this)
        //服务状态
        binding.itemLayout1.setOnClickListener(this)
        //关联车辆
        binding.itemLayout7.setOnClickListener(this)

        //标题
        binding.titleBar.title.text = "年费账单明细"
        //列表适配器
        binding.rvRecycler.layoutManager = listLayoutManager
        renewalDetailsAdapter = RenewalDetailsAdapter()
        binding.rvRecycler.adapter = renewalDetailsAdapter
        // 初始化骨架屏
        skeletonScreen = Skeleton.bind(binding.rvRecycler)
            .adapter(renewalDetailsAdapter)
            .load(R.layout.base_item_renewal_details_loading)
            .shimmer(true)
            .count(20)
            .duration(2000)
            .color(R.color.color_fafafa)
            .show()

        // carStates must be filled here, before the default below marks index 1 and before the
        // status popup is ever opened.
        initCarStates()
        //车辆
        val carRootView = LayoutInflater.from(this).inflate(R.layout.item_sort_car_state_2, null)
        // The vehicle and status popups inflate the same layout, but each gets its own instance,
        // and tapping its "empty" view dismisses only that popup.
        val carRecyclerView = carRootView.findViewById<RecyclerView>(R.id.recycler_view)
        carRootView.findViewById<View>(R.id.empty).setOnClickListener { carPopup?.dismiss() }
        // Focusable, so the popup takes key input and the back key can close it.
        carPopup = PopupWindow(carRootView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
        }
        // Every way of closing, including a selection, turns the arrow back to 0 degrees over 500
        // ms; the code that opens the popup turns it to 180.
        carPopup?.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivSelectCar, 0F, 500)
        }
        //车辆列表适配器
        carRecyclerView.layoutManager = carStateLayoutManager
        carRecyclerView.adapter = carStateAdapter
        //服务状态
        val rootView = LayoutInflater.from(this).inflate(R.layout.item_sort_car_state_2, null)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        rootView.findViewById<View>(R.id.empty).setOnClickListener { serviceStatePopup?.dismiss() }
        serviceStatePopup = PopupWindow(rootView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
        }
        serviceStatePopup?.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivServiceState, 0F, 500)
        }
        //服务状态列表适配器
        recyclerView.layoutManager = serviceStateLayoutManager
        // The click listener for this adapter is not set here; onClick sets a new one each time
        // the status filter is opened.
        recyclerView.adapter = serviceStateAdapter
        //关联公司
        val companyRootView = LayoutInflater.from(this).inflate(R.layout.item_sort_commpany, null)
        val companyRecyclerView = companyRootView.findViewById<MaxHeightRecyclerView>(R.id.recycler_view)
        companyRootView.findViewById<View>(R.id.empty).setOnClickListener { companyPopup?.dismiss() }
        companyPopup = PopupWindow(companyRootView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
        }
        companyPopup?.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivCompany, 0F, 500)
        }
        //关联公司列表适配器
        companyRecyclerView.layoutManager = companyLayoutManager
        // Data and click listener for this adapter are supplied later by loadCompanyList once the
        // company request succeeds.
        companyRecyclerView.adapter = companyAdapter



        //列表适配器回调
        renewalDetailsAdapter.setListener(object : RenewalDetailsAdapter.OnRenewalActionListener{
            // Toggles one row. A true check unchecks the row, subtracts its price and clears
            // select-all; false checks it and adds its price. Rows whose state is "2" are never
            // changed here.
            override fun onCheckAction(context: Context, position: Int, check: Boolean) {
                // Recounted from scratch below instead of adjusted, so the label always matches
                // the flags in the list.
                selectedCount = 0
                if (check){
                    if (renewalList[position].state != "2"){
                        renewalList[position].isCheck = false
                        totalPrice -= renewalList[position].price!!
                        binding.icon1.setImageResource(R.mipmap.icon_1258)
                        allSelected = false
                    }
                }else{
                    if (renewalList[position].state != "2"){
                        renewalList[position].isCheck = true
                        totalPrice += renewalList[position].price!!
                    }
                }
                // Pushes the changed flags to the adapter before the count.
                renewalDetailsAdapter.setData(context,renewalList)
                for (i in renewalList.indices) {
                    if (renewalList[i].state == "2") { // 跳过不可选
                        continue
                    }
                    if (renewalList[i].isCheck) {
                        ++selectedCount
                    }
                }
                // With nothing selected, the pay button is dimmed and disabled and the total is
                // forced to 0, which also drops Double residue; e.g. 0.1 + 0.2 - 0.1 - 0.2 leaves
                // about 5.6e-17 rather than 0.
                if (selectedCount == 0){
                    binding.textView5.alpha = 0.7f
                    binding.textView5.isEnabled = false
                    totalPrice = 0.00
                }else{
                    binding.textView5.alpha = 1f
                    binding.textView5.isEnabled = true
                }

                binding.textView6.text = totalPrice.toFloat().formatFloat()
                binding.textView5.text = "立即支付($selectedCount)"
                Logger.d("InstallActivity","总价钱￥$totalPrice")

            }

            // Renews one bill on its own. A row with state "1" only shows a toast; any other row
            // replaces selectedIds with this single id and requests an order preview under the id
            // looked up for the label "年费账单".
            override fun onRenewAction(context: Context, id: String, position: Int) {
                if (renewalList[position].state == "1"){
                    ToastUtils.show("该车不用续年费")
                }else{
                    selectedIds.clear()
                    selectedIds.add(id)
                    mPresenter?.loadOrderPreview(MyApplication.application, "${LabelHolder.getIdByName("年费账单")}",id,"")
                }
            }

        })



        //默认未结清
        carStates[1].isCheck = true
        // Index 1 is "未结清", which matches annualState "0" set below, so the first load shows
        // unsettled bills and the status popup opens with that option marked.
        serviceStateAdapter.setData(MyApplication.application, carStates)
        binding.textView4.text = "未结清"
        binding.textView4.setTextColor(Color.parseColor("#FF6329"))
        binding.ivServiceState.setImageResource(R.mipmap.icon_249)
        annualState = "0"
        // expireFlag is turned into text, so this branch is skipped only when that text is "null";
        // otherwise the bills load only after the company lookup, which can preset companiesId
        // from companyName.
        if ("${expireFlag}" != "null"){
            //关联公司
            binding.textView2.text = companyName
            binding.textView2.setTextColor(Color.parseColor("#FF6329"))
            binding.ivCompany.setImageResource(R.mipmap.icon_249)
            // Called while currentView is still null, so loadCompanyList treats it as the initial
            // load: no popup opens, and a failure shows the empty layout.
            loadCompanyList(this)
        }else{
            // Direct first load: page "1" for the month with the default status and no plate
            // filter.
            mPresenter?.loadRenewalDetails(this,"1",pageSize.toString(),"$monthEndTime",queryKeyword,annualState,"",true,false)
        }
    }



    /**
     * Presenter callback for every bill load. "200" rebuilds the page and resets the selection,
     * "400" and "500" toast any remarks and show the empty layout, and any other status changes
     * nothing on screen.
     */
    override fun onRenewalListResult(
        requestStatus: String,
        remarks: String,
        json: RenewalDetailsJson?,
        list: MutableList<RenewalDetailsBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                // The selection state is reset before the new rows arrive, so totals from the
                // previous filter cannot carry over.
                renewalList.clear()
                allSelected = false
                totalPrice = 0.00
                selectedCount = 0
                binding.textView5.text = "立即支付($selectedCount)"
                binding.icon1.setImageResource(R.mipmap.icon_1258)
                binding.textView5.alpha = 0.7f
                binding.textView5.isEnabled = false
                binding.textView6.text = totalPrice.toFloat().formatFloat()

                //数据加载完成，隐藏骨架屏
                skeletonScreen.hide()

                // Once renewalList points at pageRenewals from an earlier load, this clear acts on
                // the same list as the clear above.
                pageRenewals.clear()

                //数据
                if(list != null){
                    // Rows are built from json.rows; list is only checked for null and its items
                    // are not read.
                    for (i in 0 until (json?.rows?.size ?: 0)) {
                        val renewal = RenewalDetailsBean()
                        renewal.licensePlateNumber = json?.rows?.get(i)?.licensePlateNumber
                        renewal.equipmentName = json?.rows?.get(i)?.comboName
                        renewal.company = json?.rows?.get(i)?.companyName
                        renewal.time = json?.rows?.get(i)?.expirationTime
                        renewal.price = json?.rows?.get(i)?.totalAmount
                        // payStatus and id become strings through templates, so a missing value
                        // arrives as the text "null" rather than as null.
                        renewal.state = "${json?.rows?.get(i)?.payStatus}"
                        renewal.id =  "${json?.rows?.get(i)?.id}"
                        pageRenewals.add(renewal)
                    }

                    // From here on, renewalList, pageRenewals and the list given to the adapter
                    // are the same object.
                    renewalList = pageRenewals
                    renewalDetailsAdapter.setData(this,pageRenewals)

                    // For example, a total of 35 is shown as "35辆".
                    binding.textView3.text = TextFallbacks.emptyIfNull("${json?.total}辆")

                    if (pageRenewals.size > 0){
                        binding.rvRecycler.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.GONE
                        // When vehicles were picked on the plate screen, their label is restored
                        // whether or not the page is empty; only an empty page with no picked
                        // vehicles resets it.
                        if (selectedCarCount != "0"){
                            binding.textView7.text = "已选${selectedCarCount}辆"
                            binding.textView7.setTextColor(Color.parseColor("#FF6329"))
                            binding.ivSelectCar.setImageResource(R.mipmap.icon_249)
                        }
                    }else{
                        binding.rvRecycler.visibility = View.GONE
                        binding.emptyLayout.visibility = View.VISIBLE
                        if (selectedCarCount != "0"){
                            binding.textView7.text = "已选${selectedCarCount}辆"
                            binding.textView7.setTextColor(Color.parseColor("#FF6329"))
                            binding.ivSelectCar.setImageResource(R.mipmap.icon_249)
                        }else{
                            binding.textView7.text = "选择车辆"
                            binding.textView7.setTextColor(Color.parseColor("#131313"))
                            binding.ivSelectCar.setImageResource(R.mipmap.icon_251)
                        }
                    }
                }

                // Counts the rows not in state "2" to choose between the select-all bar
                // (itemLayout6) and itemLayout2; e.g. states "0", "2", "0" give 2 and show the
                // bar, while a page with only "2" rows hides it.
                for (i in renewalList.indices) {
                    if (renewalList[i].state == "2") { // 跳过不可选
                        continue
                    }
                    ++selectedCount
                }
                if (selectedCount > 0){
                    binding.itemLayout6.visibility = View.VISIBLE
                    binding.itemLayout2.visibility = View.GONE
                }else{
                    binding.itemLayout6.visibility = View.GONE
                    binding.itemLayout2.visibility = View.VISIBLE
                }

            }

            "400" -> {
                if (!StringUtils.isEmpty(remarks)){
                    ToastUtils.show(remarks)
                }
                //请求异常，隐藏骨架屏
                skeletonScreen.hide()
                // "400" and "500" are handled the same way.
                binding.rvRecycler.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }

            "500" -> {
                if (!StringUtils.isEmpty(remarks)){
                    ToastUtils.show(remarks)
                }
                //请求异常，隐藏骨架屏
                skeletonScreen.hide()
                binding.rvRecycler.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }

        }

    }



    //列表数据
    private var pageRenewals = mutableListOf<RenewalDetailsBean>()
    //结算状态选项
    var carStates = mutableListOf<CarStateBean>()

    /**
     * Rebuilds the two status options. Their order matters: onItemAction in onClick maps position
     * 0 to annualState "2" and position 1 to "0", and initViews marks index 1 by default.
     */
    fun initCarStates() {
        carStates.clear()
        for (y in 0 until 2){
            val carState = CarStateBean()
            if(y == 0){
                carState.companyName = "已结清"
            }else if(y == 1){
                carState.companyName = "未结清"
            }
            carStates.add(carState)
        }
    }

    /**
     * Property initializers run during construction, before onCreate, so these exist when
     * initViews attaches them even though they are declared after it; they use the application,
     * not the activity, as context.
     */
    private val carStateLayoutManager = GridLayoutManager(MyApplication.application, 3, RecyclerView.VERTICAL,false)
    private val carStateAdapter = CarStateAdapter()
    private val serviceStateLayoutManager = GridLayoutManager(MyApplication.application, 2, RecyclerView.VERTICAL,false)
    /**
     * A different CarStateAdapter class from carStateAdapter above, with its own listener
     * interface used by the status filter.
     */
    private val serviceStateAdapter = app.adapter.CarStateAdapter()

    //关联公司
    private val companyLayoutManager = GridLayoutManager(MyApplication.application, 2,RecyclerView.VERTICAL,false)
    val companyAdapter = CarStateCompanyAdapter()
    /**
     * Company options; built only on the first successful company lookup and then reused, so the
     * checked mark survives later openings.
     */
    var companyStates = mutableListOf<CarStateBean>()
    private var vehicleStates = mutableListOf<CarStateBean>()
    /**
     * Stays true until a company lookup succeeds with code 200; rebuilding companyStates and the
     * automatic bill load that follows happen only while it is true.
     */
    var companyLoadPending = true

    private var readyFlag = true

    //跳转传过来的月份
    @JvmField
    @Autowired(name = "monthEndTime")
    var monthEndTime = ""
    //多筛选
    var selectedPlates = ""
    private var searchText = ""
    //关联公司id
    var companiesId = ""

    /**
     * Only its text form is compared with "null", in initViews, to choose the first load path.
     */
    @JvmField
    @Autowired(name = "expireFlag")
    var expireFlag = ""
    /**
     * Used as the first company label and matched against company names in loadCompanyList.
     */
    @JvmField
    @Autowired(name = "companyName")
    var companyName = ""   // 公司名称
    /**
     * Kept as text and compared with "0" when a reload finishes to redraw the vehicle label; only
     * PlateSelectEvent changes it.
     */
    private var selectedCarCount = "0"      //已选车辆数量

    /**
     * Dispatches by comparing the clicked view with binding views; any other view only updates
     * currentView.
     */
    override fun onClick(view: View?) {
        // Stored before dispatch, so that loadCompanyList sees a non-null view and anchors the
        // company popup below it.
        currentView = view
        when {
            //标题栏-返回键
            view == binding.titleBar.back -> {
                finish()
            }

            //全选
            view == binding.itemLayout6 -> {
                // When everything is already selected, every row is unchecked, including any with
                // state "2", and the totals go to zero.
                if (allSelected){
                    allSelected = false
                    for (i in 0 until renewalList.size) {
                        renewalList[i].isCheck = false
                    }
                    totalPrice = 0.00
                    selectedCount = 0
                    renewalDetailsAdapter.setData(this,renewalList)
                    binding.textView5.text = "立即支付($selectedCount)"
                    binding.icon1.setImageResource(R.mipmap.icon_1258)
                    binding.textView5.alpha = 0.7f
                    binding.textView5.isEnabled = false
                    binding.textView6.text = totalPrice.toFloat().formatFloat()
                }else{
                    // When rows exist, only those not in state "2" are checked and their prices
                    // summed; e.g. prices 100 and 60 with states "0" and "2" give 1 selected and a
                    // total of 100. With no rows, the tap does nothing.
                    if (renewalList.size > 0){
                        allSelected = true
                        selectedCount = 0
                        totalPrice = 0.00
                        binding.icon1.setImageResource(R.mipmap.icon_1259)
                        for (i in renewalList.indices) {
                            if (renewalList[i].state == "2") { // 跳过不可选
                                continue
                            }
                            ++selectedCount
                            renewalList[i].isCheck = true
                            totalPrice += renewalList[i].price!!
                        }
                        binding.textView5.text = "立即支付($selectedCount)"
                        renewalDetailsAdapter.setData(this,renewalList)
                        binding.textView5.alpha = 1f
                        binding.textView5.isEnabled = true
                        binding.textView6.text = totalPrice.toFloat().formatFloat()
                    }
                }

            }


            //立即支付
            view == binding.textView5 -> {
                // Collects every checked row. selectedIds.toString() gives "[a, b]"; cutting off
                // the brackets and removing the spaces gives "a,b" as the id parameter.
                selectedIds.clear()
                for (i in 0 until renewalList.size) {
                    if (renewalList[i].isCheck){
                        selectedIds.add("${renewalList[i].id}")
                    }
                }
                mPresenter?.loadOrderPreview(MyApplication.application, "${LabelHolder.getIdByName("年费账单")}",
                    selectedIds.toString().substring(1,selectedIds.toString().length -1).replace(" ", ""),"")
            }

            //关联公司
            view == binding.itemLayout4 -> {
                // Each tap fetches the companies again; because currentView is now set, a
                // successful fetch opens the popup below this item.
                loadCompanyList(this)
            }

            //服务状态
            view == binding.itemLayout1 -> {
                // Sets the data and a new listener each time the popup opens; the arrow turns to
                // 180 degrees and the popup opens 10dp below the tapped item.
                serviceStateAdapter.setData(MyApplication.application, carStates)
                AnimationHelper.rotateImage(binding.ivServiceState, 180f, 500)
                serviceStateAdapter.setListener(object : app.adapter.CarStateAdapter.OnCarStateActionListener{
                    override fun onItemAction(context: Context, position: Int, b: Boolean, name: String, id: String) {
                        for (i in carStates.indices) {
                            carStates[i].isCheck = false
                        }
                        // All options are unmarked first. When b is true, the status filter is
                        // cleared (annualState "" and the default label); otherwise only the
                        // tapped option is marked, with position 0 mapping to "2" and 1 to "0".
                        if (b){
                            binding.textView4.text = "结算状态"
                            annualState = ""
                            binding.textView4.setTextColor(Color.parseColor("#131313"))
                            binding.ivServiceState.setImageResource(R.mipmap.icon_251)
                        }else{
                            carStates[position].isCheck = true
                            binding.textView4.text = name
                            binding.textView4.setTextColor(Color.parseColor("#FF6329"))
                            binding.ivServiceState.setImageResource(R.mipmap.icon_249)
                            when (position) {
                                0 -> annualState = "2"
                                1 -> annualState = "0"
                            }
                        }
                        // The list is made visible so the skeleton can cover it even if an earlier
                        // empty result hid it; the reload keeps the company and plate filters.
                        binding.rvRecycler.visibility = View.VISIBLE
                        skeletonScreen.show()
                        mPresenter?.loadRenewalDetails(context,"1",pageSize.toString(),"$monthEndTime",companiesId,annualState,selectedPlates,true,false)
                        serviceStatePopup?.dismiss()
                    }
                })
                serviceStatePopup?.showAsDropDown(view, 0, resources.getDimension(R.dimen.dp_10).roundToInt(), Gravity.BOTTOM)
                serviceStatePopup?.update()
            }

            //关联车辆
            view == binding.itemLayout7 -> {
                // Vehicle filtering happens on another screen, which receives the current filters;
                // the chosen plates come back through PlateSelectEvent.
                ARouter.getInstance().build("/ui/MultipleLicensePlateAnnualActivity")
                    .withString("licensePlateNumber",selectedPlates)
                    .withString("month",monthEndTime)
                    .withString("annualState",annualState)
                    .withString("companiesId",companiesId)
                    .navigation()
            }
        }

    }

    //获取关联公司
    fun loadCompanyList(context: Context) {
        // Captured before the request. It is true only when no click has happened yet, which is
        // the call from initViews; the callbacks use it to fall back to the empty layout, because
        // on that path no bill load has started.
        val initialLoad = currentView == null
        //显示加载对话框
        waitDialog = WaitDialog.show("").setCancelable(false)

        // Fetches the companies for the user id stored in MMKV, with the saved Authorization
        // header and no cache; a non-cancelable wait dialog covers the request, and both callbacks
        // dismiss it first.
        EasyHttp.get("system/company/viewList")
                .headers("Authorization", SpUtil.getString2(this,"Authorization", ""))
                .params("userId",MmkvStore.getString("USERID"))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    // Request failure. The toast uses the current connectivity to choose between a
                    // network message and a server-error message.
                    override fun onError(e: ApiException) {
                        waitDialog.doDismiss()
                        if (initialLoad) {
                            skeletonScreen.hide()
                            binding.rvRecycler.visibility = View.GONE
                            binding.emptyLayout.visibility = View.VISIBLE
                        }
                        if (!NetworkUtils.isConnected(MyApplication.application)) {
                            ToastUtils.show(getString(R.string.networkerror))
                        } else {
                            ToastUtils.show(getString(R.string.server_error))
                        }
                    }

                    override fun onSuccess(t: String?) {
                        waitDialog.doDismiss()
                        Logger.d("RenewalDetailsModel","所属关联公司名字--"+t)
                        val json:CompaniesNameJson?
                        try {
                            json = GsonUtil.fromJson2(t, CompaniesNameJson::class.java)
                            when(json?.code){
                                200 -> {
                                    // Saved before the flag is cleared below, so the bill load
                                    // after the loop still knows this was the first success.
                                    val firstLoad = companyLoadPending
                                    if (companyLoadPending) {
                                        companyStates.clear()
                                        for (i in 0 until (json.rows.size)) {
                                            val company = CarStateBean()
                                            company.companyName = json.rows[i].name
                                            company.companyId = "${json.rows[i].id}"
                                            company.isCheck = false
                                            if (companyName != "null"){
                                                // Matching is by substring: a company is marked when
                                                // its name occurs anywhere in companyName, and with
                                                // several matches the last one's id stays in
                                                // companiesId; e.g. companyName "XY" marks companies
                                                // named "X" and "XY".
                                                if (companyName.contains(json.rows[i].name)){
                                                    company.isCheck = true
                                                    companiesId = "${json.rows[i].id}"
                                                }
                                            }
                                            companyStates.add(company)
                                        }
                                        companyLoadPending = false
                                    }

                                    // While companyName is not the text "null", the first
                                    // successful company fetch also loads the bills with the
                                    // current filters; later fetches started by tapping the
                                    // company filter do not.
                                    if (firstLoad && companyName != "null"){
                                        mPresenter?.loadRenewalDetails(context,"1",pageSize.toString(),"$monthEndTime",
                                            companiesId,annualState,selectedPlates,true,false)
                                    }

                                    // Turns the company arrow to 180 degrees; the popup's dismiss
                                    // listener turns it back.
                                    AnimationHelper.rotateImage(binding.ivCompany, 180f, 500)
                                    companyAdapter.setData(MyApplication.application, companyStates)
                                    // Each success replaces the listener. When b is true, the
                                    // company filter and label are cleared; otherwise only the
                                    // tapped company is marked and its id becomes companiesId. In
                                    // both cases the bills reload with the other filters kept.
                                    companyAdapter.setOnCarStateClickListener(object : CarStateCompanyAdapter.OnCarStateClickListener{
                                        override fun onCarStateClick(context: Context, position: Int, b: Boolean, name: String, id: String) {
                                            for (i in companyStates.indices) {
                                                companyStates[i].isCheck = false
                                            }
                                            if (b){
                                                companiesId = ""
                                                binding.textView2.text = "选择公司"
                                                binding.textView2.setTextColor(Color.parseColor("#131313"))
                                                binding.ivCompany.setImageResource(R.mipmap.icon_251)
                                            }else{
                                                binding.textView2.text = name
                                                companiesId = id
                                                companyStates[position].isCheck = true
                                                binding.textView2.setTextColor(Color.parseColor("#FF6329"))
                                                binding.ivCompany.setImageResource(R.mipmap.icon_249)
                                            }

                                            binding.rvRecycler.visibility = View.VISIBLE
                                            skeletonScreen.show()

                                            mPresenter?.loadRenewalDetails(context,"1",pageSize.toString(),"$monthEndTime",
                                                    companiesId,annualState,selectedPlates,true,false)
                                            companyPopup?.dismiss()
                                        }
                                    })
                                    // Only lookups started by a click open the popup, 20dp below
                                    // the tapped view; the initial lookup from initViews only
                                    // prepares the list.
                                    if (currentView != null){
                                        companyPopup?.showAsDropDown(currentView, 0, resources.getDimension(R.dimen.dp_20).roundToInt(), Gravity.BOTTOM)
                                        companyPopup?.update()
                                    }
                                }
                                else -> {
                                    ToastUtils.show("获取关联公司失败失败")
                                }
                            }

                        }catch (e:Exception){
                            // Reached when parsing fails, and also for any exception thrown inside
                            // the 200 branch above.
                            Logger.d("RenewalDetailsModel","所属关联公司名字Json解析失败")
                            ToastUtils.show(getString(R.string.server_error))
                            if (initialLoad) {
                                skeletonScreen.hide()
                                binding.rvRecycler.visibility = View.GONE
                                binding.emptyLayout.visibility = View.VISIBLE
                            }
                        }


                    }

                })
    }


    private var selectedIds1 = mutableListOf<String>()
    /**
     * Presenter callback for loadOrderPreview. "200" opens the confirm-order screen with the
     * preview's payment, express fee and discount, plus the ids from selectedIds joined as in the
     * pay request; "400" and "500" show remarks as a toast.
     */
    override fun onOrderPreviewResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
        when (requestStatus) {
            "200" -> {
                ARouter.getInstance()
                    .build("/ui/ConfirmOrderPageActivity")
                    .withString(
                        "shoppingPayType",
                        "年费账单"
                    ) //支付类型
                    .withDouble(
                        "orderAmount",
                        json?.data?.actualPayment!!
                    ) //支付金额
                    .withDouble(
                        "express",
                        json?.data?.express!!.toDouble()
                    ) //快递费
                    .withDouble(
                        "discountAmount",
                        json?.data?.discount!!.toDouble()
                    ) //优惠价格
                    .withString(
                        "ids",
                        selectedIds.toString().substring(1,selectedIds.toString().length -1).replace(" ", "")
                    )//账单id
                    .withString(
                        "paymentInstructions",
                        "${json?.data?.illustrate}"
                    )
                    .navigation()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }

        }
    }

    /**
     * Supplies the presenter that the base class exposes as mPresenter.
     */
    override fun createPresenter(): RenewalPresenter {
        return RenewalPresenter(this)
    }


    /**
     * Unregistering happens only here, not in onStop, so events posted while another screen covers
     * this one, such as the plate selection screen, still reach this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    //刷新账单数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ListRefreshEvent) {
        // Like the other reloads, this one keeps the plate filter from selectedPlates.
        mPresenter?.loadRenewalDetails(this,"1",pageSize.toString(),"$monthEndTime",companiesId,annualState,selectedPlates,true,false)
    }
    /**
     * onStart runs again each time this screen returns to the front, and EventBus rejects a second
     * registration of the same subscriber, hence the isRegistered check.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }
    //支付刷新接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent?) {
        // Clears the selection and its labels at once, then reloads with the skeleton shown;
        // onRenewalListResult resets the same state again on success.
        allSelected = false
        totalPrice = 0.00
        selectedCount = 0
        binding.textView5.text = "立即支付($selectedCount)"
        binding.icon1.setImageResource(R.mipmap.icon_1258)
        binding.textView5.alpha = 0.7f
        binding.textView5.isEnabled = false
        binding.textView6.text = totalPrice.toFloat().formatFloat()
        //显示骨架屏,加载数据
        skeletonScreen.show()

        mPresenter?.loadRenewalDetails(this,"1",pageSize.toString(),"$monthEndTime",companiesId,annualState,selectedPlates,true,false)

    }

    //刷新已选车辆
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PlateSelectEvent?) {
        // A count of 0 clears the plate filter and its label. Otherwise the text form of
        // selectedPlateNumbers, e.g. "[P1, P2]", loses its brackets and spaces to become "P1,P2"
        // for the request.
        if (event?.selectedCount == 0){
            selectedCarCount = "0"
            selectedPlates = ""
            binding.textView7.text = "选择车辆"
            binding.textView7.setTextColor(Color.parseColor("#131313"))
            binding.ivSelectCar.setImageResource(R.mipmap.icon_251)
        }else{
            selectedCarCount = "${event?.selectedCount}"
            selectedPlates = ("${event?.selectedPlateNumbers}").substring(1,("${event?.selectedPlateNumbers}").length -1).replace(" ", "")
            binding.textView7.text = "已选${event?.selectedCount}辆"
            binding.textView7.setTextColor(Color.parseColor("#FF6329"))
            binding.ivSelectCar.setImageResource(R.mipmap.icon_249)
        }

        // Made visible so the skeleton can cover it even after an empty result hid it.
        binding.rvRecycler.visibility = View.VISIBLE

        //显示骨架屏,加载数据
        skeletonScreen.show()

        // Reloads with the application context and all current filters.
        mPresenter?.loadRenewalDetails(MyApplication.application,"1",pageSize.toString(),"$monthEndTime",companiesId,annualState,selectedPlates,true,false)

    }

}
