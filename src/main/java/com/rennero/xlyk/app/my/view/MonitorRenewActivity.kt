/*
 * Shows the monitoring renewal bills and lets the user filter them by month, settlement status,
 * company and search text. The user can select bills, see the sum of their unpaid amounts, and ask
 * for an order preview that opens the confirm-order screen. Every filter change calls
 * loadMonitorBillingList with the shared fields billMonth, repaymentStatus, companyId and the
 * search text. Results come back through onBillingLoaded, which resets the payment bar and
 * replaces billingList. Company filtering takes two steps: loadMonitorUserBilling answers through
 * onCompanyListLoaded, which builds the company options and shows their popup. An
 * OrderRefreshEvent on EventBus, registered in onStart, reloads the list.
 */
package com.rennero.xlyk.app.my.view

import app.adapter.CarStateAdapter
import app.adapter.MonitorRenewBillingAdapter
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
import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.rennero.xlyk.app.vehicle.bean.CarStateBean
import com.rennero.xlyk.application.MyApplication
import app.binding.ActivityMonitorRenewBinding
import app.picker.DateFormatter
import event.OrderRefreshEvent
import kotlin.math.roundToInt
import monitor.MonitorBillingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.MonitorBillingPresenter
import toast.ToastUtils
import app.util.AnimationHelper
import app.util.DateUtils
import app.util.FloatUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.LabelHolder
import app.util.MmkvStore
import app.util.StatusBarUtil
import app.vehicle.adapter.CarStateCompanyAdapter

