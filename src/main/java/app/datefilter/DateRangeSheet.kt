/*
 * Shows a bottom sheet where the user picks a date range, either by tapping one of four quick
 * labels or by setting a start and an end date on wheel pickers, and sends the result to
 * `listener` when the search button is pressed. The same state is written by two paths: the text
 * fields `selectedStartTime` and `selectedEndTime`, and the year/month/day fields that set the
 * limits of each picker. The label handler fills both kinds of fields, and a manual pick clears
 * the label choice. `restoreState` has to run before the view is created, because `initViews`
 * reads `rangeType`, the selected times and `resetTime` only once. On confirm, a range with only
 * one end set is rejected.
 */
package app.datefilter

import com.rennero.xlyk.R
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.ArrayList
import app.picker.DateFormatter
import base.BaseBottomSheet
import toast.ToastUtils
import app.util.DateUtils
import app.util.ScreenUtil

/**
 * 时间范围选择底部弹窗，包含快捷标签和自定义日期范围选择
 */
class DateRangeSheet : BaseBottomSheet() {

    // region Callback

    /**
     * 时间选择回调
     */
    interface DateRangeCallback {
        /**
         * Called only from `handleConfirmClick`, and only when both dates are set or both are
         * empty. `quickLabel` is the chosen label's start date, or empty. `rangeType` is the label
         * index 0 to 3, or -1 after a label is deselected. `resetTime` is the reset marker when no
         * range is set, and empty otherwise.
         */
        fun onDateRangeSelected(
            quickLabel: String,
            startTime: String,
            endTime: String,
            rangeType: Int,
            resetTime: String
        )

        /**
         * Called only from the close icon. The sheet does not dismiss itself here.
         */
        fun onClose()
    }

    // endregion

    // region State

    var listener: DateRangeCallback? = null

    /**
     * Holds the start date of the selected quick label. It is emptied when a label is deselected,
     * on reset, and on any manual picker choice.
     */
    private var quickLabel: String = ""
    /**
     * An empty string means this end of the range is not chosen. Non-empty values are parsed by
     * fixed character positions, so they must keep the year-month-day layout that
     * `onStartDatePicked` produces.
     */
    private var selectedStartTime: String = ""
    private var selectedEndTime: String = ""
    /**
     * The index of the selected quick label, where -1 means none. The default of 0 makes
     * `initViews` select the first label on a first open.
     */
    private var rangeType: Int = 0

    /**
     * Gives the start picker its initial value and the end picker its lower limit. The defaults
     * match the fixed minimum of the start picker.
     */
    private var startYear = 1990
    private var startMonth = 1
    private var startDay = 1

    /**
     * Gives the end picker its initial value and the start picker its upper limit. The defaults
     * match the fixed maximum of the end picker.
     */
    private var endYear = 2100
    private var endMonth = 12
    private var endDay = 31

    /**
     * Assigned in `initViews`. Any handler that touches these views before `onCreateView` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var tvStartTime: TextView
    lateinit var tvEndTime: TextView

    /**
     * When this equals the reset marker, `initViews` shows placeholders instead of falling back to
     * yesterday's date.
     */
    private var resetTime: String = ""

    // endregion

    // region Public API

