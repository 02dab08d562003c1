/*
 * Shows a vehicle's monitoring dashboard. The fragment inflates its layout, covers four cards with
 * shimmer skeletons, then asks the MonitoringPresenter for six data sets keyed by the licence
 * plate. Each reply comes back through a MonitoringView callback with a status string: "200" fills
 * text and switches card visibility, in most callbacks "400" and "500" hide the skeleton and show
 * a fallback state, and any other status changes nothing. The day-risk list is kept in a field so
 * the expand toggle can re-feed the adapter without a new request. Clicks open a dialog or route
 * to alarm screens, passing the plate along.
 */
package app.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentMonitorInformationLayoutBinding as FragmentInsuranceHomeBinding
import app.mvp.BaseMvpFragment
import app.util.AnimationHelper
import app.util.DateUtils
import app.util.TextFallbacks
import app.vehicle.adapter.DayRiskAdapter
import app.vehicle.adapter.MonthRiskAdapter
import app.vehicle.presenter.MonitoringPresenter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.DayRiskBean
import com.rennero.xlyk.app.vehicle.bean.MonthRiskBean
import com.rennero.xlyk.app.vehicle.json.InvigilationSituationJson
import com.rennero.xlyk.app.vehicle.json.MonitoringDaysJson
import com.rennero.xlyk.app.vehicle.json.MonitoringStatisticsJson
import com.rennero.xlyk.app.vehicle.json.NotificationDisplayJson
import com.rennero.xlyk.application.MyApplication
import router.RouterManager
import vehicle.view.MonitoringView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * The fragment is its own click listener, so onClick tells the clicked views apart by comparing
 * them against binding fields.
 */