@Route(path = "/ui/MonitorRenewActivity")
class MonitorRenewActivity : BaseMVPAppCompatActivity<MonitorBillingPresenter>(), MonitorBillingView,
    View.OnClickListener {

    private lateinit var binding: ActivityMonitorRenewBinding
    /**
     * Placeholder rows are laid over recyclerList. They are shown before each list request and
     * hidden in onBillingLoaded.
     */
    var loadingDialog: SkeletonScreen? = null
    var repaymentPopup: PopupWindow? = null
    var companyPopup: PopupWindow? = null
    /**
     * Holds the last clicked view. onClick sets it, and onCompanyListLoaded uses it as the anchor
     * for the company popup.
     */
    var currentView: View? = null
    /**
     * Holds the sum of unpaidAmount over the checked bills. A single check toggle adds or
     * subtracts one amount, while select-all rebuilds the sum from zero.
     */
    var totalAmount = 0.0
    /**
     * Counts the checked bills. It is recounted from the isCheck flags and never adjusted step by
     * step.
     */
    var checkedCount = 0
    /**
     * Tracks whether the select-all icon shows pay_selected. Every reload path sets it back to
     * false.
     */
    var selectAll = false
    private var keyboardHelper: KingKeyboard? = null
    @Autowired(name = "expirationFlag")
    @JvmField var expirationFlag: String? = ""
    @Autowired(name = "year")
    @JvmField var year: String? = ""
    @Autowired(name = "month")
    @JvmField var month: String? = ""
    @Autowired(name = "companyName")
    @JvmField var companyName: String? = ""
    /**
     * Holds the two settlement options built by initRepaymentStates. Index 0 maps to
     * repaymentStatus "0" and index 1 to "1".
     */
    var repaymentStates: MutableList<CarStateBean> = arrayListOf()
    private val linearLayoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private val billingAdapter = MonitorRenewBillingAdapter()
    /**
     * Holds the list last delivered by onBillingLoaded. The check flags are changed on these same
     * beans, and the list is then passed to the adapter again.
     */
    var billingList: List<MonitorBillingBean> = listOf()
    /**
     * Holds the ids of the checked bills, rebuilt on each pay click. onOrderPreviewLoaded reads it
     * again to pass the same ids to the confirm screen.
     */
    private var selectedIds: MutableList<String> = mutableListOf()
    /**
     * Starts at "0" to match the pre-checked first option in repaymentStates. It becomes "2" when
     * the user clears the status filter.
     */
    var repaymentStatus = "0"
    /**
     * An empty value means no company filter is applied.
     */
    var companyId = ""
    /**
     * Stays empty until a month is picked or passed in as extras. The picker writes it as
     * year-hyphen-two-digit month.
     */
    var billMonth = ""
    var companyStates: MutableList<CarStateBean> = arrayListOf()
    /**
     * The company options are built only on the first company response, so reopening the popup
     * keeps the user's check marks.
     */
    private var firstLoad = true
    private val carStateLayoutManager = GridLayoutManager(MyApplication.application, 2, RecyclerView.VERTICAL, false)
    private val carStateAdapter = CarStateAdapter()
    private val companyLayoutManager = GridLayoutManager(MyApplication.application, 2, RecyclerView.VERTICAL, false)
    private val companyAdapter = CarStateCompanyAdapter()
    /**
     * These two values seed the date picker's default selection and are updated after each pick.
     */
    private var currentYear = DateUtils.getDay().toInt()
    private var currentMonth = DateUtils.currentMonth().toInt()

    /**
     * The presenter gets this activity as its view and reports back through the on…Loaded
     * callbacks.
     */
    override fun createPresenter(): MonitorBillingPresenter {
        return MonitorBillingPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.color_ff667eea), 0f, false)
        // The binding must exist before setContentView and initViews, because both read from it.
        binding = ActivityMonitorRenewBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.rootLayout)
        initViews()
    }

    /**
     * Wires every clickable view to onClick. It sets up the list, the placeholder, the custom
     * keyboard and both popups, then starts the first load.
     */
    fun initViews() {
        binding.titleBar.titleText.text = "监控续费账单"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.secondCard.setOnClickListener(this)
        binding.layoutTwo.setOnClickListener(this)
        binding.firstCard.setOnClickListener(this)
        binding.textFive.setOnClickListener(this)
        binding.textThree.setOnClickListener(this)
        binding.layoutSix.setOnClickListener(this)
        binding.recyclerList.layoutManager = linearLayoutManager
        binding.recyclerList.adapter = billingAdapter
        // Twenty shimmering placeholder rows cover the list until hide() is called.
        loadingDialog = Skeleton.bind(binding.recyclerList)
            .adapter(billingAdapter)
            .load(R.layout.layout_loading_dialog)
            .shimmer(true)
            .count(20)
            .duration(2000)
            .color(R.color.white)
            .show()
        // The custom keyboard is drawn inside frameContainer and bound to etSearch. Its done key
        // runs the same reload as the search button textFive.
        val keyboard = KingKeyboard(this, binding.frameContainer, null)
        keyboardHelper = keyboard
        KeyboardHelper.bindKeyboard(keyboard, binding.etSearch)
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(key: View, position: Int) {
                // Clears the select-all icon before the reload, because onBillingLoaded resets the
                // total and pay button but not this flag.
                selectAll = false
                binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
                binding.recyclerList.visibility = View.VISIBLE
                loadingDialog?.show()
                getPresenter()?.loadMonitorBillingList(
                    MyApplication.application, binding.etSearch.text.toString(),
                    billMonth, repaymentStatus, companyId, false
                )
            }
        })
        // The options are built before the popup exists, so the adapter has its data the first
        // time secondCard is clicked.
        initRepaymentStates()
        // 还款状态弹窗
        val repaymentStatusPopup: View = LayoutInflater.from(this).inflate(R.layout.item_sort_car_state_2, null)
        val rvCarState: RecyclerView = repaymentStatusPopup.findViewById(R.id.rv_car_state)
        val ivAddRepaymentStatus: View = repaymentStatusPopup.findViewById(R.id.iv_add)
        ivAddRepaymentStatus.setOnClickListener { repaymentPopup?.dismiss() }
        // A focusable PopupWindow takes key events, so the back key and outside touches dismiss
        // it.
        repaymentPopup = PopupWindow(repaymentStatusPopup, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply { isFocusable = true }
        // Turns the arrow back to 0 degrees. This pairs with the 180-degree turn made when the
        // popup opens.
        repaymentPopup?.setOnDismissListener { AnimationHelper.rotateImage(binding.ivRepaymentStatus, 0f, 500L) }
        rvCarState.layoutManager = carStateLayoutManager
        rvCarState.adapter = carStateAdapter
        // 公司选择弹窗
        val companyInfoView: View = LayoutInflater.from(this).inflate(R.layout.item_sort_commpany, null)
        // This uses the same view id as the status popup, but in the company layout, where it is a
        // MaxHeightRecyclerView.
        val rvCompany: MaxHeightRecyclerView = companyInfoView.findViewById(R.id.rv_car_state)
        val ivAddCompany: View = companyInfoView.findViewById(R.id.iv_add)
        ivAddCompany.setOnClickListener { companyPopup?.dismiss() }
        companyPopup = PopupWindow(companyInfoView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply { isFocusable = true }
        companyPopup?.setOnDismissListener { AnimationHelper.rotateImage(binding.ivCompany, 0f, 500L) }
        rvCompany.layoutManager = companyLayoutManager
        rvCompany.adapter = companyAdapter

        // toString() of null gives "null", so this branch runs for any non-null flag, including
        // the default empty string. Month is used as passed: "03" gives currentMonth 3 and a
        // billMonth ending in "-03".
        if (expirationFlag.toString() != "null") { // 跳转过来的周期生成
            currentYear = year!!.toInt()
            currentMonth = month!!.toInt()
            billMonth = "$year-$month"
            binding.tvMonth.text = "$year-${month}账单"
            binding.tvMonth.setTextColor(Color.parseColor("#FF6329"))
            binding.ivMonth.setImageResource(R.mipmap.main_bb)
            binding.tvCompany.text = companyName
            binding.tvCompany.setTextColor(Color.parseColor("#FF6329"))
            binding.ivCompany.setImageResource(R.mipmap.main_bb)
            // This path does not load bills directly. It asks for the company list, and
            // onCompanyListLoaded matches companyName, sets companyId, and then loads the bills.
            getPresenter()?.loadMonitorUserBilling(MyApplication.application,
                MmkvStore.getString("USERID").toString())
        } else { // 默认加载
            // The first default load sends no company id.
            getPresenter()?.loadMonitorBillingList(
                MyApplication.application, binding.etSearch.text.toString(),
                billMonth, repaymentStatus, "", false
            )
        }
        billingAdapter.setCheckListener(object : MonitorRenewBillingAdapter.MonitorBillingCheckListener {
            // check is the state before the tap: true means the bill was checked and is now
            // unchecked, so its amount is subtracted.
            override fun onCheckClick(context: Context, position: Int, check: Boolean) {
                // 状态为 2 或 5 的账单不可选
                if (billingList[position].payStatus != "2" && billingList[position].payStatus != "5") {
                    // The counter is zeroed here and recounted over the whole list below, so
                    // repeated taps cannot make it drift.
                    checkedCount = 0
                    if (check) {
                        selectAll = false
                        binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
                        billingList[position].isCheck = false
                        // unpaidAmount must be non-null on every selectable bill, or the !!
                        // throws.
                        totalAmount -= billingList[position].unpaidAmount!!
                    } else {
                        billingList[position].isCheck = true
                        totalAmount += billingList[position].unpaidAmount!!
                    }
                    for (i in billingList.indices) {
                        if (billingList[i].isCheck) {
                            checkedCount += 1
                        }
                    }
                    // With nothing checked, the pay button is dimmed and disabled. The total is
                    // forced to 0.0 so that any leftover from repeated double additions and
                    // subtractions is cleared.
                    if (checkedCount == 0) {
                        binding.textThree.alpha = 0.7F
                        binding.textThree.isEnabled = false
                        totalAmount = 0.0
                    } else {
                        binding.textThree.alpha = 1F
                        binding.textThree.isEnabled = true
                    }
                    // Passing the same list again makes the adapter redraw the changed check mark.
                    billingAdapter.setData(MyApplication.application, billingList)
                    binding.textThree.text = "立即支付($checkedCount)"
                    binding.tvTotalAmount.text = FloatUtil.formatFloat(totalAmount.toFloat())
                }
            }
        })
    }

    /**
     * A "200" response first resets the pay button, its label and the total, then hides the
     * placeholder. Any other code that is not "400" or "500" leaves the placeholder showing.
     */
    override fun onBillingLoaded(requestStatus: String, remarks: String, list: List<MonitorBillingBean>?) {
        when (requestStatus) {
            "200" -> {
                binding.textThree.alpha = 0.7F
                binding.textThree.isEnabled = false
                totalAmount = 0.0
                binding.textThree.text = "立即支付"
                binding.tvTotalAmount.text = FloatUtil.formatFloat(totalAmount.toFloat())
                loadingDialog?.hide()
                if (list != null) {
                    // An empty list hides the rows and shows the empty view instead.
                    if (list.size > 0) {
                        binding.recyclerList.visibility = View.VISIBLE
                        binding.emptyView.visibility = View.GONE
                    } else {
                        binding.recyclerList.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                    }
                    // The select-all row is shown only when at least one bill has payStatus "0".
                    // Select-all itself checks every bill except those with status "2" or "5".
                    var unpayCount = 0
                    for (i in list.indices) {
                        if (list[i].payStatus == "0") {
                            unpayCount++
                        }
                    }
                    if (unpayCount == 0) {
                        binding.layoutSix.visibility = View.GONE
                    }else{
                        binding.layoutSix.visibility = View.VISIBLE
                    }

                    // A null list leaves billingList and the adapter as they were.
                    billingList = list
                    billingAdapter.setData(MyApplication.application, list)
                }
            }
            "400" -> {
                // "400" and "500" are handled the same way: the placeholder is hidden and the
                // empty view is shown.
                loadingDialog?.hide()
                binding.recyclerList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
            "500" -> {
                loadingDialog?.hide()
                binding.recyclerList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the two settlement options, with the first one pre-checked. The clear() call makes a
     * repeat call rebuild the list instead of appending to it.
     */
    fun initRepaymentStates() {
        repaymentStates.clear()
        for (i in 0..1) {
            val pageBean = CarStateBean()
            when (i) {
                0 -> {
                    pageBean.companyName = "未结清"
                    pageBean.isCheck = true
                }
                1 -> {
                    pageBean.companyName = "已结清"
                    pageBean.isCheck = false
                }
            }
            repaymentStates.add(pageBean)
        }
    }

    override fun onOrderPreviewLoaded(requestStatus: String, remarks: String, bean: OrderPreviewJson?) {
        when (requestStatus) {
            "200" -> {
                // Opens the confirm screen with the preview amounts. actualPayment, express and
                // discount must be non-null or the !! throws.
                ARouter.getInstance().build("/ui/ConfirmOrderPageActivity")
                    .withString("shoppingPayType", "监控续费账单")
                    .withDouble("orderAmount", bean?.data?.actualPayment!!)
                    .withDouble("express", bean?.data?.express!!.toDouble())
                    .withDouble("discountAmount", bean?.data?.discount!!.toDouble())
                    .withString("ids", selectedIds.toString().substring(1, selectedIds.toString().length - 1).replace(" ", ""))
                    .withString("paymentInstructions", bean?.data?.illustrate.toString())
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
     * Hides the custom keyboard and records the clicked view before dispatching, so the company
     * popup can anchor to firstCard.
     */
    override fun onClick(v: View) {
        keyboardHelper?.hide()
        currentView = v
        if (v == binding.titleBar.backButton) {
            finish()
        } else if (v == binding.layoutSix) {
            // Tapping select-all while it is on clears every flag and resets the count, the total
            // and the pay button.
            if (selectAll) {
                selectAll = false
                for (i in billingList.indices) {
                    billingList[i].isCheck = false
                }
                totalAmount = 0.0
                checkedCount = 0
                billingAdapter.setData(this, billingList)
                binding.textThree.text = "立即支付($checkedCount)"
                binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
                binding.textThree.alpha = 0.7F
                binding.textThree.isEnabled = false
                binding.tvTotalAmount.text = FloatUtil.formatFloat(totalAmount.toFloat())
            } else {
                // Turning select-all on does nothing for an empty list. Example: bills with status
                // "0", "2", "1" and unpaid 10, 20, 5 give count 2 and total 15.
                if (billingList.isNotEmpty()) {
                    selectAll = true
                    checkedCount = 0
                    totalAmount = 0.0
                    binding.ivSelectAll.setImageResource(R.mipmap.pay_selected)
                    // 状态为 2 或 5 的账单不可选
                    for (i in billingList.indices) {
                        if (billingList[i].payStatus == "2" || billingList[i].payStatus == "5") {
                            continue
                        }
                        checkedCount++
                        billingList[i].isCheck = true
                        totalAmount += billingList[i].unpaidAmount!!
                    }
                    if (checkedCount == 0) {
                        binding.textThree.alpha = 0.7F
                        binding.textThree.isEnabled = false
                    } else {
                        binding.textThree.alpha = 1F
                        binding.textThree.isEnabled = true
                    }
                    binding.textThree.text = "立即支付($checkedCount)"
                    billingAdapter.setData(this, billingList)
                    binding.tvTotalAmount.text = FloatUtil.formatFloat(totalAmount.toFloat())
                }
            }
        } else if (v == binding.textThree) {
            // Rebuilds the ids from the current flags. The LabelHolder code for the bill type and
            // the comma-joined ids go into the preview request.
            selectedIds.clear()
            for (i in billingList.indices) {
                if (billingList[i].isCheck) {
                    selectedIds.add(billingList[i].id.toString())
                }
            }
            getPresenter()?.loadBillingOrderPreview(MyApplication.application,
                LabelHolder.getLabelCode("监控续费账单").toString(),
                selectedIds.toString().substring(1, selectedIds.toString().length - 1).replace(" ", ""), "")
        } else if (v == binding.textFive) {
            // The search button hides the system keyboard and reloads with the typed text and the
            // current filters.
            selectAll = false
            binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
            KeyboardUtil.hideKeyboard(this)
            binding.recyclerList.visibility = View.VISIBLE
            loadingDialog?.show()
            getPresenter()?.loadMonitorBillingList(
                MyApplication.application,
                binding.etSearch.text.toString(),
                billMonth,
                repaymentStatus,
                companyId,
                false
            )
        } else if (v == binding.layoutTwo) {
            // Opens a year-month picker. It turns the month arrow and turns it back when the
            // picker is dismissed.
            AnimationHelper.rotateImage(binding.ivMonth, 180f, 500L)
            val picker = DatePicker(this)
            val calendarView = picker.wheelLayout
            calendarView.setDateMode(DateMode.YEAR_MONTH)
            calendarView.setDateFormatter(DateFormatter())
            //允许选择的日期范围：1990-01-01 至今，默认选中当前年月
            calendarView.setRange(
                DateEntity.target(1990, 1, 1),
                DateEntity.today(),
                DateEntity.target(currentYear, currentMonth, 1)
            )
            calendarView.setCurtainEnabled(true)
            calendarView.setIndicatorEnabled(true)
            //日历年月周日文字的颜色
            calendarView.setTextColor(Color.parseColor("#757575"))
            //日历年月周日文字的大小
            calendarView.setTextSize(resources.getDimension(R.dimen.u14))
            //选中项的文字颜色
            calendarView.setSelectedTextColor(Color.parseColor("#131313"))
            // Pads the month to two digits: 3 becomes "03" and 11 stays "11". This keeps the
            // billMonth format the same for every month.
            picker.setOnDatePickedListener { year, month, day ->
                var monthText = month.toString()
                if (monthText.length==1){
                    monthText = "0$month"
                }
                // Stores the unpadded numbers so the next picker opens on this choice.
                currentYear = year
                currentMonth = month
                // A month change clears the selection and total before the reload.
                selectAll = false
                binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
                binding.textThree.alpha = 0.7F
                binding.textThree.isEnabled = false
                totalAmount = 0.0
                binding.textThree.text = "立即支付"
                binding.tvTotalAmount.text = FloatUtil.formatFloat(totalAmount.toFloat())
                billMonth = "$year-$monthText"
                binding.tvMonth.text = "$year-${monthText}账单"
                binding.tvMonth.setTextColor(Color.parseColor("#FF6329"))
                binding.ivMonth.setImageResource(R.mipmap.main_bb)
                binding.recyclerList.visibility = View.VISIBLE
                loadingDialog?.show()
                getPresenter()?.loadMonitorBillingList(MyApplication.application,
                    binding.etSearch.text.toString(), billMonth, repaymentStatus, companyId, false)
            }
            picker.setOnDismissListener { AnimationHelper.rotateImage(binding.ivMonth, 0f, 500L) }
            calendarView.setResetWhenLinkage(false)
            picker.show()
        } else if (v == binding.secondCard) {
            // Each opening hands the adapter its data and a new listener again, then clears the
            // selection state.
            carStateAdapter.setData(MyApplication.application, repaymentStates)
            AnimationHelper.rotateImage(binding.ivRepaymentStatus, 180f, 500L)
            selectAll = false
            binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
            binding.textThree.alpha = 0.7F
            binding.textThree.isEnabled = false
            totalAmount = 0.0
            binding.textThree.text = "立即支付"
            binding.tvTotalAmount.text = FloatUtil.formatFloat(totalAmount.toFloat())
            //设置条目的点击事件
            carStateAdapter.setListener(object : CarStateAdapter.OnCarStateActionListener {
                // isClose means the user cleared the filter: status "2" is sent and no option
                // stays checked. Otherwise only the tapped option is checked.
                override fun onItemAction(context: Context, position: Int, isClose: Boolean, name: String, id: String) {
                    for (index in repaymentStates.indices) {
                        repaymentStates[index].isCheck = false
                    }
                    if (isClose) {
                        binding.tvRepaymentStatus.text = "结算状态"
                        repaymentStatus = "2"
                        binding.tvRepaymentStatus.setTextColor(Color.parseColor("#131313"))
                        binding.ivRepaymentStatus.setImageResource(R.mipmap.main_aa)
                    } else {
                        repaymentStates[position].isCheck = true
                        binding.tvRepaymentStatus.text = name
                        binding.tvRepaymentStatus.setTextColor(Color.parseColor("#FF6329"))
                        binding.ivRepaymentStatus.setImageResource(R.mipmap.main_bb)
                        // Position 0 sends "0" and position 1 sends "1". Any other position keeps
                        // the previous status.
                        when(position){
                            0->{
                                repaymentStatus = "0"
                            }
                            1->{
                                repaymentStatus = "1"
                            }
                        }
                    }
                    binding.recyclerList.visibility = View.VISIBLE
                    loadingDialog?.show()
                    getPresenter()?.loadMonitorBillingList(MyApplication.application, binding.etSearch.text.toString(), billMonth, repaymentStatus, companyId, false)
                    repaymentPopup?.dismiss()
                }
            })
            // The popup drops below the card, offset by the u240 dimension rounded to pixels.
            repaymentPopup?.showAsDropDown(
                v, 0, resources.getDimension(R.dimen.u240).roundToInt(), Gravity.BOTTOM
            )
            repaymentPopup?.update()
        } else if (v == binding.firstCard) {
            AnimationHelper.rotateImage(binding.ivCompany, 180f, 500L)
            getPresenter()?.loadMonitorUserBilling(MyApplication.application,
                MmkvStore.getString("USERID").toString())
        }
    }

    /**
     * Unregisters from EventBus, pairing with the registration in onStart, and releases the custom
     * keyboard.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        keyboardHelper?.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground. The check is needed because
        // EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it changes views. After a paid order, it reloads with the
     * current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent?) {
        selectAll = false
        binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
        KeyboardUtil.hideKeyboard(this)
        binding.recyclerList.visibility = View.VISIBLE
        loadingDialog?.show()
        getPresenter()?.loadMonitorBillingList(MyApplication.application,
            binding.etSearch.text.toString(), billMonth, repaymentStatus, companyId, false
        )
    }

    /**
     * Hides the custom keyboard when the screen leaves the foreground.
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
     * data holds company names and id holds their ids, matched by index. id must have at least as
     * many entries as data.
     */
    override fun onCompanyListLoaded(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {
        when (requestStatus) {
            "200" -> {
                if (data.size > 0) {
                    // Only the first response builds the options. An option is pre-checked when
                    // the passed companyName contains its name. If several match, each is checked
                    // and companyId keeps the last match.
                    if (firstLoad) {
                        companyStates.clear()
                        for (i in data.indices) {
                            val bean = CarStateBean()
                            bean.companyName = data[i]
                            bean.companyId = id[i]
                            bean.isCheck = false
                            if (companyName.toString() != "null"){
                                if (companyName!!.contains(data[i])) {
                                    bean.isCheck = true
                                    companyId = id[i]
                                }
                            }
                            companyStates.add(bean)
                        }
                        firstLoad = false
                    }
                    // While a companyName was passed in, every company response reloads the bills,
                    // including later taps on firstCard.
                    if (companyName.toString() != "null"){
                        getPresenter()?.loadMonitorBillingList(
                            MyApplication.application, binding.etSearch.text.toString(),
                            billMonth, repaymentStatus, companyId, false
                        )
                    }
                    companyAdapter.setData(MyApplication.application, companyStates)
                    // Picking a company clears the selection and total and unchecks every option.
                    // It then either clears the filter (isClose) or checks the tapped option
                    // before reloading.
                    companyAdapter.setOnCarStateClickListener(object : CarStateCompanyAdapter.OnCarStateClickListener {
                        override fun onCarStateClick(context: Context, position: Int, isClose: Boolean, name: String, id: String) {
                            selectAll = false
                            binding.ivSelectAll.setImageResource(R.mipmap.pay_unselected)
                            binding.textThree.alpha = 0.7F
                            binding.textThree.isEnabled = false
                            totalAmount = 0.0
                            binding.textThree.text = "立即支付"
                            binding.tvTotalAmount.text = FloatUtil.formatFloat(totalAmount.toFloat())
                            for (index in companyStates.indices) {
                                companyStates[index].isCheck = false
                            }
                            if (isClose) {
                                companyId = ""
                                binding.tvCompany.text = "选择公司"
                                binding.tvCompany.setTextColor(Color.parseColor("#131313"))
                                binding.ivCompany.setImageResource(R.mipmap.main_aa)
                            } else {
                                binding.tvCompany.text = name
                                companyId = id
                                companyStates[position].isCheck = true
                                binding.tvCompany.setTextColor(Color.parseColor("#FF6329"))
                                binding.ivCompany.setImageResource(R.mipmap.main_bb)
                            }
                            binding.recyclerList.visibility = View.VISIBLE
                            loadingDialog?.show()
                            getPresenter()?.loadMonitorBillingList(MyApplication.application, binding.etSearch.text.toString(),
                                billMonth, repaymentStatus, companyId, false)
                            companyPopup?.dismiss()
                        }
                    })
                    // The anchor is null when no click has happened yet, as in the route-extras
                    // start from initViews. In that case the popup is not shown, but the bills
                    // still load.
                    val anchor = currentView
                    if (anchor != null) {
                        companyPopup?.showAsDropDown(
                            anchor, 0, resources.getDimension(R.dimen.u200).roundToInt(), Gravity.BOTTOM
                        )
                        companyPopup?.update()
                    }
                } else {
                    // An empty list shows a toast and opens no popup.
                    ToastUtils.show("未找到该账号的所属公司")
                }
            }
            "400" -> {
                // Error codes show the server's remarks as a toast.
                ToastUtils.show(remarks)
            }
            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }
}
