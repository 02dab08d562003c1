/*
 * Shows a filterable list of monitoring bills, lets the user check payable rows, and sends their
 * ids to an order preview before routing to order confirmation. Every filter change (search text,
 * the year-month picker, the repayment-status popup, the company popup) and every
 * OrderRefreshEvent leads to presenter.loadMonitorBilling with the shared yearMonth,
 * repaymentStatus and companyId fields. Each of these shows the skeleton, and onBillingResult
 * later replaces billingList and resets the payment footer. Selection lives in the bill beans'
 * isCheck flags, with totalAmount, selectedCount and selectMode kept beside them and recomputed or
 * cleared on each change. initViews must run after binding is inflated, since it wires the
 * listeners, builds both popups and starts the first load.
 */
package com.rennero.xlyk.app.my.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.OrderPreviewJson
import base.view.MaxHeightRecyclerView
import app.presenter.MonitorPresenter
import app.adapter.CarStateAdapter
import app.adapter.MonitorBillingAdapter
import app.vehicle.adapter.CarStateCompanyAdapter
import app.binding.DetailBinding
import app.util.AnimationHelper
import app.util.DateUtils
import app.util.FloatUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.LabelHolder
import app.util.MmkvStore
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.rennero.xlyk.app.vehicle.bean.CarStateBean
import com.rennero.xlyk.application.MyApplication
import app.picker.DateFormatter
import event.OrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt
import toast.ToastUtils
import contract.MonitorView

/**
 * Registered under this route path so ARouter can start it; the Autowired fields below are the
 * ones the companion injector fills from the intent.
 */