    /**
     * 恢复之前的选择状态
     */
    fun restoreState(rangeType: Int, selectStartTime: String, selectEndTime: String, resetTime: String) {
        // Only stores the values. They take effect only if this runs before `onCreateView`,
        // because `initViews` reads them once. Passing a `rangeType` of -1 leaves every label
        // unselected.
        this.rangeType = rangeType
        this.selectedStartTime = selectStartTime
        this.selectedEndTime = selectEndTime
        this.resetTime = resetTime
    }

    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pan mode moves the window content instead of resizing it when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val rootView = inflater.inflate(R.layout.view_datechoose, container, false)
        initViews(rootView)
        return rootView
    }

    override fun getSheetHeight(): Int {
        // The sheet height is the display height minus the half-screen height minus three cell
        // heights. For example, 2400 - 1200 - 3 × 120 = 840 pixels.
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(context) * 3
    }

    // endregion

    // region View Initialization

    private fun initViews(rootView: View) {
        val closeIcon = rootView.findViewById<LinearLayout>(R.id.closeLL)
        val resetTextView = rootView.findViewById<TextView>(R.id.reset)
        tvStartTime = rootView.findViewById(R.id.tv_startTime)
        tvEndTime = rootView.findViewById(R.id.tv_endTime)

        closeIcon?.setOnClickListener {
            listener?.onClose()
        }

        // The order of these labels fixes the positions that `handleLabelSelection` switches on: 0
        // is yesterday, 1 is three days, 2 is seven days and 3 is the current month.
        val labelsView = rootView.findViewById<LabelsView>(R.id.labelsview)
        val quickLabels: MutableList<String> = ArrayList()
        quickLabels.add("昨天")
        quickLabels.add("近三天")
        quickLabels.add("近七天")
        quickLabels.add("本月")

        labelsView.setLabels(quickLabels)

        // There are three cases. On a first open with no reset marker and no saved start, the
        // sheet defaults to yesterday and selects label 0. With the reset marker, it shows
        // placeholders but seeds the picker limits with yesterday's date. Any saved strings are
        // then applied by the block below.
        if (resetTime != "重置") {
            if (selectedStartTime == "") {
                // This selection happens before the change listener is attached, so it cannot
                // reach `handleLabelSelection`, and `quickLabel` stays empty.
                labelsView.setSelects(0)
                tvStartTime.text = DateUtils.getYesterday()
                tvEndTime.text = DateUtils.getYesterday()
                selectedStartTime = DateUtils.getYesterday()
                selectedEndTime = DateUtils.getYesterday()
            }
        } else {
            tvStartTime.text = "起始时间"
            tvStartTime.setTextColor(Color.parseColor("#757575"))
            tvStartTime.setBackgroundResource(R.drawable.shape_subscription_detail_work_unselect)
            tvEndTime.text = "终止时间"
            tvEndTime.setTextColor(Color.parseColor("#757575"))
            tvEndTime.setBackgroundResource(R.drawable.shape_subscription_detail_work_unselect)
            // Reads the year from characters 0 to 3, the month from 5 to 6 and the day from 8 to
            // 9. `toInt` drops a leading zero, so "07" becomes 7. A shorter or differently laid
            // out string makes `substring` or `toInt` throw.
            startYear = DateUtils.getYesterday().substring(0, 4).toInt()
            startMonth = DateUtils.getYesterday().substring(5, 7).toInt()
            startDay = DateUtils.getYesterday().substring(8, 10).toInt()
            endYear = DateUtils.getYesterday().substring(0, 4).toInt()
            endMonth = DateUtils.getYesterday().substring(5, 7).toInt()
            endDay = DateUtils.getYesterday().substring(8, 10).toInt()
        }

        // The listener is registered after the default selection above, so that default does not
        // overwrite state through the handler.
        labelsView.setOnLabelSelectChangeListener { textView, data, isSelect, position ->
            handleLabelSelection(textView, data, isSelect, position)
        }

        // Runs after the branch above, so saved strings override any values seeded from yesterday.
        // The picker limits come from the same strings.
        if (!TextUtils.isEmpty(selectedStartTime)) {
            tvStartTime.text = selectedStartTime
            tvEndTime.text = selectedEndTime
            startYear = selectedStartTime.substring(0, 4).toInt()
            startMonth = selectedStartTime.substring(5, 7).toInt()
            startDay = selectedStartTime.substring(8, 10).toInt()
            endYear = selectedEndTime.substring(0, 4).toInt()
            endMonth = selectedEndTime.substring(5, 7).toInt()
            endDay = selectedEndTime.substring(8, 10).toInt()
        }

        // Any value other than -1 is passed as a label index. Note that the default of 0 selects
        // the first label again.
        if (rangeType != -1) {
            labelsView.setSelects(rangeType)
        }

        // Each picker is limited by the other end's current year/month/day fields, which is what
        // keeps the start from falling after the end.
        tvStartTime.setOnClickListener {
            showStartDatePicker(rootView, labelsView)
        }

        tvEndTime.setOnClickListener {
            showEndDatePicker(rootView, labelsView)
        }

        resetTextView?.setOnClickListener {
            resetAllSelections(labelsView)
        }

        rootView.findViewById<TextView>(R.id.search).setOnClickListener {
            handleConfirmClick()
        }
    }

    // endregion

    // region Label Selection

    private fun handleLabelSelection(textView: TextView?, data: Any?, isSelect: Boolean, position: Int) {
        // A selection fills both the strings and the picker fields for both ends, then applies the
        // highlighted style.
        if (isSelect) {
            rangeType = position
            tvStartTime.text = "起始时间"
            tvEndTime.text = "终止时间"
            when (position) {
                0 -> {
                    quickLabel = DateUtils.getYesterday()
                    selectedStartTime = DateUtils.getYesterday()
                    selectedEndTime = DateUtils.getYesterday()
                    startYear = DateUtils.getYesterday().substring(0, 4).toInt()
                    startMonth = DateUtils.getYesterday().substring(5, 7).toInt()
                    startDay = DateUtils.getYesterday().substring(8, 10).toInt()
                    endYear = DateUtils.getYesterday().substring(0, 4).toInt()
                    endMonth = DateUtils.getYesterday().substring(5, 7).toInt()
                    endDay = DateUtils.getYesterday().substring(8, 10).toInt()
                }
                // For labels 1 to 3, the end of the range is `DateUtils.getDayYear()`. Only the
                // start date changes between them.
                1 -> {
                    quickLabel = DateUtils.getThreeDaysAgo()
                    selectedStartTime = DateUtils.getThreeDaysAgo()
                    selectedEndTime = DateUtils.getDayYear()
                    startYear = DateUtils.getThreeDaysAgo().substring(0, 4).toInt()
                    startMonth = DateUtils.getThreeDaysAgo().substring(5, 7).toInt()
                    startDay = DateUtils.getThreeDaysAgo().substring(8, 10).toInt()
                    endYear = DateUtils.getDayYear().substring(0, 4).toInt()
                    endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
                    endDay = DateUtils.getDayYear().substring(8, 10).toInt()
                }
                2 -> {
                    quickLabel = DateUtils.getSevenDaysAgo()
                    selectedStartTime = DateUtils.getSevenDaysAgo()
                    selectedEndTime = DateUtils.getDayYear()
                    startYear = DateUtils.getSevenDaysAgo().substring(0, 4).toInt()
                    startMonth = DateUtils.getSevenDaysAgo().substring(5, 7).toInt()
                    startDay = DateUtils.getSevenDaysAgo().substring(8, 10).toInt()
                    endYear = DateUtils.getDayYear().substring(0, 4).toInt()
                    endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
                    endDay = DateUtils.getDayYear().substring(8, 10).toInt()
                }
                3 -> {
                    // The first day of the month is built by appending "-01" to
                    // `getCurrentMonth()`. The day read from characters 8 to 9 then gives 1, as
                    // long as the prefix is seven characters long.
                    quickLabel = DateUtils.getCurrentMonth() + "-01"
                    selectedStartTime = DateUtils.getCurrentMonth() + "-01"
                    selectedEndTime = DateUtils.getDayYear()
                    startYear = (DateUtils.getCurrentMonth() + "-01").substring(0, 4).toInt()
                    startMonth = (DateUtils.getCurrentMonth() + "-01").substring(5, 7).toInt()
                    startDay = (DateUtils.getCurrentMonth() + "-01").substring(8, 10).toInt()
                    endYear = DateUtils.getDayYear().substring(0, 4).toInt()
                    endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
                    endDay = DateUtils.getDayYear().substring(8, 10).toInt()
                }
            }
            tvStartTime.text = selectedStartTime
            tvEndTime.text = selectedEndTime
            tvStartTime.setBackgroundResource(R.drawable.shape_web_address_reset)
            tvEndTime.setBackgroundResource(R.drawable.shape_web_address_reset)
            tvStartTime.setTextColor(Color.parseColor("#FF5926"))
            tvEndTime.setTextColor(Color.parseColor("#FF5926"))
        } else {
            // On deselection, placeholders return only if no dates are held. Otherwise the shown
            // dates stay, but `rangeType` becomes -1, so a later confirm sends those dates with no
            // label.
            if (TextUtils.isEmpty(selectedStartTime) && TextUtils.isEmpty(selectedEndTime)) {
                tvStartTime.text = "起始时间"
                tvStartTime.setTextColor(Color.parseColor("#757575"))
                tvStartTime.setBackgroundResource(R.drawable.shape_subscription_detail_work_unselect)
                tvEndTime.text = "终止时间"
                tvEndTime.setTextColor(Color.parseColor("#757575"))
                tvEndTime.setBackgroundResource(R.drawable.shape_subscription_detail_work_unselect)
            }
            quickLabel = ""
            rangeType = -1
        }
    }

    /**
     * Clears the strings and sets the reset marker, but leaves the year/month/day fields, so the
     * pickers still open at the previous limits. The listener learns of the reset only on confirm.
     */
    private fun resetAllSelections(labelsView: LabelsView) {
        tvStartTime.text = "起始时间"
        tvEndTime.text = "终止时间"
        quickLabel = ""
        selectedStartTime = ""
        selectedEndTime = ""
        resetTime = "重置"
        tvStartTime.setTextColor(Color.parseColor("#757575"))
        tvEndTime.setTextColor(Color.parseColor("#757575"))
        tvStartTime.setBackgroundResource(R.drawable.shape_subscription_detail_work_unselect)
        tvEndTime.setBackgroundResource(R.drawable.shape_subscription_detail_work_unselect)
        labelsView.clearAllSelect()
    }

    // endregion

    // region Date Picker

    private fun showStartDatePicker(rootView: View, labelsView: LabelsView) {
        // This overlay stays visible while a picker is open. A pick, a cancel or a dismiss hides
        // it again.
        rootView.findViewById<View>(R.id.v_transparent).visibility = View.VISIBLE
        val picker = DatePicker(requireActivity())
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(0)
        wheelLayout.setDateFormatter(DateFormatter())
        // The start picker's minimum is fixed at 1990-01-01 and its maximum is the current end
        // date. Its initial value is the current start date.
        wheelLayout.setRange(DateEntity.target(1990, 1, 1), DateEntity.target(endYear, endMonth, endDay), DateEntity.target(startYear, startMonth, startDay))
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setTextColor(Color.parseColor("#757575"))
        wheelLayout.setTextSize(resources.getDimension(R.dimen.sp12))
        wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
        picker.setOnDatePickedListener { year, month, day ->
            onStartDatePicked(labelsView, rootView, year, month, day)
        }
        picker.setOnCancelListener {
            rootView.findViewById<View>(R.id.v_transparent).visibility = View.GONE
        }
        picker.setOnDismissListener {
            rootView.findViewById<View>(R.id.v_transparent).visibility = View.GONE
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    private fun onStartDatePicked(labelsView: LabelsView, rootView: View, startYear: Int, startMonth: Int, startDay: Int) {
        // Pads a single digit to two, so 3 becomes "03" and 12 stays "12". This keeps the
        // fixed-position parsing in `initViews` valid.
        val formattedMonth = if (startMonth.toString().length == 1) "0$startMonth" else startMonth.toString()
        val formattedDay = if (startDay.toString().length == 1) "0$startDay" else startDay.toString()
        // The qualified `this` is needed because the parameters shadow the fields.
        this@DateRangeSheet.startYear = startYear
        this@DateRangeSheet.startMonth = startMonth
        this@DateRangeSheet.startDay = startDay
        this@DateRangeSheet.tvStartTime.setBackgroundResource(R.drawable.shape_web_address_reset)
        this@DateRangeSheet.tvStartTime.setTextColor(Color.parseColor("#FF5926"))
        // A manual pick turns the range into a custom one, so any label selection and `quickLabel`
        // are cleared.
        labelsView.clearAllSelect()
        quickLabel = ""
        this@DateRangeSheet.tvStartTime.text = startYear.toString() + "-" + formattedMonth + "-" + formattedDay
        selectedStartTime = startYear.toString() + "-" + formattedMonth + "-" + formattedDay
        rootView.findViewById<View>(R.id.v_transparent).visibility = View.GONE
    }

    private fun showEndDatePicker(rootView: View, labelsView: LabelsView) {
        rootView.findViewById<View>(R.id.v_transparent).visibility = View.VISIBLE
        val picker = DatePicker(requireActivity())
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(0)
        wheelLayout.setDateFormatter(DateFormatter())
        // The end picker's minimum is the current start date, so the end cannot come before the
        // start. The maximum is fixed at 2100-12-31.
        wheelLayout.setRange(DateEntity.target(startYear, startMonth, startDay), DateEntity.target(2100, 12, 31), DateEntity.target(endYear, endMonth, endDay))
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setTextColor(Color.parseColor("#757575"))
        wheelLayout.setTextSize(resources.getDimension(R.dimen.sp12))
        wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
        picker.setOnDatePickedListener { year, month, day ->
            onEndDatePicked(labelsView, rootView, year, month, day)
        }
        picker.setOnCancelListener {
            rootView.findViewById<View>(R.id.v_transparent).visibility = View.GONE
        }
        picker.setOnDismissListener {
            rootView.findViewById<View>(R.id.v_transparent).visibility = View.GONE
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    private fun onEndDatePicked(labelsView: LabelsView, rootView: View, year: Int, month: Int, day: Int) {
        // Works the same way as `onStartDatePicked`, but updates the end fields and the end
        // picker's limits.
        val formattedMonth = if (month.toString().length == 1) "0$month" else month.toString()
        val formattedDay = if (day.toString().length == 1) "0$day" else day.toString()
        this@DateRangeSheet.endYear = year
        this@DateRangeSheet.endMonth = month
        this@DateRangeSheet.endDay = day
        this@DateRangeSheet.tvEndTime.setBackgroundResource(R.drawable.shape_web_address_reset)
        this@DateRangeSheet.tvEndTime.setTextColor(Color.parseColor("#FF5926"))
        labelsView.clearAllSelect()
        quickLabel = ""
        this@DateRangeSheet.tvEndTime.text = year.toString() + "-" + formattedMonth + "-" + formattedDay
        selectedEndTime = year.toString() + "-" + formattedMonth + "-" + formattedDay
        rootView.findViewById<View>(R.id.v_transparent).visibility = View.GONE
    }

    // endregion

    // region Confirmation

    private fun handleConfirmClick() {
        // When exactly one end is set, the sheet shows a toast and returns without calling the
        // listener.
        if (!TextUtils.isEmpty(selectedStartTime) && TextUtils.isEmpty(selectedEndTime)) {
            ToastUtils.show("请选择结束时间")
            return
        }

        if (!TextUtils.isEmpty(selectedEndTime) && TextUtils.isEmpty(selectedStartTime)) {
            ToastUtils.show("请选择开始时间")
            return
        }

        // Only the cases where both dates are empty or both are set reach this line. The reset
        // marker therefore means that no range was chosen.
        resetTime = if (selectedStartTime == "" || selectedEndTime == "") "重置" else ""

        val currentResetTime = resetTime
        // The sheet does not dismiss itself after reporting. Closing it is left to the listener.
        listener?.onDateRangeSelected(quickLabel, selectedStartTime, selectedEndTime, rangeType, currentResetTime)
    }

    // endregion

}