class MonitoringHomeFragment : BaseMvpFragment<MonitoringPresenter>(),
    MonitoringView,
    View.OnClickListener {
    /**
     * Assigned in onCreateView. Every show callback and onClick reads it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentInsuranceHomeBinding
    /**
     * Four skeleton screens, each hidden by its own callback. The monitoring-days and statistics
     * replies have no skeleton.
     */
    lateinit var dayCallSkeletonScreen: SkeletonScreen
    lateinit var cvMoonCallScreen: SkeletonScreen
    lateinit var monitoringManagementScreen: SkeletonScreen
    lateinit var cvDaySkeletonScreen: SkeletonScreen

    /**
     * The presenter gets this fragment as its view, so its replies arrive in the show methods
     * below.
     */
    override fun createPresenter(): MonitoringPresenter {
        return MonitoringPresenter(this)
    }

    /**
     * Starts as an empty string and is read both when the loads fire in initViews and on each
     * routing click. setLicensePlate must therefore run before the view is created for the
     * requests to use it. A null plate is sent as the text "null" because of toString.
     */
    private var licensePlate: String? = ""
    /**
     * Only a starting value. initViews replaces it with a new manager each time the view is built.
     */
    private var dayLayoutManager: LinearLayoutManager = LinearLayoutManager(
        MyApplication.application,
        LinearLayoutManager.VERTICAL,
        false
    )
    /**
     * The adapters are fields, so they outlive a recreated view and are attached again in
     * initViews.
     */
    private val dayRiskAdapter = DayRiskAdapter()
    private var monthLayoutManager: LinearLayoutManager = LinearLayoutManager(
        MyApplication.application,
        LinearLayoutManager.VERTICAL,
        false
    )
    private val monthRiskAdapter = MonthRiskAdapter()

    /**
     * collapsedCount caps the month-risk list and expandedCount caps the short day-risk list,
     * despite the names.
     */
    private val collapsedCount = 4 // 月度风险列表显示数量
    private val expandedCount = 5 // 日风险列表显示数量
    /**
     * Starts true, which matches the arrow rotated to 180 in initViews and the five-row day list.
     * onClick flips it on each tap of layoutTen.
     */
    private var isExpanded = true

    /**
     * Replaced only by a "200" reply with a non-null list. The toggle in onClick re-feeds this
     * list to the adapter rather than requesting data again.
     */
    private var dayRiskList: List<DayRiskBean> = ArrayList() // 存储完整数据

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentInsuranceHomeBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.imageTwo.setOnClickListener(this)
        binding.layoutOne.setOnClickListener(this)
        binding.layoutEight.setOnClickListener(this)
        binding.layoutNine.setOnClickListener(this)
        binding.layoutTwelve.setOnClickListener(this)
        binding.layoutThirteen.setOnClickListener(this)
        binding.layoutTen.setOnClickListener(this)
        // A new manager per view keeps a recreated RecyclerView from receiving one still attached
        // to the previous RecyclerView, which RecyclerView rejects.
        dayLayoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
        binding.recyclerOne.layoutManager = dayLayoutManager
        binding.recyclerOne.adapter = dayRiskAdapter
        monthLayoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
        binding.recyclerTwo.layoutManager = monthLayoutManager
        binding.recyclerTwo.adapter = monthRiskAdapter

        // Starts the arrow in the rotated state that goes with isExpanded being true.
        AnimationHelper.rotateImage(binding.ivArrowhead, 180f, 500)

        // The skeletons must be assigned before the presenter calls below. Each reply calls hide()
        // on a lateinit screen, and a reply arriving earlier would throw
        // UninitializedPropertyAccessException.
        dayCallSkeletonScreen = Skeleton.bind(binding.cardOne)
            .load(R.layout.layout_insurance_home_more)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        cvMoonCallScreen = Skeleton.bind(binding.cvMoonCall)
            .load(R.layout.layout_insurance_home_more)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        monitoringManagementScreen = Skeleton.bind(binding.cardThree)
            .load(R.layout.layout_insurance_home_more_two)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        cvDaySkeletonScreen = Skeleton.bind(binding.layoutThree)
            .load(R.layout.shape_round_10_stroke_search)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()


        // Six independent requests. No callback depends on another having run, so the replies may
        // arrive in any order.
        presenter?.loadNotificationDisplay(MyApplication.application, licensePlate.toString())
        presenter?.loadMonitoringDays(MyApplication.application, licensePlate.toString())
        presenter?.loadDayRisks(MyApplication.application, licensePlate.toString())
        presenter?.loadMonthRisks(MyApplication.application, licensePlate.toString())
        presenter?.loadInvigilationSituation(MyApplication.application, licensePlate.toString())
        presenter?.loadMonitoringStatistics(MyApplication.application, licensePlate.toString())//获取 车辆相关-监控驾驶统计交互数据

    }


    /**
     * 车辆相关-通知显示交互数据
     */
    override fun showNotification(
        requestStatus: String,
        remarks: String,
        notificationDisplayJson: NotificationDisplayJson?
    ) {
        // Any status other than these three leaves the skeleton showing.
        when (requestStatus) {
            "200" -> {
                cvDaySkeletonScreen.hide()
                val stat = notificationDisplayJson?.data?.stat
                // stat is compared in its toString form after the fallback, so layoutTwo is hidden
                // only when that text equals "0". The same text is shown in textOne.
                if (TextFallbacks.zeroIfNull(stat.toString()) == "0") {
                    binding.layoutTwo.visibility = View.GONE
                } else {
                    binding.layoutTwo.visibility = View.VISIBLE
                }
                binding.textFifteen.text =
                    TextFallbacks.emptyIfNull(notificationDisplayJson?.data?.lastReportTime)
                binding.textOne.text = TextFallbacks.emptyIfNull(stat.toString())
            }

            "400", "500" -> {
                cvDaySkeletonScreen.hide()
                binding.layoutTwo.visibility = View.GONE
            }
        }
    }

    /**
     * 车辆相关-监控代办天数交互数据
     */
    override fun showMonitoringDays(
        requestStatus: String,
        remarks: String,
        monitoringDaysJson: MonitoringDaysJson?
    ) {
        when (requestStatus) {
            "200" -> {
                // Each state shows exactly one of layoutSix, layoutSeven or layoutFive. For
                // example "2" shows layoutFive but keeps cardTwo hidden, and cardTwo is visible
                // only for "1". An unlisted value leaves all visibilities as they were.
                when (TextFallbacks.emptyIfNull(monitoringDaysJson?.data?.monitorState)) {
                    "0" -> {
                        binding.textEleven.text = "待监控"
                        binding.layoutSix.visibility = View.VISIBLE
                        binding.layoutSeven.visibility = View.GONE
                        binding.layoutFive.visibility = View.GONE
                        binding.cardTwo.visibility = View.GONE
                    }

                    "1" -> {
                        binding.textEleven.text = "监控中"
                        binding.layoutSix.visibility = View.GONE
                        binding.layoutSeven.visibility = View.GONE
                        binding.layoutFive.visibility = View.VISIBLE
                        binding.cardTwo.visibility = View.VISIBLE
                    }

                    "2" -> {
                        binding.textEleven.text = "已过期"
                        binding.layoutSix.visibility = View.GONE
                        binding.layoutSeven.visibility = View.GONE
                        binding.layoutFive.visibility = View.VISIBLE
                        binding.cardTwo.visibility = View.GONE
                    }

                    "3" -> {
                        binding.textEleven.text = "监控未服务"
                        binding.layoutSix.visibility = View.VISIBLE
                        binding.layoutSeven.visibility = View.GONE
                        binding.layoutFive.visibility = View.GONE
                        binding.cardTwo.visibility = View.GONE
                    }

                    "4" -> {
                        binding.textEleven.text = "暂停监控"
                        binding.layoutSix.visibility = View.GONE
                        binding.layoutSeven.visibility = View.VISIBLE
                        binding.layoutFive.visibility = View.GONE
                        binding.cardTwo.visibility = View.GONE
                    }

                    "5" -> {
                        binding.textEleven.text = "取消监控"
                        binding.layoutSix.visibility = View.VISIBLE
                        binding.layoutSeven.visibility = View.GONE
                        binding.layoutFive.visibility = View.GONE
                        binding.cardTwo.visibility = View.GONE
                    }

                    "" -> {
                        // The empty state shows the same layout as the error branch but leaves
                        // textEleven's text untouched.
                        binding.layoutSix.visibility = View.VISIBLE
                        binding.layoutSeven.visibility = View.GONE
                        binding.layoutFive.visibility = View.GONE
                        binding.cardTwo.visibility = View.GONE
                    }
                }
                // The days and expiry text are written for every "200" reply, whichever state
                // branch ran.
                binding.textFive.text =
                    TextFallbacks.emptyIfNull(monitoringDaysJson?.data?.days.toString())
                binding.textSeven.text =
                    "到期时间：" + TextFallbacks.emptyIfNull(monitoringDaysJson?.data?.expirationTime)
            }

            "400", "500" -> {
                // On error only visibility changes. The previous texts stay in place.
                binding.cardTwo.visibility = View.GONE
                binding.layoutSix.visibility = View.VISIBLE
                binding.layoutSeven.visibility = View.GONE
                binding.layoutFive.visibility = View.GONE
            }
        }
    }

    /**
     * 车辆相关-日风险弹窗交互数据
     */
    override fun showDayRisk(requestStatus: String, remarks: String, json: MutableList<DayRiskBean>?) {
        when (requestStatus) {
            "200" -> {
                dayCallSkeletonScreen.hide()
                json?.let {
                    dayRiskList = it
                    // With eight items the adapter gets a count of 5 and the expand toggle
                    // appears. With three items it gets 3 and the toggle is hidden. A null list
                    // only hides the skeleton.
                    if (it.size > 0) {
                        binding.cardOne.visibility = View.VISIBLE
                        if (it.size > 5) {
                            dayRiskAdapter.setData(requireContext(), it, expandedCount)
                            binding.layoutTen.visibility = View.VISIBLE

                        } else {
                            dayRiskAdapter.setData(requireContext(), it, it.size)
                            binding.layoutTen.visibility = View.GONE
                        }
                    } else {
                        // For an empty list the empty card replaces the list card and the toggle
                        // is hidden.
                        binding.cardFive.visibility = View.VISIBLE
                        binding.cardOne.visibility = View.GONE
                        binding.layoutTen.visibility = View.GONE
                    }
                }
            }

            "400", "500" -> {
                dayCallSkeletonScreen.hide()
                binding.cardOne.visibility = View.GONE
                binding.cardFive.visibility = View.VISIBLE
                binding.layoutTen.visibility = View.GONE
            }
        }
    }

    /**
     * 车辆相关-月度风险统计交互数据
     */
    override fun showMonthRisk(
        requestStatus: String,
        remarks: String,
        json: MutableList<MonthRiskBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                cvMoonCallScreen.hide()
                json?.let {
                    if (it.size > 0) {
                        binding.cvMoonCall.visibility = View.VISIBLE
                        // Five or more months are capped at collapsedCount. Seven items give 4 and
                        // five items give 4, while three items give 3. This list has no expand
                        // toggle.
                        if (it.size >= 5) {
                            monthRiskAdapter.setData(requireContext(), it, collapsedCount)
                        } else {
                            monthRiskAdapter.setData(requireContext(), it, it.size)
                        }
                    } else {
                        // An empty list swaps the month card for its empty card, as the error
                        // branch below also does.
                        binding.cardSix.visibility = View.VISIBLE
                        binding.cvMoonCall.visibility = View.GONE
                    }
                }
            }

            "400", "500" -> {
                cvMoonCallScreen.hide()
                binding.cardSix.visibility = View.VISIBLE
                binding.cvMoonCall.visibility = View.GONE
            }
        }
    }

    /**
     * 车辆相关-监控考核情况累计交互数据
     */
    override fun showInvigilation(
        requestStatus: String,
        remarks: String,
        invigilationSituationJson: InvigilationSituationJson?
    ) {
        when (requestStatus) {
            "200" -> {
                monitoringManagementScreen.hide()

                // The assessment month label comes from the current date, not the reply, so it is
                // set in the error branch too.
                binding.textNine.text = "（考核月份：" + DateUtils.currentMonth() + ")"
                // An empty fallback result is shown as "0.0%". Otherwise "%" is appended to the
                // rate text before the fallback is applied.
                if (TextFallbacks.emptyIfNull((invigilationSituationJson?.data?.onlineRate).toString()) == "") {
                    binding.textSeventeen.text = "0.0%"//在线率
                } else {
                    binding.textSeventeen.text =
                        TextFallbacks.emptyIfNull((invigilationSituationJson?.data?.onlineRate).toString() + "%")//在线率
                }
                binding.textSix.text =
                    TextFallbacks.zeroIfNull(invigilationSituationJson?.data?.driftPointCount.toString())//漂移
                binding.textNineteen.text =
                    TextFallbacks.dashIfNull(invigilationSituationJson?.data?.integrityRate)//完整度
                binding.textSixteen.text =
                    TextFallbacks.zeroIfNull(invigilationSituationJson?.data?.shieldCount.toString())//遮挡
                // Only "0" and "1" are mapped. Any other flag leaves textFourteen showing its
                // previous text.
                when (TextFallbacks.zeroIfNull((invigilationSituationJson?.data?.qualifiedFlag).toString())) {
                    "0" -> {
                        binding.textFourteen.text = "否"
                    }

                    "1" -> {
                        binding.textFourteen.text = "是"
                    }
                }
            }

            "400", "500" -> {
                monitoringManagementScreen.hide()
                binding.textNine.text =
                    "（考核月份：" + DateUtils.currentMonth() + ")"
            }
        }
    }

    /**
     * 车辆相关-监控驾驶统计交互数据
     */
    override fun showMonitoringStatistics(
        requestStatus: String,
        remarks: String,
        json: MonitoringStatisticsJson?
    ) {
        // Only success is handled. On error the three counters keep whatever text they had.
        when (requestStatus) {
            "200" -> {
                binding.textThree.text =
                    TextFallbacks.zeroIfNull(json?.data?.toDayStat.toString())//当日监控驾驶统计
                binding.textFour.text =
                    TextFallbacks.zeroIfNull(json?.data?.thisMonthStat.toString())//本月监控驾驶统计
                binding.textEight.text =
                    TextFallbacks.zeroIfNull(json?.data?.allStat.toString())//全量监控驾驶统计
            }

        }
    }

    override fun onClick(v: View?) {
        // Each tap swaps the arrow angle, the label and the count passed to the adapter. The first
        // tap rotates to 0 and passes 0, and the next restores 180 and expandedCount.
        if (v == binding.layoutTen) {
            if (isExpanded) {
                isExpanded = false
                AnimationHelper.rotateImage(binding.ivArrowhead, 0f, 500)
                binding.textTwo.text = "收起更多"
                // Uses the stored dayRiskList, so the toggle works from the last successful reply.
                // Before any reply, that is the initial empty list.
                dayRiskAdapter.setData(requireContext(), dayRiskList, 0)
            } else {
                isExpanded = true
                AnimationHelper.rotateImage(binding.ivArrowhead, 180f, 500)
                binding.textTwo.text = "展开更多"
                dayRiskAdapter.setData(requireContext(), dayRiskList, expandedCount)
            }
        } else if (v == binding.imageTwo) {
            showAlertDialog()
        } else if (v == binding.layoutOne) {
            // The plate is passed as a route extra, so its value at click time is what the target
            // screen receives.
            RouterManager.getInstance().build("/ui/MonitoringAlarmInformationActivity").withString("licensePlate", licensePlate).navigation()
        } else if (v == binding.layoutEight || v == binding.layoutNine) {
            // layoutEight and layoutNine open the same screen as layoutTwelve and layoutThirteen.
            // Only the currentDate extra tells them apart: "1" here and "2" below.
            RouterManager.getInstance().build("/ui/MonitoringAlarmActivity").withString("licensePlate", licensePlate).withString("currentDate", "1").navigation()
        } else if (v == binding.layoutTwelve || v == binding.layoutThirteen) {
            RouterManager.getInstance().build("/ui/MonitoringAlarmActivity").withString("licensePlate", licensePlate).withString("currentDate", "2").navigation()
        }
    }


    // 定义方法显示弹窗
    private fun showAlertDialog() {
        // A new dialog is built on every tap of imageTwo. None is kept in a field.
        val alertDialog = AlertDialog.Builder(
            requireActivity(),
        ).create();
        // The view is inflated without a parent and handed to the dialog through setView before
        // show.
        val view = View.inflate(requireContext(), R.layout.activity_customer_service, null)
        // The button closes only the dialog it was created with.
        view.findViewById<View>(R.id.btnComplete).setOnClickListener { v: View? -> dismissAlertDialog(alertDialog, v) }
        // Replaces the dialog window's default background, so only the custom layout's own drawing
        // is visible.
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // 设置自定义的弹窗布局
        alertDialog.setView(view)
        alertDialog.show()
    }

    // 定义方法取消弹窗
    private fun dismissAlertDialog(dialog: AlertDialog, view: View?) {
        // The view argument is ignored. Only the dialog is dismissed.
        dialog.dismiss()
    }

    /**
     * Only stores the plate. Requests already fired in initViews are not repeated, while later
     * routing clicks use the new value.
     */
    fun setLicensePlate(licensePlate: String?) {
        this.licensePlate = licensePlate
    }
}
