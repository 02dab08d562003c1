/*
 * Shows a paged, filterable list of the user's vehicles and sends the user from each row to
 * renewal, tracking, recharge, transfer or video screens. The filters are held in fields: online
 * state in carState, service state in stateCode, company in companyId, plus the plate keyword in
 * the search box. Every reload passes all of them to presenter.loadVehicleListPage, and
 * showVehicles turns a returned page into list rows, per-state counters and popup labels. The
 * presenter is built with this fragment as its TerminalView. Row actions first record the plate
 * and a stateType code in fields, and the show* overrides read those fields to pick the next
 * screen or dialog. EventBus tab switches force the monitoring filter, and VehicleHandler drives a
 * captcha countdown shared through the companion object.
 */
package app.insurance

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.vehicle.adapter.CarStateAdapter
import app.vehicle.adapter.CarStateCompanyAdapter
import app.vehicle.adapter.ServiceStateAdapter
import app.vehicle.adapter.VehicleListAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.OrderPreviewJson
import base.view.MaxHeightRecyclerView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.CarStateBean
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import vehicle.view.TerminalView
import app.binding.VehicleFragmentLayoutBinding
import app.datefilter.TravelSelectDialogFragment
import app.datefilter.VehiclePackageDialogFragment
import event.PhoneBoundEvent
import event.SwitchTabEvent
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import kotlin.math.roundToInt
import app.mvp.BaseMvpFragment
import org.greenrobot.eventbus.ThreadMode
import app.vehicle.presenter.VehicleAnnualFeePresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import router.RouterManager
import request.RequestSubscription
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import text.StringUtils
import toast.ToastUtils
import app.util.AnimationHelper
import app.util.ClickUtil
import app.util.GsonUtil
import app.util.InputUtil
import app.util.KeyboardHelper
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import app.util.TextFallbacks

/**
 * 车辆列表
 */