@Route(path = "/ui/Monitor2Activity")
class Monitor2Activity : BaseMVPAppCompatActivity<MonitorPresenter>(), MonitorView, View.OnClickListener{
    /**
     * Assigned in onCreate before initViews; every view access in this class depends on it.
     */
    private lateinit var binding: DetailBinding
    /**
     * Skeleton placeholder over the bill list, shown before each bill request and hidden in
     * onBillingResult only for the 200, 400 and 500 statuses.
     */
    var loadingDialog: SkeletonScreen? = null
    /**
     * Both popups are created in initViews; the click handlers and callbacks that show them assume
     * initViews has already run.
     */
    lateinit var repaymentPopupWindow: PopupWindow
    lateinit var companyPopupWindow: PopupWindow
    private var keyboardHelper: KingKeyboard? = null
    /**
     * Last clicked view, kept so onCompanyListResult can anchor the company popup to the card
     * whose click requested the list.
     */
    var currentView: View? = null
    /**
     * Running sum of unpaidAmount over checked rows, shown formatted in textView6; forced back to
     * 0 when no row is checked and whenever filters or the list change.
     */
    var totalAmount=0.0//总欠款
    var selectedCount=0//选中条数
    /**
     * True only after the layout6 toggle checked every selectable row; a single uncheck, a filter
     * change or a reload turns it off again.
     */
    var selectMode = false//选中模式
    /**
     * Must be non-null when injection runs, because the injector applies !! to it as the default;
     * the date picker reads selectedYear and selectedMonth, not this field.
     */
    @JvmField
    @Autowired(name = "year")
    var year: Int? = 2023//接收传过来的年
    @JvmField
    @Autowired(name = "month")
    var month: Int? = 8//接收传过来的月
    private val linearLayoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private val billingAdapter = MonitorBillingAdapter()
    /**
     * Rows from the last successful load; adapter positions index straight into it, so it has to
     * be replaced together with the adapter data.
     */
    var billingList: List<MonitorBillingBean> = mutableListOf()
    var stateList : MutableList<CarStateBean> = ArrayList()
    /**
     * Filter sent with each load: 0 and 1 come from the two popup entries and 2 from the all
     * option; it starts at 0 to match the entry that resetStateList pre-checks.
     */
    var repaymentStatus = "0"//还款状态
    /**
     * Empty means no company filter, which is what the all option in the company popup sets.
     */
    var companyId = ""//公司Id
    /**
     * Set by the date picker as year-MM, e.g. 2023-08; it stays empty, meaning no month filter,
     * until a month is picked.
     */
    var yearMonth = ""//年月
    /**
     * Lets companyList be built from the first successful response only, so later openings of the
     * popup keep the user's checked company.
     */
    private var firstLoad = true
    var companyList : MutableList<CarStateBean> = ArrayList()
    /**
     * Ids of the checked rows, rebuilt on each pay click and reused when routing to order
     * confirmation.
     */
    private var selectedIds = mutableListOf<String>()
    var selectedLicensePlates = mutableListOf<String>()
    private val stateLayoutManager = GridLayoutManager(MyApplication.application, 2, GridLayoutManager.VERTICAL, false)
    private val stateAdapter = CarStateAdapter()
    private val companyLayoutManager = GridLayoutManager(MyApplication.application, 2, GridLayoutManager.VERTICAL, false)
    private val companyAdapter = CarStateCompanyAdapter()
    /**
     * Initial selection of the month picker, overwritten by each pick.
     */
    private var selectedYear: Int = 2023
    private var selectedMonth: Int = 8
    /**
     * Hides the action bar and styles the status bar before inflating and setting the content
     * view, then wires everything in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.hide()
        StatusBarUtil.applyStatusBar(this,resources.getColor(R.color.ori_drawer),0f,false)
        binding = DetailBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        initViews()
    }

    /**
     * EventBus is left here rather than in onStop, so refresh events still arrive while the screen
     * is stopped in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }

    /**
     * Hides the custom keyboard so it is not still open when the screen comes back.
     */
    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }

    /**
     * The registered check avoids the error EventBus raises on a second registration when onStart
     * runs again after the activity was only stopped.
     */
    override fun onStart() {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs once from onCreate: sets click listeners, the skeleton, the keyboard and both popups,
     * then loads bills with empty year-month and company but the current repaymentStatus, and
     * finally installs row tap handling.
     */
    fun initViews(){
        binding.toolbar.titleText.text = "监控账单明细"
        binding.toolbar.backButton.setOnClickListener(this)
        binding.cardView2.setOnClickListener(this)
        binding.layout2.setOnClickListener(this)
        binding.cardView1.setOnClickListener(this)
        binding.textView5.setOnClickListener(this)
        binding.textView3.setOnClickListener(this)
        binding.layout6.setOnClickListener(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = billingAdapter
        // The skeleton is shown at once, so the first request below starts with the placeholder
        // already visible.
        loadingDialog = Skeleton
            .bind(binding.recyclerView)
            .adapter(billingAdapter)
            .load(R.layout.layout_loading)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.txt_white_color)
            .show()
        keyboardHelper = KingKeyboard(this, binding.llKeyBoardParent, null)
        //开启键盘绑定配置
        KeyboardHelper.bindKeyboard(keyboardHelper!!, binding.etSearch)
        // Pressing done on the custom keyboard runs the same search as textView5, with the current
        // text and all filters.
        keyboardHelper?.setOnKeyDoneListener { code, keyText ->
            selectMode = false
            binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
            binding.recyclerView.visibility=View.VISIBLE
            //显示加载loading
            loadingDialog?.show()
            presenter?.loadMonitorBilling(MyApplication.application, binding.etSearch.text.toString(),
                yearMonth,repaymentStatus,companyId,false)
        }
        // year.toString() equals the string null only when year is null; then the picker defaults
        // come from DateUtils instead of the initial values of selectedYear and selectedMonth.
        if(year.toString()=="null"){
            //获取当前年与月
            selectedYear = DateUtils.getDay().toInt()
            selectedMonth = DateUtils.currentMonth().toInt()
        }
        //初始化状态列表
        resetStateList()
        val repaymentPopupWindowView = LayoutInflater.from(this@Monitor2Activity).inflate(R.layout.item_sort_car_state_2, null)
        val recyclerView = repaymentPopupWindowView.findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping the mask area outside the list closes the popup.
        repaymentPopupWindowView.findViewById<View>(R.id.view_mask).setOnClickListener {
            repaymentPopupWindow.dismiss()
        }
        repaymentPopupWindow = PopupWindow(repaymentPopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Focusable so the popup takes touch and back-key events and can be dismissed by them.
        repaymentPopupWindow.isFocusable = true
        // However the popup is dismissed, the arrow turns back to 0 degrees, undoing the
        // 180-degree turn made when it opened.
        repaymentPopupWindow.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivRepaymentStatus, 0f, 500L)
        }
        recyclerView.layoutManager = stateLayoutManager
        recyclerView.adapter = stateAdapter
        val companyPopupWindowView = LayoutInflater.from(this@Monitor2Activity).inflate(R.layout.item_sort_commpany, null)
        val recyclerView2 = companyPopupWindowView.findViewById<MaxHeightRecyclerView>(R.id.recyclerView)
        companyPopupWindowView.findViewById<View>(R.id.view_mask).setOnClickListener {
            companyPopupWindow.dismiss()
        }
        companyPopupWindow = PopupWindow(companyPopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        companyPopupWindow.isFocusable = true
        companyPopupWindow.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivCompany, 0f, 500L)
        }
        recyclerView2.layoutManager = companyLayoutManager
        recyclerView2.adapter = companyAdapter
        //加载默认的账单列表
        presenter?.loadMonitorBilling(MyApplication.application, binding.etSearch.text.toString(),"",repaymentStatus,"",false)
        //账单列表Item点击事件
        billingAdapter.setOnItemClickListener(object : MonitorBillingAdapter.OnItemClickListener {
            // When isClick is true the tap unchecks the row and subtracts its amount; when false
            // it checks the row and adds it.
            override fun onItemClick(context: Context, position: Int, isClick: Boolean) {
                // Rows with payStatus 2 or 5 ignore taps entirely, so they never enter totalAmount
                // or the selection.
                if(billingList[position].payStatus!="2"&&billingList[position].payStatus!="5"){//不可选择
                    selectedCount=0//初始为0
                    if (isClick){
                        selectMode = false
                        binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
                        billingList[position].isCheck = false
                        // unpaidAmount must be non-null for any selectable row, or the assertion
                        // throws.
                        totalAmount -= billingList[position].unpaidAmount!!//减去当前元素的金额
                        selectedLicensePlates.remove(billingList[position].licensePlateNumber.toString())
                    }else{
                        billingList[position].isCheck = true
                        totalAmount += billingList[position].unpaidAmount!!//加上当前元素的金额
                        selectedLicensePlates.add(billingList[position].licensePlateNumber.toString())
                    }
                    //遍历购物车找出选中的条数
                    for (i in 0 until billingList.size){
                        if (billingList[i].isCheck){
                            selectedCount++
                        }
                    }
                    // At zero selections the pay button is dimmed and disabled and totalAmount is
                    // forced to 0, so no floating-point remainder from repeated subtraction is
                    // shown.
                    if (selectedCount==0){
                        //不可点
                        binding.textView3.alpha=0.7f
                        binding.textView3.isEnabled = false
                        totalAmount = 0.00//归零
                    }else{
                        //可点
                        binding.textView3.alpha=1f
                        binding.textView3.isEnabled = true
                    }
                    // Pushes the changed beans back to the adapter so the check marks redraw.
                    billingAdapter.setData(MyApplication.application,billingList)
                    binding.textView3.text = "立即支付("+selectedCount+")"
                    binding.textView6.text = FloatUtil.formatFloat(totalAmount.toFloat())
                }
            }
        })
    }

    /**
     * Only the 200, 400 and 500 statuses are handled; any other status leaves the skeleton showing
     * and the previous list in place.
     */
    override fun onBillingResult(requestStatus: String, remarks: String,billingBeans: List<MonitorBillingBean>?) {
        when (requestStatus) {
            "200" -> {
                //重置总欠款和已选条数
                binding.textView3.alpha=0.7f
                binding.textView3.isEnabled = false
                totalAmount = 0.00//归零
                binding.textView3.text = "立即支付"
                binding.textView6.text = FloatUtil.formatFloat(totalAmount.toFloat())
                //隐藏加载loading
                loadingDialog?.hide()
                //判断集合是否有数据
                if (billingBeans != null) {
                    // layout4 is the empty-state view, shown instead of the list when the result
                    // has no rows.
                    if (billingBeans.size>0){
                        binding.recyclerView.visibility=View.VISIBLE
                        binding.layout4.visibility=View.GONE
                    }else{
                        binding.recyclerView.visibility=View.GONE
                        binding.layout4.visibility=View.VISIBLE
                    }
                    // The select-all toggle layout6 is offered only when at least one row has
                    // payStatus 0.
                    var allNumber = 0
                    for(i in billingBeans.indices){
                        if(billingBeans[i].payStatus=="0"){
                            allNumber++
                        }
                    }
                    if(allNumber==0){
                        binding.layout6.visibility = View.GONE
                    }else{
                        binding.layout6.visibility = View.VISIBLE
                    }
                    // Reached only for a non-null list; a 200 with null data keeps the previous
                    // billingList and adapter contents.
                    this.billingList = billingBeans
                    billingAdapter.setData(MyApplication.application,billingBeans)
                }
            }
            "400" ->
            {
                //隐藏加载loading
                loadingDialog?.hide()
                // Failed loads show the empty state and hide the select-all toggle, while
                // billingList keeps the previous rows.
                binding.recyclerView.visibility=View.GONE
                binding.layout4.visibility=View.VISIBLE
                binding.layout6.visibility = View.GONE
            }
            "500" ->
            {
                //隐藏加载loading
                loadingDialog?.hide()
                binding.recyclerView.visibility=View.GONE
                binding.layout4.visibility=View.VISIBLE
                binding.layout6.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the two repayment-status options with the first one checked; positions 0 and 1 map
     * directly to repaymentStatus 0 and 1 in the popup listener.
     */
    fun resetStateList() {
        stateList.clear()
        for (i in 0 until 2) {
            val carStateBean= CarStateBean()
            when (i) {
                0 -> {
                    carStateBean.companyName = "未结清"
                    carStateBean.isCheck = true
                }
                1 -> {
                    carStateBean.companyName = "已结清"
                    carStateBean.isCheck = false
                }
            }
            stateList.add(carStateBean)
        }
    }

    /**
     * On 200 it routes to order confirmation with the preview amounts; the non-null assertions
     * throw if the preview lacks data, actualPayment, express or discount.
     */
    override fun onOrderPreviewResult(requestStatus: String, remarks: String,orderPreview:OrderPreviewJson?) {
        when (requestStatus) {
            "200" ->
            {
                //前往提交订单界面
                ARouter.getInstance().build("/ui/ConfirmOrderPageActivity")
                    .withString("shoppingPayType", "监控账单")
                    .withDouble("orderAmount", orderPreview?.data?.actualPayment!!)
                    .withDouble("express", orderPreview?.data?.express!!.toDouble())
                    .withDouble("discountAmount", orderPreview?.data?.discount!!.toDouble())
                    .withString("ids", selectedIds.toString().substring(1, selectedIds.toString().length - 1).replace(" ", ""))
                    .withString("paymentInstructions", "${orderPreview?.data?.illustrate}")
                    .navigation()
            }
            "400" ->
                ToastUtils.show("$remarks")
            "500" ->
                ToastUtils.show("$remarks")
        }
    }

    /**
     * The presenter receives this activity as its view, so its results come back through the
     * on...Result methods here.
     */
    override fun createPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    /**
     * Hides the custom keyboard and records the view before dispatch; views are matched against
     * the bound views, and a view that matches none does nothing further.
     */
    override fun onClick(view: View) {
        keyboardHelper?.hide()
        currentView = view
        if (view === binding.toolbar.backButton) {
            finish()
        } else if (view === binding.layout6) {
            // A second press on layout6 clears every check, zeroes the count and total, and
            // disables pay.
            if (selectMode) {
                selectMode = false
                for (i in billingList.indices) {
                    billingList[i].isCheck = false
                }
                totalAmount = 0.00
                selectedCount = 0
                billingAdapter.setData(this, billingList)
                binding.textView3.text = "立即支付("+selectedCount+")"
                binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
                binding.textView3.alpha=0.7f
                binding.textView3.isEnabled = false
                binding.textView6.text = FloatUtil.formatFloat(totalAmount.toFloat())
            } else {
                // Select-all checks only rows whose payStatus is not 2 or 5 and sums their
                // unpaidAmount, e.g. rows of 20 and 15 plus a status-5 row give count 2 and total
                // 35.
                if (billingList.size>0){
                    selectMode = true
                    selectedCount=0
                    totalAmount=0.0
                    binding.imageView1.setImageResource(R.drawable.icon_99ac4e_select)
                    for (i in billingList.indices) {
                        if(billingList[i].payStatus!="2"&&billingList[i].payStatus!="5"){//不可选择
                            selectedCount++
                            billingList[i].isCheck = true
                            totalAmount += billingList[i].unpaidAmount!!//加上当前元素的金额
                        }
                    }
                    // If every row is unselectable the count stays 0 and pay remains disabled,
                    // even though selectMode is now true.
                    if (selectedCount == 0){
                        binding.textView3.alpha=0.7f
                        binding.textView3.isEnabled = false
                    }else{
                        binding.textView3.alpha=1f
                        binding.textView3.isEnabled = true
                    }
                    binding.textView3.text = "立即支付("+selectedCount+")"
                    billingAdapter.setData(this, billingList)
                    binding.textView6.text = FloatUtil.formatFloat(totalAmount.toFloat())
                }
            }
        }else if(view === binding.textView3){
            // Ids are rebuilt from the isCheck flags at click time, so they match the rows counted
            // in the footer.
            selectedIds.clear()
            for(i in billingList.indices){
                if(billingList[i].isCheck){
                    selectedIds.add(billingList[i].id.toString())
                }
            }
            // Sends the code looked up for the monitor-bill label plus the ids as comma-separated
            // text; the preview comes back in onOrderPreviewResult.
            presenter?.loadMonitorOrderPreview(MyApplication.application, LabelHolder.getCode("监控账单").toString(),
                selectedIds.toString().substring(1, selectedIds.toString().length - 1).replace(" ", ""),"")
        }else if(view===binding.textView5){
            // Search clears select mode before reloading with the current text and every filter;
            // the returned list then resets the footer.
            selectMode = false
            binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
            //点击搜索按钮后隐藏数字键盘
            KeyboardUtil.hideKeyboard(this)
            binding.recyclerView.visibility=View.VISIBLE
            //显示加载loading
            loadingDialog?.show()
            presenter?.loadMonitorBilling(MyApplication.application, binding.etSearch.text.toString(),
                yearMonth,repaymentStatus,companyId,false)
        }else if(view==binding.layout2){
            // The arrow turns 180 degrees while the picker is open and back to 0 on dismiss.
            AnimationHelper.rotateImage(binding.ivMonth, 180f, 500L)
            val picker = DatePicker(this@Monitor2Activity)
            picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            picker.wheelLayout.setDateFormatter(DateFormatter())
            // The range runs from 1990-01-01 to today and starts at selectedYear and
            // selectedMonth, so months after the current one cannot be picked.
            picker.wheelLayout.setRange(DateEntity.target(1990, 1, 1), DateEntity.today(),
                DateEntity.target(selectedYear, selectedMonth, 1))//只可选择离当前月之前数据
            picker.wheelLayout.setCurtainEnabled(true)
            picker.wheelLayout.setIndicatorEnabled(true)
            picker.wheelLayout.setTextColor(Color.parseColor("#757575"))
            picker.wheelLayout.setTextSize(resources.getDimension(R.dimen.font_12))
            picker.wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            // The lambda's year and month parameters shadow the activity's fields of the same
            // names; only selectedYear, selectedMonth and yearMonth are updated.
            picker.setOnDatePickedListener { year, month, day ->
                val months=if(month.toString().length==1) "0$month" else "$month"
                selectedYear = year
                selectedMonth = month
                selectMode = false
                binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
                binding.textView3.alpha=0.7f
                binding.textView3.isEnabled = false
                totalAmount = 0.00
                binding.textView3.text = "立即支付"
                binding.textView6.text = FloatUtil.formatFloat(totalAmount.toFloat())
                yearMonth="$year-$months"
                binding.textView2.text="$year-$months" +"账单"
                binding.textView2.setTextColor(Color.parseColor("#FF6329"))
                binding.ivMonth.setImageResource(R.drawable.icon_up_ff6329)
                binding.recyclerView.visibility = View.VISIBLE
                //显示加载loading
                loadingDialog?.show()
                presenter?.loadMonitorBilling(MyApplication.application, binding.etSearch.getText().toString(), yearMonth,
                    repaymentStatus, companyId,false)
            }
            picker.setOnDismissListener {
                AnimationHelper.rotateImage(binding.ivMonth, 0f, 500L)
            }
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }else if(view==binding.cardView2){
            // Reloads the shared stateList into the adapter and replaces its listener on every
            // opening.
            stateAdapter.setData(MyApplication.application,stateList)
            AnimationHelper.rotateImage(binding.ivRepaymentStatus, 180f, 500L)
            // 设置状态监听器
            stateAdapter.setListener(object : CarStateAdapter.OnCarStateActionListener {
                override fun onItemAction(context: Context, position: Int, isAll: Boolean, name: String, id: String) {
                    //重置选中状态
                    selectMode = false
                    binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
                    binding.textView3.alpha=0.7f
                    binding.textView3.isEnabled = false
                    totalAmount = 0.00
                    binding.textView3.text = "立即支付"
                    binding.textView6.text = FloatUtil.formatFloat(totalAmount.toFloat())
                    // All options are cleared first, so at most one stays checked.
                    for (i in stateList.indices) {
                        stateList[i].isCheck = false
                    }
                    // The all option sets repaymentStatus 2 and restores the placeholder title and
                    // neutral colour; otherwise the tapped position picks 0 or 1 and the title is
                    // highlighted.
                    if (isAll) {
                        binding.textView4.text = "结算状态"
                        repaymentStatus="2"
                        binding.textView4.setTextColor(Color.parseColor("#131313"))
                        binding.ivRepaymentStatus.setImageResource(R.drawable.icon_down)
                    }else{
                        stateList[position].isCheck = true
                        binding.textView4.text = name
                        binding.textView4.setTextColor(Color.parseColor("#FF6329"))
                        binding.ivRepaymentStatus.setImageResource(R.drawable.icon_up_ff6329)
                        when (position) {
                            0 -> repaymentStatus="0"
                            1 -> repaymentStatus="1"
                        }
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    //显示加载loading
                    loadingDialog?.show()
                    //加载账单列表
                    presenter?.loadMonitorBilling(MyApplication.application, binding.etSearch.text.toString(),
                        yearMonth,repaymentStatus,companyId,false)
                    repaymentPopupWindow.dismiss()
                }
            })
            // Shown below the clicked card, offset downward by the margin_15 dimension rounded to
            // whole pixels.
            repaymentPopupWindow.showAsDropDown(view, 0, resources.getDimension(R.dimen.margin_15).roundToInt(), Gravity.BOTTOM)
            repaymentPopupWindow.update()
        }else if(view==binding.cardView1){
            // The popup is not opened here; after the company list is requested with the USERID
            // value from MMKV, it opens in onCompanyListResult, anchored to currentView.
            AnimationHelper.rotateImage(binding.ivCompany, 180f, 500L)
            //请求公司列表
            presenter?.loadMonitorUser(MyApplication.application, MmkvStore.getString("USERID").toString())
        }
    }

    /**
     * Left empty, since this screen does not use the monitor list callback.
     */
    override fun onMonitorListResult(requestStatus: String, remarks: String, monitorBeans: List<MonitorBean>?) {
    }

    /**
     * data holds company names and id the matching ids at the same index, so id needs at least as
     * many entries as data.
     */
    override fun onCompanyListResult(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>) {
        when (requestStatus) {
            "200" -> {
                if(data.size>0){
                    // Only the first successful response fills companyList; later responses do not
                    // change its content but still reopen the popup, so checks survive.
                    if(firstLoad){
                        companyList.clear()
                        for(i in data.indices){
                            val demo =CarStateBean()
                            demo.companyName = data[i]
                            demo.companyId = id[i]
                            demo.isCheck = false
                            companyList.add(demo)
                        }
                        firstLoad=false
                    }
                    companyAdapter.setData(MyApplication.application,companyList)
                    //给列表Item设置监听器
                    companyAdapter.setOnCarStateClickListener(object : CarStateCompanyAdapter.OnCarStateClickListener {
                        // This listener is reinstalled on each response; it clears every check,
                        // then either removes the company filter or stores the tapped id, and
                        // reloads.
                        override fun onCarStateClick(context: Context, position: Int, isAll: Boolean, name: String, id: String) {
                            selectMode = false
                            binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
                            binding.textView3.alpha=0.7f
                            binding.textView3.isEnabled = false
                            totalAmount = 0.00
                            binding.textView3.text = "立即支付"
                            binding.textView6.text = FloatUtil.formatFloat(totalAmount.toFloat())
                            for (i in companyList.indices) {
                                companyList[i].isCheck = false
                            }
                            if (isAll) {
                                companyId=""
                                binding.textView1.text = "选择公司"
                                binding.textView1.setTextColor(Color.parseColor("#131313"))
                                binding.ivCompany.setImageResource(R.drawable.icon_down)
                            }else{
                                binding.textView1.text = name
                                this@Monitor2Activity.companyId = id
                                companyList[position].isCheck = true
                                binding.textView1.setTextColor(Color.parseColor("#FF6329"))
                                binding.ivCompany.setImageResource(R.drawable.icon_up_ff6329)
                            }
                            binding.recyclerView.visibility = View.VISIBLE
                            //显示加载loading
                            loadingDialog?.show()
                            //加载账单列表
                            presenter?.loadMonitorBilling(MyApplication.application, binding.etSearch.getText().toString(),
                                yearMonth,repaymentStatus,companyId,false)
                            companyPopupWindow.dismiss()
                        }
                    })
                    // Anchored to currentView, the last clicked view, which is normally the
                    // cardView1 whose click requested the list.
                    companyPopupWindow.showAsDropDown(currentView, 0, resources.getDimension(R.dimen.margin_12).roundToInt(), Gravity.BOTTOM)
                    companyPopupWindow.update()
                }else{
                    // An empty company list shows a toast instead of the popup.
                    ToastUtils.show("未找到该账号的所属公司")
                }
            }
            "400" ->
                ToastUtils.show("$remarks")
            "500" ->
                ToastUtils.show("$remarks")
        }
    }

    /**
     * Runs on the main thread, so it can touch views; after an order change it reloads with the
     * current filters, and the new result resets the footer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: OrderRefreshEvent) {
        //重置选中状态
        selectMode = false
        binding.imageView1.setImageResource(R.drawable.icon_99ac4e)
        //隐藏数字键盘
        KeyboardUtil.hideKeyboard(this)
        binding.recyclerView.visibility=View.VISIBLE
        //显示加载loading
        loadingDialog?.show()
        //加载账单列表
        presenter?.loadMonitorBilling(MyApplication.application, binding.etSearch.getText().toString(),
            yearMonth,repaymentStatus,companyId,false)
    }
}
