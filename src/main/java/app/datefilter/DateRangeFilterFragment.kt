/*
 * Shows a bottom sheet for picking a date range, either from four preset labels (this month, last
 * month, last three months, last half year) or from two wheel date pickers for the start and end
 * dates. Every date is kept as a "yyyy-MM-dd" string, and its year, month and day are also kept as
 * ints. The pickers use those ints as their bounds and initial values, so the start picker cannot
 * go past the end date and the end picker cannot go before the start date. Call setSelection
 * before the view is built, because initView reads selectedIndex, startTime, endTime and
 * resetState to restore the previous choice. Confirm passes the current state to
 * FilterListener.onConfirm, and the listener also gets onClose when the close area is tapped.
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
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import app.picker.DateFormatter
import r3.BaseBottomSheet
import toast.ToastUtils
import app.util.DateUtils
import app.util.ScreenUtil

class DateRangeFilterFragment : BaseBottomSheet() {
    /**
     * Assigned only in initView, so any use before onCreateView throws because the lateinit
     * property is not yet set.
     */
    lateinit var tvStartTime: TextView
    lateinit var tvEndTime: TextView

    private var listener: FilterListener? = null
    /**
     * Index of the selected preset label, or -1 when no preset is selected. It is sent back
     * unchanged in onConfirm.
     */
    private var selectedIndex = 0
    /**
     * Start date of the chosen preset. The pickers and Reset clear it to an empty string, so it
     * stays non-empty only while a preset is in use.
     */
    private var presetDate = ""
    private var startTime = ""
    private var endTime = ""
    /**
     * These six ints bound the two pickers. The defaults match the fixed limits 1990-01-01 and
     * 2100-12-31 used in the picker ranges.
     */
    private var startYear = 1990
    private var startMonth = 1
    private var startDay = 1
    private var endYear = 2100
    private var endMonth = 12
    private var endDay = 31
    /**
     * Holds either the literal "重置" or an empty string. initView checks it to show the placeholder
     * labels instead of restoring or defaulting the dates.
     */
    private var resetState = ""

    interface FilterListener {
        fun onConfirm(presetDate: String, startTime: String, endTime: String, selectedIndex: Int, resetTime: String)
        fun onClose()
    }

    /**
     * The sheet height is the screen height minus half the screen height minus three cell heights.
     */
    override fun getSheetHeight() =
        resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(context) * 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ADJUST_PAN is set on the host activity's window, so the change lasts beyond this sheet.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return inflater.inflate(R.layout.fragment_date_range_filter, container, false).also { initView(it) }
    }

    fun initView(view: View) {
        val layoutClose = view.findViewById<LinearLayout>(R.id.layout_close)
        val tvReset = view.findViewById<TextView>(R.id.tv_reset)
        tvStartTime = view.findViewById<TextView>(R.id.tv_startTime)
        tvEndTime = view.findViewById<TextView>(R.id.tv_endTime)

        layoutClose?.setOnClickListener { listener?.onClose() }
        val labels = view.findViewById<View>(R.id.labels) as LabelsView

        // Label positions 0 to 3 match the when branches in the select listener below.
        labels.setLabels(arrayListOf("本月", "上个月", "近三个月", "最近半年"))
        // In reset state the text views show placeholders and startTime stays empty, but the
        // picker bounds are still set to the first of the current month through today, so the
        // pickers open on that range.
        if (resetState == "重置") {
            tvStartTime.text = "起始时间"
            tvStartTime.setTextColor(Color.parseColor("#757575"))
            tvStartTime.setBackgroundResource(R.drawable.btn_edit_start_background)
            tvEndTime.text = "终止时间"
            tvEndTime.setTextColor(Color.parseColor("#757575"))
            tvEndTime.setBackgroundResource(R.drawable.btn_edit_start_background)

            // Appending "-01" to the month string gives the first of the month. The substrings
            // below expect the year at 0-4, the month at 5-7 and the day at 8-10.
            val start = DateUtils.getCurrentMonth() + "-01"
            val end = DateUtils.getDayYear()

            startYear = start.substring(0, 4).toInt()
            startMonth = start.substring(5, 7).toInt()
            startDay = start.substring(8, 10).toInt()
            endYear = end.substring(0, 4).toInt()
            endMonth = end.substring(5, 7).toInt()
            endDay = end.substring(8, 10).toInt()
        }else if(startTime== ""){
            labels.setSelects(0)
            tvStartTime.text = DateUtils.getCurrentMonth() + "-01"
            tvEndTime.text = DateUtils.getDayYear()

            startTime = DateUtils.getCurrentMonth() + "-01"
            endTime = DateUtils.getDayYear()
        }

        // When a label is selected, this sets the preset, the strings and the int bounds for that
        // range, then shows them in the active style. When a label is deselected, it drops the
        // preset and sets selectedIndex to -1, but keeps any typed-in start and end dates.
        labels.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                selectedIndex = position
                // These placeholders are replaced at the end of the branch for positions 0-3.
                tvStartTime.text = "起始时间"
                tvEndTime.text = "终止时间"
                when (position) {
                    0 -> {
                        presetDate = DateUtils.getCurrentMonth() + "-01"
                        startTime = DateUtils.getCurrentMonth() + "-01"
                        endTime = DateUtils.getDayYear()

                        val start = DateUtils.getCurrentMonth() + "-01"
                        val end = DateUtils.getDayYear()
                        startYear = start.substring(0, 4).toInt()
                        startMonth = start.substring(5, 7).toInt()
                        startDay = start.substring(8, 10).toInt()
                        endYear = end.substring(0, 4).toInt()
                        endMonth = end.substring(5, 7).toInt()
                        endDay = end.substring(8, 10).toInt()
                    }
                    1 -> {
                        // For last month, the range runs from the first to the last day of that
                        // month. The end string is built from the month plus the day that
                        // getLastMonthLastDay returns.
                        presetDate = DateUtils.getLastMonth() + "-01"
                        startTime = DateUtils.getLastMonth() + "-01"
                        endTime = DateUtils.getLastMonth() + "-" + DateUtils.getLastMonthLastDay()

                        val start = DateUtils.getLastMonth() + "-01"
                        val end = DateUtils.getLastMonth() + "-" + DateUtils.getLastMonthLastDay()
                        startYear = start.substring(0, 4).toInt()
                        startMonth = start.substring(5, 7).toInt()
                        startDay = start.substring(8, 10).toInt()
                        endYear = end.substring(0, 4).toInt()
                        endMonth = end.substring(5, 7).toInt()
                        endDay = end.substring(8, 10).toInt()
                    }
                    2 -> {
                        presetDate = DateUtils.getOneMonth3()
                        startTime = DateUtils.getOneMonth3()
                        endTime = DateUtils.getDayYear()

                        val start = DateUtils.getOneMonth3()
                        val end = DateUtils.getDayYear()
                        startYear = start.substring(0, 4).toInt()
                        startMonth = start.substring(5, 7).toInt()
                        startDay = start.substring(8, 10).toInt()
                        endYear = end.substring(0, 4).toInt()
                        endMonth = end.substring(5, 7).toInt()
                        endDay = end.substring(8, 10).toInt()
                    }
                    3 -> {
                        presetDate = DateUtils.getOneMonth6()
                        startTime = DateUtils.getOneMonth6()
                        endTime = DateUtils.getDayYear()

                        val start = DateUtils.getOneMonth6()
                        val end = DateUtils.getDayYear()
                        startYear = start.substring(0, 4).toInt()
                        startMonth = start.substring(5, 7).toInt()
                        startDay = start.substring(8, 10).toInt()
                        endYear = end.substring(0, 4).toInt()
                        endMonth = end.substring(5, 7).toInt()
                        endDay = end.substring(8, 10).toInt()
                    }

                }

                    tvStartTime.text = startTime
                    tvEndTime.text = endTime
                    tvStartTime.setBackgroundResource(R.drawable.btn_edit_start_actived_background)
                    tvEndTime.setBackgroundResource(R.drawable.btn_edit_start_actived_background)
                    tvStartTime.setTextColor(Color.parseColor("#FF5926"))
                    tvEndTime.setTextColor(Color.parseColor("#FF5926"))

            } else {
                // The placeholder style comes back only when both dates are empty. Otherwise the
                // last shown dates stay on screen after deselecting.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                    tvStartTime.text = "起始时间"
                    tvStartTime.setTextColor(Color.parseColor("#757575"))
                    tvStartTime.setBackgroundResource(R.drawable.btn_edit_start_background)
                    tvEndTime.text = "终止时间"
                    tvEndTime.setTextColor(Color.parseColor("#757575"))
                    tvEndTime.setBackgroundResource(R.drawable.btn_edit_start_background)
                }
                presetDate = ""
                selectedIndex =-1
            }
        }

        // Restores the int bounds from the restored strings. This is needed so that the pickers
        // open on the previous range instead of the defaults. It skips the reset case, where
        // startTime is empty.
        if (!TextUtils.isEmpty(startTime)) {
            tvStartTime.text = startTime
            tvEndTime.text = endTime
            startYear = startTime.substring(0, 4).toInt()
            startMonth = startTime.substring(5, 7).toInt()
            startDay = startTime.substring(8, 10).toInt()

            endYear = endTime.substring(0, 4).toInt()
            endMonth = endTime.substring(5, 7).toInt()
            endDay = endTime.substring(8, 10).toInt()
        }
        // Restores the highlighted preset after the listener is registered.
        if (selectedIndex != -1) {
            labels.setSelects(selectedIndex)
        }
        tvStartTime.setOnClickListener {
            // A dim layer covers the sheet while a picker is open. The pick, cancel and dismiss
            // callbacks each hide it again.
            view.findViewById<View>(R.id.picker_layer).visibility = View.VISIBLE
            val picker = DatePicker(requireActivity())
            picker.wheelLayout.apply {
                setDateMode(DateMode.YEAR_MONTH_DAY)
                setDateFormatter(DateFormatter())
                // Arguments are the start limit, end limit and initial value. The latest start
                // allowed is the current end date, which keeps start at or before end.
                setRange(
                    DateEntity.target(1990, 1, 1),
                    DateEntity.target(endYear, endMonth, endDay),
                    DateEntity.target(startYear, startMonth, startDay)
                )
                setCurtainEnabled(true)
                setIndicatorEnabled(true)
            }

            picker.wheelLayout.apply {
                setTextColor(Color.parseColor("#757575"))
                setTextSize(this@DateRangeFilterFragment.resources.getDimension(R.dimen.common_text_size))
                setSelectedTextColor(Color.parseColor("#131313"))
            }
            // Month and day come in as ints. A single digit gets a leading zero, so 3 becomes "03"
            // and 12 stays "12". This keeps startTime in the fixed-width form that the substring
            // parsing expects.
            picker.setOnDatePickedListener { year, month, day ->
                val selectedMonth = if (month.toString().length == 1) {
                    "0$month"
                } else {
                    "$month"
                }
                val selectedDay = if (day.toString().length == 1) {
                    "0$day"
                } else {
                    "$day"
                }
                // Updates the bounds right away, so the end picker opened next cannot go before
                // this start date.
                startYear = year
                startMonth = month
                startDay = day
                tvStartTime.setBackgroundResource(R.drawable.btn_edit_start_actived_background)
                tvStartTime.setTextColor(Color.parseColor("#FF5926"))
                // A hand-picked date replaces any preset, so the label highlight and presetDate
                // are cleared. selectedIndex is not changed here.
                labels.clearAllSelect()       //清空选中
                presetDate = ""
                tvStartTime.text = "$year-$selectedMonth-$selectedDay"
                startTime = "$year-$selectedMonth-$selectedDay"
                view.findViewById<View>(R.id.picker_layer).visibility = View.GONE
            }
            picker.setOnCancelListener {
                view.findViewById<View>(R.id.picker_layer).visibility = View.GONE
            }
            picker.setOnDismissListener {
                view.findViewById<View>(R.id.picker_layer).visibility = View.GONE
            }
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }

        tvEndTime.setOnClickListener {
            view.findViewById<View>(R.id.picker_layer).visibility = View.VISIBLE
            val picker = DatePicker(requireActivity())
            picker.wheelLayout.apply {
                setDateMode(DateMode.YEAR_MONTH_DAY)
                setDateFormatter(DateFormatter())
                // The earliest end allowed is the current start date, which mirrors the start
                // picker's limit.
                setRange(
                    DateEntity.target(startYear, startMonth, startDay),
                    DateEntity.target(2100, 12, 31),
                    DateEntity.target(endYear, endMonth, endDay)
                )
                setCurtainEnabled(true)
                setIndicatorEnabled(true)
            }

            picker.wheelLayout.apply {
                setTextColor(Color.parseColor("#757575"))
                setTextSize(this@DateRangeFilterFragment.resources.getDimension(R.dimen.common_text_size))
                setSelectedTextColor(Color.parseColor("#131313"))

            }
            picker.setOnDatePickedListener { year, month, day ->
                val selectedMonth = if (month.toString().length == 1) {
                    "0$month"
                } else {
                    "$month"
                }
                val selectedDay = if (day.toString().length == 1) {
                    "0$day"
                } else {
                    "$day"
                }
                // Updates the bounds, so the start picker opened next cannot go past this end
                // date.
                endYear = year
                endMonth = month
                endDay = day
                tvEndTime.setBackgroundResource(R.drawable.btn_edit_start_actived_background)
                tvEndTime.setTextColor(Color.parseColor("#FF5926"))
                labels.clearAllSelect()       //清空选中
                presetDate = ""
                tvEndTime.text = "$year-$selectedMonth-$selectedDay"
                endTime = "$year-$selectedMonth-$selectedDay"
                view.findViewById<View>(R.id.picker_layer).visibility = View.GONE

            }
            picker.setOnCancelListener {
                view.findViewById<View>(R.id.picker_layer).visibility = View.GONE
            }
            picker.setOnDismissListener {
                view.findViewById<View>(R.id.picker_layer).visibility = View.GONE
            }
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }

        // Reset clears the strings, the preset and the label highlight, and marks the reset state.
        // The int bounds are kept, and the listener is not called until Confirm.
        tvReset?.setOnClickListener {
            tvStartTime.text = "起始时间"
            tvEndTime.text = "终止时间"
            presetDate = ""
            startTime = ""
            endTime = ""
            resetState = "重置"
            tvStartTime.setTextColor(Color.parseColor("#757575"))
            tvEndTime.setTextColor(Color.parseColor("#757575"))
            tvStartTime.setBackgroundResource(R.drawable.btn_edit_start_background)
            tvEndTime.setBackgroundResource(R.drawable.btn_edit_start_background)
            labels.clearAllSelect()       //清空选中
        }
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // Confirm is refused when only one side of the range is set. A toast asks for the
            // missing date.
            if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                ToastUtils.show("请选择结束时间")
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(endTime) && TextUtils.isEmpty(startTime)) {
                ToastUtils.show("请选择开始时间")
                return@setOnClickListener
            }
            // resetState is worked out again on each confirm: empty when both dates are set, "重置"
            // when both are empty. One-sided ranges have already returned above.
            resetState = ""
            if(startTime==""||endTime==""){
                resetState = "重置"
            }
            listener?.onConfirm(presetDate, startTime, endTime, selectedIndex, resetState)
        }
    }

    /**
     * A null listener is allowed. Close and confirm taps then have no effect.
     */
    fun setFilterListener(listener: FilterListener?) {
        this.listener = listener
    }

    // 更新选项状态
    public fun setSelection(index: Int, start: String, end: String, reset: String) {
        selectedIndex = index
        startTime = start
        endTime = end
        resetState = reset
    }
}