class VehicleFragment : BaseMvpFragment<VehicleAnnualFeePresenter>(), TerminalView,
    View.OnClickListener {
    /**
     * Set in onCreateView before initViews runs. Every view access in this class goes through it,
     * so no method may touch binding before onCreateView.
     */
    private lateinit var binding: VehicleFragmentLayoutBinding
    /**
     * One-based page requested from loadVehicleListPage. Every new search or filter change resets
     * it to 1, load-more increments it, and a failed later page steps it back in showVehicles.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Adapter position and pixel top of the first visible row, saved by the scroll listener in
     * initViews and restored after each page arrives. Searches and filter taps reset both to 0 so
     * a new result set opens at the top.
     */
    var scrollPosition = 0
    var scrollOffset = 0
    /**
     * Sent to the vehicle details screen: 2 when the row's monitorMode is "1", otherwise 0.
     */
    var currentIndex = 0
    /**
     * Online-state filter sent with every list request: "" when no state is chosen, or "0" to "4"
     * matching the picked position in the online-state popup.
     */
    var carState = ""
    /**
     * Records which row action started the current plate check, and showLocation branches on it:
     * "0" package renewal, "1" historical track, "2" flow recharge, "3" travel lookup by carId. It
     * is also forwarded as typeCart to the details screen and to showRenewDialog.
     */
    var stateType = "0" //列表点击服务类型
    /**
     * Service-state filter: "" for all, or "1" to "8" from the service-state popup or a
     * SwitchTabEvent. It always equals carStateIndex written as text.
     */
    var stateCode = ""
    /**
     * Company filter: "" for all companies, or the id picked in the company popup built by
     * showRoutes.
     */
    var companyId = ""
    /**
     * Car id from the last onExtendSelected, later used by loadCarList and by showLocation case
     * "3" to load travels.
     */
    var carId = ""
    /**
     * Plate and VIN from the last onPlateFrameSelected. showOneNetworkTransfer checks both before
     * opening the transfer product page.
     */
    var plateNumber = ""
    var vinNumber = ""
    /**
     * Written by the renew button in showAnnualFee just before loadOrderPreview, then read by
     * showOrderPreview as the "ids" extra. That order must hold or the order page gets a stale id.
     */
    private var annualFeeId = ""
    /**
     * Plate of the row whose action is in progress, read later by showLocation, showTravels and
     * showRenewDialog.
     */
    var selectedPlate: String = ""
    /**
     * Name of the chosen company. showRoutes compares it with each returned name to pre-check that
     * entry when the popup is rebuilt.
     */
    var selectedCompanyName: String = ""
    /**
     * Number typed in the phone dialog. It is captured on confirm, before verification, so that
     * showMessage can store and broadcast it on success.
     */
    private var phone = ""

    /**
     * "1" makes showTravels open the video screen directly instead of checking the package state.
     * onExtendSelected sets it from the row, and loadCarList then overwrites it with the server's
     * value.
     */
    var extendFlag: String = ""

    private var totalCount = "0" //全部车辆

    /**
     * Per-state counts as text. Each non-empty page from showVehicles rewrites them, and they feed
     * both the popup labels and the textSecond counter.
     */
    private var locatingServingCount = "0" //定位服务中
    private var locatingExpiredCount = "0" //定位到期
    private var locatingUnservedCount = "0" //定位未服务

    private var monitoringServingCount = "0" //监控服务中
    private var monitoringExpiredCount = "0" //监控到期
    private var monitoringPausedCount = "0" //监控暂停
    private var monitoringUnservedCount = "0" //监控未服务
    private var deviceInstallingCount = "0" //设备安装中
    /**
     * Stays true until an unfiltered page, with an empty keyword and at least one vehicle, has
     * filled carStates. After that the statistics cache is never refilled.
     */
    private var firstLoad = true
    /**
     * Set to 1 by a SwitchTabEvent. The next non-empty page checks the monitoring option and shows
     * the tip dialog, then sets it back to 0.
     */
    private var needsRefresh = 0

    /**
     * Numeric copy of stateCode, where 0 means no service filter. showVehicles switches on it to
     * choose the title text and which count to show.
     */
    var carStateIndex = 0

    /**
     * Assigned only inside loadCarList and dismissed by its callbacks, so it may be read only
     * after loadCarList has run.
     */
    private lateinit var waitDialog: WaitDialog
    /**
     * Handle of the loadCarList request, cancelled when the user presses back on the wait dialog.
     */
    private var requestSubscription: RequestSubscription? = null
    /**
     * Custom plate keyboard created in initViews. It is hidden on pause and on every click, and it
     * receives onResume and onDestroy.
     */
    private var keyboard: com.king.keyboard.KingKeyboard? = null
    /**
     * Last view passed to onClick. showRoutes anchors the company popup at it, because that popup
     * opens only after the company list has come back.
     */
    private var clickedView: View? = null
    private lateinit var vehicleAdapter: VehicleListAdapter
    /**
     * The three popups are built once in initViews. Their adapters get fresh data and listeners
     * each time onClick or showRoutes opens them.
     */
    lateinit var travelPopupWindow: PopupWindow
    lateinit var mPopupWindow: PopupWindow
    lateinit var affiliatedCompanyPopupWindow: PopupWindow //公司

    /**
     * Builder and dialog pairs are recreated on every show, so each field refers only to the most
     * recent dialog of its kind.
     */
    private var confirmDialogBuilder: AlertDialog.Builder? = null
    private var confirmDialog: AlertDialog? = null

    private var renewDialogBuilder: AlertDialog.Builder? = null
    private var renewDialog: AlertDialog? = null

    private var phoneDialogBuilder: AlertDialog.Builder? = null
    private var phoneDialog: AlertDialog? = null

    /**
     * Adapters behind the online-state, service-state and company popups. Each is re-bound with
     * its current list when its popup opens.
     */
    private val onlineStateAdapter = CarStateAdapter()
    private val locationStateAdapter = ServiceStateAdapter()
    private val companyAdapter = CarStateCompanyAdapter()
    /**
     * Grids with 3 columns for the two state popups and 2 for companies. They are built from the
     * application context when the fragment is constructed.
     */
    private var layoutManagerOnline =
        GridLayoutManager(MyApplication.Companion.application, 3, GridLayoutManager.VERTICAL, false)
    private var layoutManagerLocation =
        GridLayoutManager(MyApplication.Companion.application, 3, GridLayoutManager.VERTICAL, false)
    private var layoutManagerCompany =
        GridLayoutManager(MyApplication.Companion.application, 2, GridLayoutManager.VERTICAL, false)
    /**
     * Kept as a field, not only set on rvRecycler, so showVehicles can restore the saved scroll
     * with scrollToPositionWithOffset.
     */
    private var layoutManager =
        LinearLayoutManager(MyApplication.Companion.application, LinearLayoutManager.VERTICAL, false)

    /**
     * Placeholder rows laid over rvRecycler. Shown before each reload and hidden when showVehicles
     * handles the result.
     */
    lateinit var skeletonScreen: LoadingDialog//骨架屏加载

    private var firstQuery = true //首次查询
    /**
     * First-load statistics, 8 entries in locationStates order. Filled once, then reused whenever
     * no online state, company or keyword filter is active.
     */
    private var carStates: MutableList<CarStateBean> = mutableListOf()
    /**
     * The 5 online-state labels; isCheck marks the chosen entry for the popup adapter.
     */
    var onlineStates: MutableList<CarStateBean> = mutableListOf()
    /**
     * The 8 service-state labels, whose text showVehicles rewrites with counts. Positions do not
     * follow stateCode order; the mapping lives in onClick's layoutThird branch.
     */
    var locationStates: MutableList<CarStateBean> = mutableListOf()
    /**
     * Company entries rebuilt from each successful showRoutes result.
     */
    var companyList: MutableList<CarStateBean> = mutableListOf()

    private var travelList = mutableListOf<TravelBean>()

    /**
     * Send-code button of the most recent phone dialog. VehicleHandler writes the countdown into
     * it, and null-safe calls cover the case where no dialog was ever opened.
     */
    var codeButton: TextView? = null

    /**
     * Holds the fragment only weakly and uses the main looper, so countdown ticks run on the UI
     * thread and stop doing anything once the fragment is gone.
     */
    private val handler = VehicleHandler(WeakReference(this))

    /**
     * Runs from onCreateView on each view creation. It wires clicks, both search triggers, the
     * keyboard, three popups, row callbacks, scroll tracking and the skeleton, then starts the
     * first list request. The popups must exist before onClick can show them.
     */
    private fun initViews() {
        binding.layoutSeventh.setOnClickListener(this)
        binding.layoutFirst.setOnClickListener(this)
        binding.fab.setOnClickListener(this)
        binding.textSeventh.setOnClickListener(this)
        binding.layoutFifth.setOnClickListener(this)
        binding.layoutFourth.setOnClickListener(this)
        binding.layoutThird.setOnClickListener(this)
        binding.layoutSecond.setOnClickListener(this)
        binding.layoutEighth.setOnClickListener(this)

        InputUtil.bindClearButton(binding.etLicensePlateNumber, binding.imageFourth)

        // With no stored companyIds the company filter is hidden, and the state button gets a 45dp
        // base width with weight 1 so it takes up the freed row space.
        if (StringUtils.isEmpty(MmkvStore.getString("companyIds"))) {
            binding.layoutSecond.visibility = View.GONE
            val itemWidth = resources.getDimension(R.dimen.dp_45).roundToInt()
            val fourthLayoutParams = LinearLayout.LayoutParams(
                itemWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT, // 高度包裹内容
                1f // 权重为 1
            )
            binding.layoutFourth.layoutParams = fourthLayoutParams
        } else {
            binding.layoutSecond.visibility = View.VISIBLE
        }

        //监听搜索栏输入执行车牌号搜索
        binding.etLicensePlateNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The Search action on the system keyboard hides the keyboard, swaps the empty
                // view for the list, and restarts at page 1 with all current filters and the typed
                // plate.
                hideKeyboard()
                binding.layoutSixth.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE

                pageNum = 1
                skeletonScreen.show()
                presenter?.loadVehicleListPage(
                    requireContext(),
                    carState,
                    stateCode,
                    companyId,
                    binding.etLicensePlateNumber.text.toString(),
                    "1",
                    pageSize.toString(),
                    true,
                    false
                )
                scrollPosition = 0
                scrollOffset = 0
            }
            // Returning false leaves the editor action unconsumed, so the framework's default
            // handling still runs.
            false
        }
        // A plate left in "plant_message" fills the search box once and is cleared so later visits
        // start empty. This runs before the initial request at the end of this method, so the
        // first load is already filtered by it.
        if (!StringUtils.isEmpty(MmkvStore.getString("plant_message"))) {
            binding.etLicensePlateNumber.setText(MmkvStore.getString("plant_message"))
            MmkvStore.putString("plant_message", "")
        }
        //初始化列表
        binding.rvRecycler.layoutManager = layoutManager
        // Created before the row listener and the skeleton builder, which both need this adapter
        // instance.
        vehicleAdapter = VehicleListAdapter()
        binding.rvRecycler.adapter = vehicleAdapter

        //在线状态和定位状态初始化
        initOnlineStates()
        // Both label lists must be filled here because showVehicles indexes locationStates 0 to 7
        // on every result.
        initLocationStates()

        //键盘刷新车辆列表
        val kingKeyboard = com.king.keyboard.KingKeyboard(requireContext(), binding.llKeyBoardParent, null)
        // The plate keyboard is attached under llKeyBoardParent and bound to the search field. Its
        // Done key repeats the Search-action steps above.
        keyboard = kingKeyboard
        KeyboardHelper.bindKeyboard(kingKeyboard, binding.etLicensePlateNumber)
        keyboard?.setOnKeyDoneListener(object : com.king.keyboard.KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(view: View?, position: Int) {
                // Same reset-and-reload sequence as the system Search action, including zeroing
                // the saved scroll so the results open at the top.
                pageNum = 1
                binding.layoutSixth.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                skeletonScreen.show()
                presenter?.loadVehicleListPage(
                    requireContext(),
                    carState,
                    stateCode,
                    companyId,
                    binding.etLicensePlateNumber.text.toString(),
                    "1",
                    pageSize.toString(),
                    true,
                    false
                )
                scrollPosition = 0
                scrollOffset = 0
            }
        })

        //车辆状态弹框
        val travelPopupWindowView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_sort_car_state, null)
        // Online-state popup: a full-width drop-down whose grid shows onlineStates through
        // onlineStateAdapter.
        val travelPopupWindowRecyclerView =
            travelPopupWindowView.findViewById<RecyclerView>(R.id.recycler_popup_online)

        // Tapping the backdrop area dismisses the popup; the dismiss listener then rotates the
        // arrow back.
        travelPopupWindowView.findViewById<View>(R.id.linear_popup).setOnClickListener {
            travelPopupWindow.dismiss()
        }
        travelPopupWindow = PopupWindow(
            travelPopupWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Focusable so the popup takes key focus and the back key closes it. On dismiss the arrow
        // rotates back to 0 degrees over 500 ms, undoing the 180 degree turn made when it opened.
        travelPopupWindow.isFocusable = true
        travelPopupWindow.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivCarStateDown, 0f, 500)
        }
        travelPopupWindowRecyclerView.layoutManager = layoutManagerOnline
        travelPopupWindowRecyclerView.adapter = onlineStateAdapter
        //服务状态弹框
        val monitorPopupWindowView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_sort_car_state, null)
        // The service-state popup reuses the same layout, with its own grid and the locationStates
        // adapter.
        val monitorPopupWindowRecyclerView =
            monitorPopupWindowView.findViewById<RecyclerView>(R.id.recycler_popup_online)
        monitorPopupWindowView.findViewById<View>(R.id.linear_popup).setOnClickListener {
            mPopupWindow.dismiss()
        }
        mPopupWindow = PopupWindow(
            monitorPopupWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopupWindow.isFocusable = true
        mPopupWindow.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivCarFeelDown, 0f, 500)
        }
        monitorPopupWindowRecyclerView.layoutManager = layoutManagerLocation
        monitorPopupWindowRecyclerView.adapter = locationStateAdapter

        //公司弹框
        val companyPopupWindowView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_sort_car_state_2, null)
        // The company popup uses a height-capped recycler so a long company list scrolls inside
        // the popup.
        val companyPopupWindowRecyclerView =
            companyPopupWindowView.findViewById<MaxHeightRecyclerView>(R.id.recycler_popup_online)
        companyPopupWindowView.findViewById<View>(R.id.linear_popup).setOnClickListener {
            affiliatedCompanyPopupWindow.dismiss()
        }
        affiliatedCompanyPopupWindow = PopupWindow(
            companyPopupWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        affiliatedCompanyPopupWindow.isFocusable = true
        affiliatedCompanyPopupWindow.setOnDismissListener {
            AnimationHelper.rotateImage(binding.ivCarDownCompany, 0f, 500)
        }
        companyPopupWindowRecyclerView.layoutManager = layoutManagerCompany
        companyPopupWindowRecyclerView.adapter = companyAdapter
        // Each row callback records the row's plate, ids or flags in fields before calling the
        // presenter, because the follow-up show* callback reads them from there.
        val vehicleItemListener = object :
            VehicleListAdapter.VehicleItemListener {
            // Saves plate and VIN for showOneNetworkTransfer, which needs both before it will
            // navigate.
            override fun onPlateFrameSelected(plate: String, vinNumber: String) {
                this@VehicleFragment.plateNumber = plate
                this@VehicleFragment.vinNumber = vinNumber
                presenter?.loadOneNetworkTransfer(MyApplication.Companion.application)
            }

            override fun onCarStateSelected(
                context: Context,
                position: Int,
                licensePlateNumber: String,
                carState: String,
                extendFlag: String
            ) {
                // A row whose state is "--" first goes through checkLicensePlate with stateType
                // "0", and showLocation then loads package types on success. Any other state loads
                // package types right away.
                if (carState == "--") {
                    stateType = "0"
                    selectedPlate = licensePlateNumber
                    presenter?.checkLicensePlate(
                        MyApplication.Companion.application,
                        licensePlateNumber
                    )
                } else {
                    presenter?.loadVehiclePackageTypes(
                        MyApplication.Companion.application,
                        licensePlateNumber
                    )
                }
            }

            // Despite its name, this opens the vehicle details screen with the row's data and the
            // current stateType as typeCart.
            override fun onRenewSelected(
                context: Context,
                position: Int,
                licensePlateNumber: String,
                id: String,
                locationUpdateTime: String,
                location: String,
                process: String,
                comboType: String,
                isShowSh: String,
                monitorMode: String
            ) {
                //车辆详情跳转
                currentIndex = if (monitorMode == "1") 2 else 0

                RouterManager.getInstance()
                    .build("/ui/vehicle_details")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .withString("id", id)
                    .withString("locationUpdateTime", locationUpdateTime)
                    .withString("location", location)
                    .withString("process", process)
                    .withString("typeCart", stateType)
                    .withString("comboType", comboType)
                    .withString("isShowSh", isShowSh)
                    .withInt("currentIndex", currentIndex)
                    .navigation()

                // The car id is also kept in MmkvStore under "carId" for other screens to read.
                MmkvStore.putString("carId", id)
            }

            // Video path: stateType "3", plate and car id saved, then loadCarList refreshes
            // extendFlag from the server before travels are fetched.
            override fun onExtendSelected(
                context: Context,
                position: Int,
                licensePlateNumber: String,
                extendFlag: String,
                carId: String
            ) {
                this@VehicleFragment.extendFlag = extendFlag
                stateType = "3"
                selectedPlate = licensePlateNumber
                this@VehicleFragment.carId = carId
                //车辆列表
                loadCarList(selectedPlate, this@VehicleFragment.carId)
            }

            override fun onDetailSelected(
                context: Context,
                position: Int,
                licensePlateNumber: String,
                extendFlag: String
            ) {
                // Rows flagged "1" open the track screen directly. Others go through
                // checkLicensePlate with stateType "1", and showLocation opens the same screen on
                // success.
                if (extendFlag == "1") {
                    RouterManager.getInstance()
                        .build("/ui/historicalTrackActivity")
                        .withString("licensePlate", licensePlateNumber)
                        .navigation()
                } else {
                    stateType = "1"
                    selectedPlate = licensePlateNumber
                    presenter?.checkLicensePlate(
                        MyApplication.Companion.application,
                        licensePlateNumber
                    )
                }
            }

            override fun onInstallSelected(
                context: Context,
                position: Int,
                licensePlateNumber: String,
                carState: String,
                extendFlag: String
            ) {
                // "--" rows are checked first with stateType "2", and showLocation opens recharge
                // on success; other rows open flow recharge immediately.
                if (carState == "--") {
                    stateType = "2"
                    selectedPlate = licensePlateNumber
                    presenter?.checkLicensePlate(
                        MyApplication.Companion.application,
                        licensePlateNumber
                    )
                } else {
                    RouterManager.getInstance()
                        .build("/ui/flowRechargeActivity")
                        .withString("licensePlateNumber", licensePlateNumber)
                        .navigation()
                }
            }
        }

        vehicleAdapter.setListener(vehicleItemListener)

        // 监听RecyclerView滚动
        binding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Saves the first attached child's adapter position and its top edge. The top is
            // negative when the row is partly scrolled off, for example -40 when 40 px are hidden.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager ?: return
                val topView = layoutManager.getChildAt(0)
                if (topView != null) {
                    // 保存当前顶部项的位置和偏移量
                    scrollPosition = recyclerView.layoutManager?.getPosition(topView)!!
                    // This is the same child as topView; its top gives the pixel offset passed
                    // later to scrollToPositionWithOffset.
                    val firstChild = recyclerView.layoutManager?.getChildAt(0)
                    if (firstChild != null) {
                        scrollOffset = firstChild.top
                    }
                }
            }

        })
        // The skeleton is bound to rvRecycler with vehicleAdapter as the real adapter. It shows 20
        // shimmer rows of the loading layout with a 2000 ms cycle and starts immediately, because
        // the first request follows.
        val builder: LoadingDialogBuilder.Builder = LoadingDialogBuilder.bind(binding.rvRecycler)
        //骨架屏
        skeletonScreen = builder
            .adapter(vehicleAdapter)
            .load(R.layout.loading_skeleton_shopping)
            .shimmer(true)
            .count(20).duration(2000)
            .color(R.color.color_fafafa)
            .show()
        // Initial page 1 with empty filters and whatever keyword was prefilled from
        // "plant_message".
        presenter?.loadVehicleListPage(
            requireContext(),
            carState,
            stateCode,
            companyId,
            binding.etLicensePlateNumber.text.toString(),
            "1",
            pageSize.toString(),
            true,
            false
        )
        // Pull-down refreshes page 1; pull-up loads the next page with the same filters.
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefreshAction(refreshLayout) }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMoreAction(refreshLayout) }

    }

    /**
     * 刷新
     */
    private fun onRefreshAction(refreshLayout: RefreshLayout) {
        // Refresh keeps the saved scroll fields, so showVehicles returns the user to the row they
        // were on.
        pageNum = 1
        presenter?.loadVehicleListPage(
            requireContext(),
            carState,
            stateCode,
            companyId,
            binding.etLicensePlateNumber.text.toString(),
            pageNum.toString(),
            pageSize.toString(),
            true,
            false
        )
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreAction(refreshLayout: RefreshLayout) {
        // The page is incremented before the request. If it fails, the 400/500 branch of
        // showVehicles decrements it, so after a failed page 3 the next pull-up asks for page 3
        // again.
        pageNum++
        presenter?.loadVehicleListPage(
            requireContext(),
            carState,
            stateCode,
            companyId,
            binding.etLicensePlateNumber.text.toString(),
            pageNum.toString(),
            pageSize.toString(),
            false,
            false
        )
    }

    /**
     * 车辆列表
     */
    private fun loadCarList(keyword: String, carId: String) {
        // Back on the wait dialog cancels the in-flight request; returning true consumes the back
        // press.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { _ ->
            EasyHttp.cancelSubscription(requestSubscription)
            true
        }
        // Looks up cars by plate keyword, sending the stored Authorization header, with no caching
        // so the flag is always fresh.
        requestSubscription = EasyHttp.get("usercar/car/carList")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("keyWord", keyword)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(result: String) {
                    waitDialog.doDismiss()
                    Logger.d("DriverLocationFragment", "车辆列表--$result")
                    try {
                        val json = GsonUtil.fromJson(result, VehicleJson::class.java)
                        // A null parse result or a non-200 code shows the server's message and
                        // stops here, so travels are not loaded.
                        if (json == null || json.code != 200) {
                            ToastUtils.show(json?.msg)
                        } else {
                            // extendFlag is taken from the first returned row. An empty rows list
                            // makes get(0) throw, and the catch below then shows the failure toast
                            // without loading travels.
                            extendFlag = TextFallbacks.fallbackNumber(
                                json.data.pageData?.rows?.get(0)?.extendFlag.toString()
                            ).toString()
                            // Travels are requested only after extendFlag is updated, so
                            // showTravels branches on the server's value rather than the row's.
                            presenter?.loadVehicleTravels(requireContext(), carId)
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("查询失败")
                        Logger.d("DriverLocationFragment", "车辆列表Json解析失败")
                    }
                }

                // Distinguishes no connectivity from a server-side failure, using the application
                // context because the fragment may be gone.
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.Companion.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * 显示手机号验证
     */
    private fun showPhoneDialog() {
        // A fresh dialog is built on each call. codeButton is re-pointed at this dialog's button
        // so VehicleHandler updates the visible one.
        phoneDialogBuilder = AlertDialog.Builder(requireContext())
        phoneDialog = phoneDialogBuilder!!.create()
        // 获取自定义布局的 View
        val dialogView: View = View.inflate(requireContext(), R.layout.send_code_dialog, null)
        val phone: EditText = dialogView.findViewById(R.id.input_phone)
        val code: EditText = dialogView.findViewById(R.id.input_code)
        val cancel: View = dialogView.findViewById(R.id.ll_cancel)
        codeButton = dialogView.findViewById(R.id.tv_send_code)
        val confirm: View = dialogView.findViewById(R.id.ll_confirm)

        cancel.setOnClickListener {
            phoneDialog?.dismiss()
        }

        // Requests a code for the typed number. The countdown is started separately, by showNoData
        // when it receives a 200.
        codeButton?.setOnClickListener {
            presenter?.sendCaptcha(
                MyApplication.Companion.application,
                phone.text.toString()
            )
        }

        // The number is stored in the field before verification, because showMessage needs it
        // after a 200 to save it and post PhoneBoundEvent.
        confirm.setOnClickListener {
            this@VehicleFragment.phone = phone.text.toString()
            presenter?.verifyPhoneCode(
                MyApplication.Companion.application,
                phone.text.toString(),
                code.text.toString()
            )
        }

        // 设置自定义布局
        phoneDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // The view is set on the already-created AlertDialog, before show, so the custom layout
        // replaces the default content.
        phoneDialog?.setView(dialogView)

        // 显示对话框
        phoneDialog?.show()
    }

    /**
     * 订单预览
     */
    override fun showOrderPreview(
        requestStatus: String,
        remarks: String,
        json: OrderPreviewJson?
    ) {
        // On 200 it opens the confirm-order page with amounts from the preview and annualFeeId as
        // ids; 400 or 500 show remarks, and any other status is ignored.
        when (requestStatus) {
            "200" -> {
                RouterManager.getInstance().build("/ui/ConfirmOrderPageActivity")
                    .withString("shoppingPayType", LabelHolder.getValue("10"))
                    .withDouble("orderAmount", json?.data?.actualPayment!!)
                    .withDouble("express", json?.data?.express!!.toDouble())
                    .withDouble("discountAmount", json?.data?.discount!!.toDouble())
                    .withString("ids", annualFeeId)
                    .withString("paymentInstructions", json?.data?.illustrate.toString())
                    .navigation()
            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * A 200 shows remarks and sends the first countdown message at once, so the button reads 59S
     * immediately and VehicleHandler keeps ticking every second.
     */
    override fun showNoData(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                handler.sendEmptyMessage(countdownMessageWhat)
            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * On 200 the number captured at confirm is saved as "userPhone", PhoneBoundEvent tells
     * subscribers, and the phone dialog closes.
     */
    override fun showMessage(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                MmkvStore.putString("userPhone", this@VehicleFragment.phone)
                EventBus.getDefault().post(PhoneBoundEvent(this@VehicleFragment.phone))
                phoneDialog?.dismiss()
                ToastUtils.show(remarks)

            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Continues the row action recorded in stateType once the plate check succeeds; failures are
     * split by status, and for 500 by the code inside json.
     */
    override fun showLocation(
        requestStatus: String,
        remarks: String,
        json: LocationJson?
    ) {
        when (requestStatus) {
            "200" -> {
                // selectedPlate and carId were stored by the row callback that set this stateType,
                // so this branch acts on the same vehicle.
                when (stateType) {
                    "0" -> {
                        presenter?.loadVehiclePackageTypes(
                            MyApplication.Companion.application,
                            selectedPlate
                        )
                    }

                    "1" -> {
                        RouterManager.getInstance()
                            .build("/ui/historicalTrackActivity")
                            .withString("licensePlate", selectedPlate)
                            .navigation()
                    }

                    "2" -> {
                        RouterManager.getInstance()
                            .build("/ui/flowRechargeActivity")
                            .withString("licensePlateNumber", selectedPlate)
                            .navigation()
                    }

                    "3" -> {
                        presenter?.loadVehicleTravels(requireContext(), carId)
                    }
                }
            }

            "400" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }

            "500" -> {
                // 205 gives the dialog that switches to another tab, and 206 gives the renew
                // dialog keyed by stateType. 207 shows a fixed message about a suspended or
                // cancelled package, and other codes show the server message.
                if (json?.code == 205) {
                    showRenewDialog(205, stateType, "")
                } else if (json?.code == 206) {
                    showRenewDialog(206, stateType, "")
                } else if (json?.code == 207) {
                    ToastUtils.show("该套餐服务为停机保号、待注销或已注销状态，请联系销售人员进行激活后再进行查询")
                } else {
                    // 显示失败消息
                    ToastUtils.show(json?.msg)
                }
            }
        }
    }

    /**
     * Exactly one package skips the chooser: annualState "3" means cancelled and only shows a
     * message, otherwise its annual fee loads. A null, empty or multi-entry list opens the chooser
     * dialog.
     */
    override fun showVehiclePackages(
        requestStatus: String,
        remarks: String,
        list: List<VehiclePackageTypeBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                // Example: one package with annualState "1" goes straight to loadOrderAnnualFee
                // with that package's id.
                if (list != null && list.size == 1) {
                    if (list[0]?.annualState == "3") {
                        ToastUtils.show("该套餐服务已注销，请联系销售人员进行激活服务!")
                    } else {
                        presenter?.loadOrderAnnualFee(requireContext(), list[0]?.id.toString())
                    }
                } else {
                    // The chooser is added through a FragmentManager transaction under an empty
                    // tag, and its confirm callback loads the annual fee for the picked id.
                    val dialogFragment = VehiclePackageDialogFragment()
                    dialogFragment.setPackageTypes(list?.toMutableList())
                    val fragmentManager: FragmentManager? = fragmentManager
                    val transaction = fragmentManager?.beginTransaction()
                    if (transaction != null) {
                        transaction.add(dialogFragment, "")
                        transaction.commit()
                    }
                    dialogFragment.listener = object :
                        VehiclePackageDialogFragment.PackageSelectListener {
                        override fun onConfirm(annualFeeId: String, comboName: String, annualState: String) {
                            dialogFragment.dismiss()
                            presenter?.loadOrderAnnualFee(requireContext(), annualFeeId)
                        }

                        override fun onClose() {
                            dialogFragment.dismiss()
                        }
                    }
                }
            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * 初始化在线状态列表
     */
    fun initOnlineStates() {
        // Clearing first makes a rebuild replace the list instead of appending five more entries.
        // Position i here becomes carState "i" in onClick.
        onlineStates.clear()
        for (i in 0 until 5) {
            // 创建一个与 CarStateBean 类相对应的项
            val state = CarStateBean()
            when (i) {
                0 -> state.carState = "从未上线"
                1 -> state.carState = "行驶"
                2 -> state.carState = "停车"
                3 -> state.carState = "离线"
                4 -> state.carState = "服务到期"
            }
            onlineStates.add(state)
        }
    }

    /**
     * 初始化状态列表
     */
    fun initLocationStates() {
        // Builds stateCount labels. Their order is display order, not stateCode order: position 1
        // is monitoring-serving, which maps to stateCode "4".
        locationStates.clear()
        for (i in 0 until stateCount) {
            // 创建一个与 CarStateBean 类相对应的项
            val state = CarStateBean()
            when (i) {
                0 -> state.carState = "定位服务中"
                1 -> state.carState = "监控服务中"
                2 -> state.carState = "定位到期"
                3 -> state.carState = "监控到期"
                4 -> state.carState = "监控暂停"
                5 -> state.carState = "定位未服务"
                6 -> state.carState = "监控未服务"
                7 -> state.carState = "设备安装中"
            }
            locationStates.add(state)
        }
    }

    /**
     * 年费续费弹框
     */
    override fun showAnnualFee(
        requestStatus: String,
        remarks: String,
        json: TerminalAnnualFeeJson?
    ) {
        // On 200 it builds a one-off dialog showing the fee and a date one year past the current
        // expiry. Its renew button requests an order preview for this fee's id.
        when (requestStatus) {
            "200" -> {
                val createDialog = AlertDialog.Builder(requireContext()).create()
                val dialogView: View =
                    View.inflate(requireContext(), R.layout.dialog_annual_fee, null)
                dialogView.findViewById<View>(R.id.cancel)
                    .setOnClickListener { createDialog.dismiss() }
                val amount = dialogView.findViewById<TextView>(R.id.tv_annual_amount)
                // Two fixed decimals with no grouping, so 12.5 shows as 12.50 and 1234.567 as
                // 1234.57.
                val format = DecimalFormat("######0.00")
                amount.text = format.format(json?.data?.annualAmount)
                val expirationTime = dialogView.findViewById<TextView>(R.id.tv_expiration_time)
                // Adds one to the leading four-digit year and keeps the rest of the string
                // unchanged; for example, a prefix of 1234 becomes 1235. A value that is too short
                // or not numeric throws, and the field keeps its layout text.
                try {
                    // 到期时间的年份加一年
                    val year = json?.data?.expirationTime?.substring(0, 4)
                    val nextYear = year.toString().toInt() + 1
                    val builder = StringBuilder().append(nextYear)
                    val rest = json?.data?.expirationTime?.substring(
                        4,
                        json?.data?.expirationTime!!.length
                    )
                    expirationTime.text = builder.append(rest).toString()
                } catch (e: Exception) {
                }
                // annualFeeId must be set before loadOrderPreview, because showOrderPreview reads
                // it when building the order page.
                dialogView.findViewById<TextView>(R.id.tv_renew).setOnClickListener {
                    createDialog.dismiss()
                    annualFeeId = json?.data?.id.toString()
                    presenter?.loadOrderPreview(
                        MyApplication.Companion.application,
                        LabelHolder.getCode("车辆管理年费续费").toString(),
                        annualFeeId,
                        ""
                    )
                }
                createDialog.window?.setBackgroundDrawableResource(R.color.transparent)
                createDialog.setView(dialogView)
                createDialog.show()
            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Picks the video source for selectedPlate: one travel is used directly, while none or several
     * open a chooser. extendFlag "1" always goes straight to the video screen.
     */
    override fun showTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {
        when (requestStatus) {
            "200" -> {
                if (list != null) {
                    // With a single travel there is nothing to choose; its terminal number, camera
                    // line and package state are passed on as text.
                    if (list.size == 1) {
                        if (extendFlag == "1") {
                            RouterManager.getInstance()
                                .build("/ui/ViewVideoActivity2")
                                .withString("licensePlateNumber", selectedPlate)
                                .withString("bsjTerminalNo", list[0]?.bsjTerminalNo.toString())
                                .withString("cameraLine", list[0]?.cameraLine.toString())
                                .navigation()
                        } else {
                            handleCarComboState(
                                list[0]?.carComboState.toString(), selectedPlate,
                                list[0]?.bsjTerminalNo.toString(),
                                list[0]?.cameraLine.toString(),
                                list[0]?.orderAnnualFeeId.toString()
                            )
                        }
                    } else {
                        // A fast repeat tap is ignored so that two chooser dialogs are not
                        // stacked.
                        if (!ClickUtil.isFastClick()) {
                            val dialogFragment =
                                TravelSelectDialogFragment()
                            dialogFragment.setTravelData(list.toMutableList(), selectedPlate)
                            val fragmentManager: FragmentManager? = fragmentManager
                            val transaction = fragmentManager?.beginTransaction()
                            if (transaction != null) {
                                transaction.add(dialogFragment, "")
                                transaction.commit()
                            }
                            dialogFragment.listener = object :
                                TravelSelectDialogFragment.TravelSelectListener {
                                override fun onClose() {
                                    dialogFragment.dismiss()
                                }

                                override fun onConfirm(
                                    comboName: String,
                                    bsjTerminalNo: String,
                                    cameraLine: String,
                                    licensePlateNumber: String,
                                    carComboState: String,
                                    orderAnnualFeeId: String
                                ) {
                                    dialogFragment.dismiss()
                                    if (extendFlag == "1") {
                                        RouterManager.getInstance()
                                            .build("/ui/ViewVideoActivity2")
                                            .withString("licensePlateNumber", selectedPlate)
                                            .withString("bsjTerminalNo", bsjTerminalNo)
                                            .withString("cameraLine", cameraLine)
                                            .navigation()
                                    } else {
                                        handleCarComboState(
                                            carComboState, selectedPlate, bsjTerminalNo,
                                            cameraLine,
                                            orderAnnualFeeId
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * 车辆服务状态
     */
    fun handleCarComboState(
        carComboState: String,
        licensePlateNumber: String,
        bsjTerminalNo: String,
        cameraLine: String,
        orderAnnualFeeId: String
    ) {
        // Maps a video package state to an action: only the serving state opens video. Expired
        // offers renewal by orderAnnualFeeId, and the other known states or unknown ones show a
        // message.
        when (carComboState) {
            "服务中" -> {
                RouterManager.getInstance()
                    .build("/ui/ViewVideoActivity2")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .withString("bsjTerminalNo", bsjTerminalNo)
                    .withString("cameraLine", cameraLine)
                    .navigation()
            }

            "待注销", "停机保号", "已注销" -> {
                ToastUtils.show("该套餐服务为停机保号、待注销或已注销状态，请联系销售人员进行激活后再进行查询")
            }

            "已过期" -> {
                // The video-expired label as typeCart makes the 206 dialog's button load the
                // annual fee for this orderAnnualFeeId instead of package types.
                showRenewDialog(206, "视频套餐已过期", orderAnnualFeeId)
            }

            "已拆机", "拆机待注销" -> {
                ToastUtils.show("该套餐服务为拆机待注销或已拆机")
            }

            else -> {
                ToastUtils.show("请联系客服人员")
            }
        }
    }

    /**
     * The custom keyboard is hidden on every click, and clickedView is saved so an asynchronously
     * opened popup can anchor to it.
     */
    override fun onClick(view: View) {
        keyboard?.hide()
        clickedView = view
        when (view) {
            // Both entry buttons require a bound phone number; without one the phone dialog is
            // shown instead of navigating.
            binding.layoutSeventh -> {
                if (PhoneValidator.isUserPhoneEmpty()) {
                    // 如果 phoneNumber 为空，显示输入手机号弹框
                    showPhoneDialog()
                } else {
                    RouterManager.getInstance().build("/ui/unapproved_activity").navigation()
                }
            }

            binding.layoutFirst, binding.layoutEighth -> {
                if (PhoneValidator.isUserPhoneEmpty()) {
                    // 如果 phoneNumber 为空，显示输入手机号弹框
                    showPhoneDialog()
                } else {
                    RouterManager.getInstance().build("/ui/addVehicleActivity")
                        .navigation()
                }
            }

            // Any running refresh or load-more is finished first, then the list reloads page 1
            // from the top with the current filters.
            binding.fab -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                pageNum = 1
                binding.layoutSixth.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                skeletonScreen.show()
                presenter?.loadVehicleListPage(
                    requireContext(),
                    carState,
                    stateCode,
                    companyId,
                    binding.etLicensePlateNumber.text.toString(),
                    "1",
                    pageSize.toString(),
                    true,
                    false
                )
                scrollPosition = 0
                scrollOffset = 0
            }

            // Search button: the same page-1 reload as the keyboard search, after hiding the
            // system keyboard.
            binding.textSeventh -> {
                hideKeyboard()
                pageNum = 1
                binding.layoutSixth.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                skeletonScreen.show()
                presenter?.loadVehicleListPage(
                    requireContext(),
                    carState,
                    stateCode,
                    companyId,
                    binding.etLicensePlateNumber.text.toString(),
                    "1",
                    pageSize.toString(),
                    true,
                    false
                )
                scrollPosition = 0
                scrollOffset = 0
            }

            // Clears only the text; the list is not reloaded until the next search.
            binding.layoutFifth -> {
                binding.etLicensePlateNumber.text.clear()
            }

            // Rebinds the five online-state labels and attaches a fresh listener on each open,
            // then rotates the arrow to 180 degrees.
            binding.layoutFourth -> {
                onlineStateAdapter.setData(MyApplication.Companion.application, onlineStates)
                AnimationHelper.rotateImage(binding.ivCarStateDown, 180f, 500)
                onlineStateAdapter.setListener(object :
                    CarStateAdapter.OnCarStateClickListener {
                    override fun onStateClick(
                        context: Context,
                        position: Int,
                        remove: Boolean,
                        name: String
                    ) {
                        binding.countPrefix.visibility = View.GONE
                        binding.countSuffix.visibility = View.GONE
                        binding.textSecond.visibility = View.GONE
                        // Clears every check first, so at most one state stays marked after the
                        // tap.
                        for (i in onlineStates.indices) {
                            onlineStates[i].isCheck = false
                        }
                        // remove means the chosen entry was tapped off. The filter then returns to
                        // "" and the header to its default text, grey colour and plain arrow.
                        if (remove) {
                            binding.textState.text = "状态"
                            carState = ""
                            binding.textState.setTextColor(Color.parseColor("#131313"))
                            binding.ivCarStateDown.setImageResource(R.drawable.ball)
                        } else {
                            onlineStates[position].isCheck = true
                            binding.textState.text = name
                            binding.textState.setTextColor(Color.parseColor("#FF6329"))
                            binding.ivCarStateDown.setImageResource(R.drawable.ball2)
                            // Example: position 2 sets carState "2", which goes out as the
                            // online-state filter.
                            when (position) {
                                0 -> carState = "0"
                                1 -> carState = "1"
                                2 -> carState = "2"
                                3 -> carState = "3"
                                4 -> carState = "4"
                            }
                        }
                        pageNum = 1
                        binding.layoutSixth.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        skeletonScreen.show()
                        // Reloads page 1 with the new online state combined with the existing
                        // service state, company and keyword filters.
                        presenter?.loadVehicleListPage(
                            MyApplication.Companion.application,
                            carState,
                            stateCode,
                            companyId,
                            binding.etLicensePlateNumber.text.toString(),
                            pageNum.toString(),
                            pageSize.toString(),
                            true,
                            false
                        )
                        travelPopupWindow.dismiss()
                    }
                })
                // Opens below the clicked filter bar; update applies the current size and
                // position.
                travelPopupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
                travelPopupWindow.update()
            }

            // Rebinds the eight service-state labels, including counts from the last page, and
            // attaches a fresh listener on each open.
            binding.layoutThird -> {
                AnimationHelper.rotateImage(binding.ivCarFeelDown, 180f, 500)
                locationStateAdapter.setCarStates(MyApplication.Companion.application, locationStates)
                locationStateAdapter.setOnItemClickListener(object :
                    ServiceStateAdapter.OnCarStateClickListener {
                    override fun onCarStateClick(
                        context: Context?,
                        position: Int,
                        remove: Boolean,
                        name: String?
                    ) {
                        binding.countPrefix.visibility = View.GONE
                        binding.countSuffix.visibility = View.GONE
                        binding.textSecond.visibility = View.GONE
                        for (i in locationStates.indices) {
                            locationStates[i].isCheck = false
                        }
                        // Deselecting returns to all states: stateCode "" and carStateIndex 0, so
                        // showVehicles shows the all-vehicles title and hides the counter.
                        if (remove) {
                            binding.textFirst.text = "全部"
                            stateCode = ""
                            carStateIndex = 0
                            binding.textSecond.text = "0"
                            binding.textFirst.setTextColor(Color.parseColor("#131313"))
                            binding.ivCarFeelDown.setImageResource(R.drawable.ball)
                            binding.countPrefix.visibility = View.GONE
                            binding.countSuffix.visibility = View.GONE
                            binding.textSecond.visibility = View.GONE
                        } else {
                            binding.textFirst.setTextColor(Color.parseColor("#FF6329"))
                            binding.ivCarFeelDown.setImageResource(R.drawable.ball2)
                            locationStates[position].isCheck = true
                            // Display position to code, for example: position 0 gives 1, 1 gives
                            // 4, 2 gives 2, 3 gives 5, 4 gives 6, 5 gives 3, 6 gives 7 and 7 gives
                            // 8. carStateIndex and stateCode always get the same number.
                            when (position) {
                                0 -> {
                                    carStateIndex = 1
                                    binding.textFirst.text = "定位服务中"
                                    stateCode = "1"
                                }

                                1 -> {
                                    carStateIndex = 4
                                    binding.textFirst.text = "监控服务中"
                                    stateCode = "4"
                                }

                                2 -> {
                                    carStateIndex = 2
                                    binding.textFirst.text = "定位到期"
                                    stateCode = "2"
                                }

                                3 -> {
                                    carStateIndex = 5
                                    binding.textFirst.text = "监控到期"
                                    stateCode = "5"
                                }

                                4 -> {
                                    carStateIndex = 6
                                    binding.textFirst.text = "监控暂停"
                                    stateCode = "6"
                                }

                                5 -> {
                                    carStateIndex = 3
                                    binding.textFirst.text = "定位未服务"
                                    stateCode = "3"
                                }

                                6 -> {
                                    carStateIndex = 7
                                    binding.textFirst.text = "监控未服务"
                                    stateCode = "7"
                                }

                                7 -> {
                                    carStateIndex = 8
                                    binding.textFirst.text = "设备安装中"
                                    stateCode = "8"
                                }
                            }
                            // The counter is reset to 0 until the filtered page returns and
                            // showVehicles writes the real count.
                            binding.textSecond.text = "0"
                        }
                        pageNum = 1
                        binding.layoutSixth.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        skeletonScreen.show()
                        presenter?.loadVehicleListPage(
                            MyApplication.Companion.application,
                            carState,
                            stateCode,
                            companyId,
                            binding.etLicensePlateNumber.text.toString(),
                            pageNum.toString(),
                            pageSize.toString(),
                            true,
                            false
                        )
                        mPopupWindow.dismiss()
                    }
                })
                mPopupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
                mPopupWindow.update()
            }

            // Company selection loads the user's companies; showRoutes then opens the popup
            // anchored at clickedView.
            binding.layoutSecond -> {
                if (MmkvStore.getString("companyIds") != "") {
                    presenter?.loadUserVehicles(
                        MyApplication.Companion.application,
                        MmkvStore.getString("USERID").toString()
                    )
                }
            }
        }
    }

    /**
     * Runs on the main thread. When this home tab event arrives it forces the monitoring-serving
     * filter (index and stateCode 4), sets needsRefresh, and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SwitchTabEvent?) {
        if (event?.tab == "首页监控中切换") {
            needsRefresh = 1
            carStateIndex = 4
            stateCode = "4"
            skeletonScreen.show()
            pageNum = 1
            binding.layoutSixth.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            presenter?.loadVehicleListPage(
                MyApplication.Companion.application,
                carState,
                stateCode,
                companyId,
                binding.etLicensePlateNumber.text.toString(),
                "1",
                pageSize.toString(),
                true,
                false
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PhoneBoundEvent) {
    }

    /**
     * data holds company names and id holds the matching ids; index i of both must describe the
     * same company. On 200 the company popup is rebuilt and shown, and an empty list only shows a
     * message.
     */
    override fun showRoutes(
        requestStatus: String,
        remarks: String,
        data: List<String>,
        id: List<String>
    ) {
        when (requestStatus) {
            "200" -> {
                AnimationHelper.rotateImage(
                    binding.ivCarDownCompany,
                    180f,
                    500
                )

                // The list is rebuilt from scratch, so previous checks are dropped except the one
                // matching selectedCompanyName.
                if (data.size > 0) {
                    companyList.clear()
                    for (i in data.indices) {
                        val company = CarStateBean()
                        company.companyName = data[i]
                        company.companyId = id[i]
                        // Re-marks the currently chosen company by name so the popup shows the
                        // active filter.
                        if (selectedCompanyName != "" && selectedCompanyName == data[i]) {
                            company.isCheck = true
                        }
                        companyList.add(company)
                    }
                    companyAdapter.setData(requireContext(), companyList)
                    companyAdapter.setOnCarStateClickListener(object :
                        CarStateCompanyAdapter.OnCarStateClickListener {
                        override fun onCarStateClick(
                            context: Context,
                            position: Int,
                            remove: Boolean,
                            name: String,
                            id: String
                        ) {
                            binding.countPrefix.visibility = View.GONE
                            binding.countSuffix.visibility = View.GONE
                            binding.textSecond.visibility = View.GONE
                            pageNum = 1
                            for (i in companyList.indices) {
                                companyList[i].isCheck = false
                            }
                            if (remove) {
                                this@VehicleFragment.companyId = ""
                                binding.textThird.text = "所属公司"
                                binding.textThird.setTextColor(Color.parseColor("#131313"))
                                binding.ivCarDownCompany.setImageResource(R.drawable.ball)
                                selectedCompanyName = ""
                            } else {
                                binding.textThird.text = name
                                this@VehicleFragment.companyId = id
                                companyList[position].isCheck = true
                                binding.textThird.setTextColor(Color.parseColor("#FF6329"))
                                binding.ivCarDownCompany.setImageResource(R.drawable.ball2)
                                selectedCompanyName = name
                            }
                            binding.layoutSixth.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            skeletonScreen.show()
                            presenter?.loadVehicleListPage(
                                requireContext(),
                                carState,
                                stateCode,
                                this@VehicleFragment.companyId,
                                binding.etLicensePlateNumber.text.toString(),
                                pageNum.toString(),
                                pageSize.toString(),
                                true,
                                false
                            )
                            affiliatedCompanyPopupWindow.dismiss()
                        }
                    })
                    // Anchored at clickedView, the layoutSecond view saved in onClick, since this
                    // callback has no view of its own.
                    affiliatedCompanyPopupWindow.showAsDropDown(clickedView, 0, 0, Gravity.BOTTOM)
                    affiliatedCompanyPopupWindow.update()
                } else {
                    ToastUtils.show("当前账号无所属公司")
                }
            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Handles a page of vehicles: fills the list, works out per-state counts, relabels the service
     * popup, sets the filter title and counter, and restores scroll. An empty first page instead
     * shows the empty view.
     */
    override fun showVehicles(
        requestStatus: String,
        remarks: String,
        list: List<VehicleBean>?,
        json: VehicleJson?
    ) {
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                if (list != null) {
                    if (list.size > 0) {
                        // The statistics cache is filled only from an unfiltered page with an
                        // empty keyword. If a keyword is present firstLoad stays true, so a later
                        // unfiltered page can still fill it.
                        if (firstLoad && carState == "" && companyId == "") {
                            if (binding.etLicensePlateNumber.text.toString() == "") {
                                for (i in 0 until stateCount) {
                                    // 创建一个与 CarStateBean 类相对应的项
                                    val state = CarStateBean()
                                    when (i) {
                                        // Statistics map to display positions: S2 goes to 0, S5 to
                                        // 1, S3 to 2, S6 to 3, S7 to 4, S4 to 5, S8 to 6 and S9 to
                                        // 7. In general Sk belongs to stateCode k-1.
                                        0 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S2.toString()
                                        ).toString()

                                        1 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S5.toString()
                                        ).toString()

                                        2 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S3.toString()
                                        ).toString()

                                        3 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S6.toString()
                                        ).toString()

                                        4 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S7.toString()
                                        ).toString()

                                        5 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S4.toString()
                                        ).toString()

                                        6 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S8.toString()
                                        ).toString()

                                        7 -> state.carState = TextFallbacks.fallbackNumber(
                                            json?.data?.statisticsData?.S9.toString()
                                        ).toString()
                                    }
                                    carStates.add(state)
                                }
                                firstLoad = false
                            }
                        }
                        // 更新数量：无筛选时使用首次加载的统计，否则使用本次返回的统计
                        if (carState == "" && companyId == "" &&
                            binding.etLicensePlateNumber.text.toString() == "" && carStates.size > 0
                        ) {
                            // With no online state, company or keyword, the cached first-load
                            // counts are used. stateCode is not part of that test, so filtering by
                            // service state alone keeps showing the unfiltered totals.
                            locatingServingCount = carStates[0].carState
                            locatingExpiredCount = carStates[2].carState
                            locatingUnservedCount = carStates[5].carState
                            monitoringServingCount = carStates[1].carState
                            monitoringExpiredCount = carStates[3].carState
                            monitoringPausedCount = carStates[4].carState
                            monitoringUnservedCount = carStates[6].carState
                            deviceInstallingCount = carStates[7].carState
                        } else {
                            locatingServingCount = json?.data?.statisticsData?.S2.toString()
                            locatingExpiredCount = json?.data?.statisticsData?.S3.toString()
                            locatingUnservedCount = json?.data?.statisticsData?.S4.toString()
                            monitoringServingCount = json?.data?.statisticsData?.S5.toString()
                            monitoringExpiredCount = json?.data?.statisticsData?.S6.toString()
                            monitoringPausedCount = json?.data?.statisticsData?.S7.toString()
                            monitoringUnservedCount = json?.data?.statisticsData?.S8.toString()
                            deviceInstallingCount = json?.data?.statisticsData?.S9.toString()
                        }
                        // Each label gets its count appended, for example monitoring-serving with
                        // 12 vehicles shows its name followed by (12).
                        locationStates[0].carState = "定位服务中（$locatingServingCount)"
                        locationStates[1].carState = "监控服务中（$monitoringServingCount)"
                        locationStates[2].carState = "定位到期（$locatingExpiredCount)"
                        locationStates[3].carState = "监控到期（$monitoringExpiredCount)"
                        locationStates[4].carState = "监控暂停（$monitoringPausedCount)"
                        locationStates[5].carState = "定位未服务（$locatingUnservedCount)"
                        locationStates[6].carState = "监控未服务（$monitoringUnservedCount)"
                        locationStates[7].carState = "设备安装中（$deviceInstallingCount)"
                        locationStateAdapter.setCarStates(
                            MyApplication.Companion.application,
                            locationStates
                        )
                        // After a tab-switch reload, the monitoring-serving entry is checked and
                        // the title turns orange, matching the filter that onMessageEvent set.
                        if (needsRefresh == 1) {
                            binding.textFirst.setTextColor(Color.parseColor("#FF6329"))
                            binding.ivCarFeelDown.setImageResource(R.drawable.ball2)
                            for (i in locationStates.indices) {
                                locationStates[i].isCheck = false
                            }
                            locationStates[1].isCheck = true
                            monitoringServingCount = json?.data?.statisticsData?.S5.toString()
                            locationStateAdapter.setCarStates(
                                MyApplication.Companion.application,
                                locationStates
                            )
                        }
                        // 根据 carStateIndex 设置 textFirst 的文本内容并显示/隐藏 textSecond
                        when (carStateIndex) {
                            0 -> {
                                binding.textFirst.setText("全部")
                                binding.countPrefix.visibility = View.GONE
                                binding.countSuffix.visibility = View.GONE
                                binding.textSecond.visibility = View.GONE
                            }

                            // Example: carStateIndex 1 shows the locating-serving title with
                            // locatingServingCount, taken from S2.
                            1 -> {
                                binding.textFirst.setText("定位服务中")
                                binding.textSecond.setText(locatingServingCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }

                            2 -> {
                                binding.textFirst.setText("定位到期")
                                binding.textSecond.setText(locatingExpiredCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }

                            3 -> {
                                binding.textFirst.setText("定位未服务")
                                binding.textSecond.setText(locatingUnservedCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }

                            4 -> {
                                binding.textFirst.setText("监控服务中")
                                binding.textSecond.setText(monitoringServingCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }

                            5 -> {
                                binding.textFirst.setText("监控到期")
                                binding.textSecond.setText(monitoringExpiredCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }

                            6 -> {
                                binding.textFirst.setText("监控暂停")
                                binding.textSecond.setText(monitoringPausedCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }

                            7 -> {
                                binding.textFirst.setText("监控未服务")
                                binding.textSecond.setText(monitoringUnservedCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }

                            8 -> {
                                binding.textFirst.setText("设备安装中")
                                binding.textSecond.setText(deviceInstallingCount)
                                binding.countPrefix.visibility = View.VISIBLE
                                binding.countSuffix.visibility = View.VISIBLE
                                binding.textSecond.visibility = View.VISIBLE
                            }
                        }
                        // Ends whichever refresh or load-more gesture triggered this page.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // 调用 Adapter 的方法刷新数据
                        vehicleAdapter.updateVehicles(
                            MyApplication.Companion.application,
                            list
                        )
                        // 滚动到保存的位置
                        layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
                        // The list view is shown again in case an earlier empty result had
                        // switched to the empty view.
                        binding.layoutSixth.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        // A non-cancellable tip with the monitoring-serving and monitoring-expired
                        // counts is shown only for tab-switch reloads; any failure to show it is
                        // swallowed.
                        if (needsRefresh == 1) {
                            try {
                                val create = AlertDialog.Builder(requireContext()).create()
                                create.setCancelable(false)
                                val dialogView: View =
                                    View.inflate(activity, R.layout.dialog_monitor_tip, null)
                                val close = dialogView.findViewById<View>(R.id.iv_close)
                                dialogView.findViewById<TextView>(R.id.tv_tip_content).text =
                                    "当前关联车辆，监控中车辆数：" + monitoringServingCount +
                                        "/台、监控到期车辆数：" + monitoringExpiredCount +
                                        "/台，当前车辆列表默认显示监控中的车辆信息，您可以在状态中切换查看其它状态车辆信息~"
                                close.setOnClickListener { create.dismiss() }
                                create.window?.setBackgroundDrawableResource(R.color.transparent)
                                create.setView(dialogView)
                                create.show()
                            } catch (e: Exception) {
                                // 提示弹框显示失败时不影响列表
                            }
                        }
                        // Cleared only on a non-empty page, so after an empty tab-switch result
                        // the next non-empty page still shows the tip.
                        needsRefresh = 0
                    } else {
                        // An empty page shows the empty view, hides the counter, and strips counts
                        // from the popup labels.
                        binding.layoutSixth.visibility = View.VISIBLE
                        binding.refreshLayout.visibility = View.GONE
                        binding.countPrefix.visibility = View.GONE
                        binding.countSuffix.visibility = View.GONE
                        binding.textSecond.visibility = View.GONE
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        locationStates[0].carState = "定位服务中"
                        locationStates[1].carState = "监控服务中"
                        locationStates[2].carState = "定位到期"
                        locationStates[3].carState = "监控到期"
                        locationStates[4].carState = "监控暂停"
                        locationStates[5].carState = "定位未服务"
                        locationStates[6].carState = "监控未服务"
                        locationStates[7].carState = "设备安装中"
                        locationStateAdapter.setCarStates(
                            MyApplication.Companion.application,
                            locationStates
                        )
                    }
                }
            }

            "400", "500" -> {
                // A failed later page keeps the loaded list and steps pageNum back. Other failures
                // take the same path as an empty page. They also hide the skeleton, which a 200
                // hides at the top of its branch.
                if (pageNum > 1) {
                    pageNum--
                    binding.refreshLayout.finishLoadMore()
                    return
                }
                binding.layoutSixth.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                binding.countPrefix.visibility = View.GONE
                binding.countSuffix.visibility = View.GONE
                binding.textSecond.visibility = View.GONE
                locationStates[0].carState = "定位服务中"
                locationStates[1].carState = "监控服务中"
                locationStates[2].carState = "定位到期"
                locationStates[3].carState = "监控到期"
                locationStates[4].carState = "监控暂停"
                locationStates[5].carState = "定位未服务"
                locationStates[6].carState = "监控未服务"
                locationStates[7].carState = "设备安装中"
                locationStateAdapter.setCarStates(
                    MyApplication.Companion.application,
                    locationStates
                )
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                skeletonScreen.hide()
            }
        }
    }

    /**
     * On 200 it opens the transfer product page only when a product id, plate and VIN are all
     * present; otherwise it shows which one is missing.
     */
    override fun showOneNetworkTransfer(
        requestStatus: String,
        remarks: String,
        json: OneNetworkTransferJson?
    ) {
        when (requestStatus) {
            "200" -> {
                if (StringUtils.isEmpty(TextFallbacks.fallbackText(json?.data?.spuId.toString()))) {
                    ToastUtils.show("暂无设备转网套餐")
                } else {
                    // plateNumber and vinNumber come from the last onPlateFrameSelected, which set
                    // them just before requesting this data.
                    if (StringUtils.isEmpty(TextFallbacks.fallbackText(plateNumber))) {
                        ToastUtils.show("车牌号为空")
                    } else if (StringUtils.isEmpty(TextFallbacks.fallbackText(vinNumber))) {
                        ToastUtils.show("车架号为空")
                    } else {
                        RouterManager.getInstance()
                            .build("/ui/commodityDetailsActivity")
                            .withString("shoppingId", json?.data?.spuId.toString())
                            .withString("plate", plateNumber)
                            .withString("vinNumber", vinNumber)
                            .navigation()
                    }
                }
            }

            "400", "500" -> {
                // 显示失败消息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * 205 shows a dialog that sends the user to another tab. 206 shows a renew dialog whose text
     * and button action depend on typeCart, while other typeCart values keep the layout text and
     * the button only dismisses. Any other code shows nothing.
     */
    private fun showRenewDialog(code: Int, typeCart: String, orderAnnualFeeId: String) {
        when (code) {
            205 -> {
                confirmDialogBuilder = AlertDialog.Builder(requireContext())
                confirmDialog = confirmDialogBuilder!!.create()
                val dialogView: View = View.inflate(requireContext(), R.layout.dialog_confirm2, null)
                dialogView.findViewById<View>(R.id.cancel)
                    .setOnClickListener { confirmDialog?.dismiss() }
                dialogView.findViewById<TextView>(R.id.tv_xufei).setOnClickListener {
                    confirmDialog?.dismiss()
                    // Posts a tab switch with index 1; whatever handles SwitchTabEvent for that
                    // label does the switching.
                    EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
                }
                confirmDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                confirmDialog?.setView(dialogView)
                confirmDialog?.show()
            }

            206 -> {
                renewDialogBuilder = AlertDialog.Builder(requireContext())
                renewDialog = renewDialogBuilder!!.create()
                val zhuijiaView: View =
                    View.inflate(requireContext(), R.layout.orange_text_dialog, null)
                val cancel = zhuijiaView.findViewById<View>(R.id.cancel)
                val renewService = zhuijiaView.findViewById<TextView>(R.id.tv_renew_service)
                cancel.setOnClickListener { renewDialog?.dismiss() }

                // 根据套餐类型修改 TextView 文字内容
                when (typeCart) {
                    "视频套餐已过期" -> renewService.text = "当前套餐服务“已过期”请先进行"
                    "3" -> renewService.text = "当前车辆服务“已过期”请先进行"
                }
                // The video-expired label renews by the given orderAnnualFeeId. "3" reloads
                // package types for selectedPlate, which showVehiclePackages then handles.
                zhuijiaView.findViewById<TextView>(R.id.tv_xufei).setOnClickListener {
                    renewDialog?.dismiss()
                    if (typeCart == "视频套餐已过期") {
                        presenter?.loadOrderAnnualFee(requireContext(), orderAnnualFeeId)
                    } else if (typeCart == "3") {
                        presenter?.loadVehiclePackageTypes(
                            MyApplication.Companion.application,
                            selectedPlate
                        )
                    }
                }

                renewDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                renewDialog?.setView(zhuijiaView)
                renewDialog?.show()
            }
        }
    }


    /**
     * The presenter gets this fragment as its view, which is how results reach the show*
     * overrides.
     */
    override fun createPresenter(): VehicleAnnualFeePresenter {
        return VehicleAnnualFeePresenter(this)
    }

    /**
     * The binding is inflated before initViews because every setup step reads views through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VehicleFragmentLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * Unregistering pairs with the registration in onStart, and the isRegistered check keeps a
     * second call harmless.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Pending countdown ticks are removed so none run after destruction, and countdownSeconds
        // is reset for a later countdown.
        handler.removeCallbacksAndMessages(null)
        countdownSeconds = 60
        // Releases the custom keyboard created in initViews.
        keyboard?.onDestroy()
    }

    /**
     * Countdown driver for the send-code button, static so it holds no hidden reference to the
     * fragment.
     */
    class VehicleHandler(private val activityRef: WeakReference<VehicleFragment>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            // Messages are ignored once the fragment has been collected or when what is not
            // countdownMessageWhat.
            if (activity != null && msg.what == countdownMessageWhat) {
                // Example: starting from 60 the first tick shows 59S. After 59 ticks a second
                // apart the count reaches 0, resets to 60 and re-enables the button.
                countdownSeconds--
                if (countdownSeconds <= 0) {
                    // 倒计时结束，恢复按钮状态
                    countdownSeconds = 60
                    // Restores the button text from a string resource and full opacity, and drops
                    // any queued tick.
                    activity.codeButton?.text = activity.getString(R.string.close)
                    activity.codeButton?.isEnabled = true
                    activity.codeButton?.alpha = 1.0f
                    activity.handler.removeCallbacksAndMessages(null)
                } else {
                    activity.codeButton?.text = "${countdownSeconds}S"
                    activity.codeButton?.isEnabled = false
                    activity.codeButton?.alpha = 0.5f
                    // Each tick schedules the next one second later until the count runs out.
                    activity.handler.sendEmptyMessageDelayed(countdownMessageWhat, 1000)
                }
            }
        }
    }

    /**
     * The custom keyboard is hidden whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        keyboard?.hide()
    }

    override fun onResume() {
        super.onResume()
        keyboard?.onResume()
    }

    /**
     * Registered on each start; the guard prevents a double-registration error when the fragment
     * restarts without being destroyed.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        // Hides the system soft keyboard using the search field's window token; the custom
        // keyboard is handled separately.
        val imm = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etLicensePlateNumber.windowToken, 0)
    }

    companion object {
        /**
         * Number of service states. It sizes locationStates and the statistics loop, and
         * showVehicles indexes positions 0 to 7, so it must stay at least 8.
         */
        private const val stateCount: Int = 8
        /**
         * Shared by every instance of this fragment because it lives in the companion object.
         * onDestroy and the final tick put it back to 60.
         */
        var countdownSeconds = 60
        /**
         * Message code that VehicleHandler treats as a countdown tick.
         */
        val countdownMessageWhat: Int = 100
    }

}
