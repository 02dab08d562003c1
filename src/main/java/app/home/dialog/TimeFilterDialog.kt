/*
 * Shows a bottom sheet for choosing a date range, either from four preset labels or from two wheel
 * date pickers. The choice is kept twice. As yyyy-MM-dd strings it is shown and reported. As year,
 * month and day integers it bounds each picker against the other end. restoreSelection must run
 * before the view is built, because bindViews reads that state to decide what to show. Confirm
 * checks the range and reports it through RangeListener.onRangeSelected. Reset only clears the
 * state locally until the next confirm.
 */
package app.home.dialog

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
import app.base.BaseBottomSheet
import toast.ToastUtils
import app.util.DateUtils
import app.util.ScreenUtil
import app.util.TimeDifferenceUtil

/**
 * Keeps the strings and the integer bounds in step: readSelectedDates and both picker callbacks
 * write the two together, and each picker's range depends on this.
 */
class TimeFilterDialog : BaseBottomSheet() {

    /**
     * Assigned only in bindViews, so touching these views before onCreateView throws for an
     * uninitialized lateinit property.
     */
    lateinit var startTimeView: TextView
    lateinit var endTimeView: TextView

    // 预设时间状态
    private var presetDate = ""
    /**
     * An empty string means that end of the range is unset. onConfirmClick and bindViews both
     * branch on this emptiness.
     */
    private var selectStartTime = ""
    private var selectEndTime = ""
    /**
     * -1 means no preset is selected. Values 0 to 3 index the label list built in bindViews.
     */
    private var presetIndex = -1

    // 开始时间范围
    private var startYear = 1990
    /**
     * Together with startYear, these give the earliest date showEndPicker offers, so no end date
     * earlier than the start can be picked.
     */
    private var startMonth = 1
    private var startDay = 1

    // 结束时间范围
    private var endYear = 2100
    /**
     * Together with endYear, these give the latest date showStartPicker offers.
     */
    private var endMonth = 12
    private var endDay = 31

    /**
     * Must be set before the back view is tapped, because onCloseClick dereferences it with !!.
     * Confirm uses a safe call instead.
     */
    var listener: RangeListener? = null

    /**
     * Holds "重置" after a reset or an empty-range confirm, and is empty otherwise. bindViews checks
     * it to show placeholders instead of dates.
     */
    private var resetTime = ""

    interface RangeListener {
        fun onRangeSelected(
            presetDate: String,
            startTime: String,
            endTime: String,
            presetDateIndex: Int,
            resetTimeDate: String
        )

        fun onClose()
    }

    /**
     * Call this before the sheet is shown. Non-empty date strings must be in yyyy-MM-dd form,
     * because readSelectedDates reads them by fixed character positions.
     */
    fun restoreSelection(
        index: Int,
        selectStartTime: String,
        selectEndTime: String,
        resetTime: String
    ) {
        presetIndex = index
        this.selectStartTime = selectStartTime
        this.selectEndTime = selectEndTime
        this.resetTime = resetTime
    }

    /**
     * Order matters here: preset labels are set first, then the initial state is applied, then the
     * change listener is attached, and only after that are restored values shown and the click
     * handlers wired.
     */
    private fun bindViews(view: View) {
        val backView = view.findViewById<LinearLayout>(R.id.iv_back)
        val resetView = view.findViewById<TextView>(R.id.tv_reset)
        backView?.setOnClickListener { onCloseClick(this, it) }
        startTimeView = view.findViewById(R.id.tv_startTime)
        endTimeView = view.findViewById(R.id.tv_endTime)
        val mPresetLabelsView = view.findViewById<LabelsView>(R.id.llPresetContainer)
        val arr = arrayListOf<String?>()
        arr.add("昨天")
        arr.add("近三天")
        arr.add("近七天")
        arr.add("近一个月")
        mPresetLabelsView.setLabels(arr)

        // After a reset, both fields show placeholders and both picker bounds collapse to
        // yesterday. Characters 0-4 give the year, 5-7 the month and 8-10 the day.
        if (resetTime == "重置") {//点击重置之后
            startTimeView.text = "起始时间"
            startTimeView.setTextColor(Color.parseColor("#757575"))
            startTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke)
            endTimeView.text = "终止时间"
            endTimeView.setTextColor(Color.parseColor("#757575"))
            endTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke)
            val yesterday = DateUtils.getYesterday()
            startYear = yesterday.substring(0, 4).toInt()
            startMonth = yesterday.substring(5, 7).toInt()
            startDay = yesterday.substring(8, 10).toInt()
            endYear = yesterday.substring(0, 4).toInt()
            endMonth = yesterday.substring(5, 7).toInt()
            endDay = yesterday.substring(8, 10).toInt()

        } else {
            // With nothing restored, the range defaults to yesterday for both ends with label 0
            // selected. This runs before the select-change listener is attached, so
            // onPresetSelected does not run for it.
            if (selectStartTime == "") {
                mPresetLabelsView.setSelects(0)
                startTimeView.text = DateUtils.getYesterday()
                endTimeView.text = DateUtils.getYesterday()
                selectStartTime = DateUtils.getYesterday()
                selectEndTime = DateUtils.getYesterday()
            }
        }

        mPresetLabelsView.setOnLabelSelectChangeListener { labelView, data, isSelected, position ->
            onPresetSelected(this, labelView, data, isSelected, position)
        }

        // Shows the restored or defaulted dates and copies them into the integer bounds, so the
        // pickers open within range.
        if (!TextUtils.isEmpty(selectStartTime) && !TextUtils.isEmpty(selectEndTime)) {
            //回显内容
            startTimeView.text = selectStartTime
            endTimeView.text = selectEndTime
            readSelectedDates()
        }

        // Re-highlights the restored preset after the listener is attached.
        if (presetIndex != -1) {
            mPresetLabelsView.setSelects(presetIndex)
        }
        startTimeView.setOnClickListener { showStartPicker(view, this, mPresetLabelsView, it) }
        endTimeView.setOnClickListener { showEndPicker(view, this, mPresetLabelsView, it) }
        resetView?.setOnClickListener { onResetClick(this, mPresetLabelsView, it) }
        val confirmView = view.findViewById<TextView>(R.id.tv_confirm)
        confirmView.setOnClickListener { onConfirmClick(this, it) }
    }

    /** Reads the picker bounds from selectStartTime and selectEndTime (yyyy-MM-dd). */
    private fun readSelectedDates() {
        // A string shorter than ten characters, or one with non-digits in these slots, throws
        // here. For example, the month slot "07" parses to 7.
        startYear = selectStartTime.substring(0, 4).toInt()
        startMonth = selectStartTime.substring(5, 7).toInt()
        startDay = selectStartTime.substring(8, 10).toInt()
        endYear = selectEndTime.substring(0, 4).toInt()
        endMonth = selectEndTime.substring(5, 7).toInt()
        endDay = selectEndTime.substring(8, 10).toInt()
    }

    /**
     * The back view only notifies the listener. Dismissing the sheet is left to the listener.
     */
    private fun onCloseClick(dialog: TimeFilterDialog, view: View) {
        dialog.listener!!.onClose()
    }

    /**
     * Selecting sets presetIndex and presetDate, fills both strings and views, then syncs the
     * integer bounds. Label 0 uses yesterday for both ends. Labels 1 to 3 use the preset start and
     * getDayYear as the end. Deselecting clears presetDate and presetIndex but keeps any chosen
     * dates.
     */
    private fun onPresetSelected(
        dialog: TimeFilterDialog,
        labelView: TextView,
        label: Any?,
        isSelected: Boolean,
        position: Int
    ) {
        if (isSelected) {
            presetIndex = position
            // These placeholders are overwritten by each branch of the when, so they remain only
            // for a position outside 0 to 3.
            startTimeView.text = "起始时间"
            endTimeView.text = "终止时间"
            startTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke_selected)
            endTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke_selected)
            startTimeView.setTextColor(Color.parseColor("#ff5926"))
            endTimeView.setTextColor(Color.parseColor("#ff5926"))
            when (position) {
                0 -> {
                    presetDate = DateUtils.getYesterday()
                    startTimeView.text = DateUtils.getYesterday()
                    endTimeView.text = DateUtils.getYesterday()
                    selectStartTime = DateUtils.getYesterday()
                    selectEndTime = DateUtils.getYesterday()
                }

                1 -> {
                    presetDate = DateUtils.getThreeDaysAgo()
                    startTimeView.text = DateUtils.getThreeDaysAgo()
                    endTimeView.text = DateUtils.getDayYear()
                    selectStartTime = DateUtils.getThreeDaysAgo()
                    selectEndTime = DateUtils.getDayYear()
                }

                2 -> {
                    presetDate = DateUtils.getSevenDaysAgo()
                    startTimeView.text = DateUtils.getSevenDaysAgo()
                    endTimeView.text = DateUtils.getDayYear()
                    selectStartTime = DateUtils.getSevenDaysAgo()
                    selectEndTime = DateUtils.getDayYear()

                }

                3 -> {
                    presetDate = DateUtils.getOneMonth()
                    startTimeView.text = DateUtils.getOneMonth()
                    endTimeView.text = DateUtils.getDayYear()
                    selectStartTime = DateUtils.getOneMonth()
                    selectEndTime = DateUtils.getDayYear()

                }
            }
            readSelectedDates()

        } else {
            presetDate = ""
            presetIndex = -1
            // Placeholders come back only when both dates are empty. Otherwise the last chosen
            // dates stay visible and are still reported on confirm.
            if (TextUtils.isEmpty(selectStartTime) && TextUtils.isEmpty(selectEndTime)) {
                startTimeView.text = "起始时间"
                startTimeView.setTextColor(Color.parseColor("#757575"))
                startTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke)
                endTimeView.text = "终止时间"
                endTimeView.setTextColor(Color.parseColor("#757575"))
                endTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke)

            }

        }

    }

    /**
     * There are four outcomes. Exactly one end set shows a toast. Both empty reports an empty
     * range with the reset marker. Otherwise a getDayDiff of 30 or more shows a toast, and
     * anything less reports the range.
     */
    private fun onConfirmClick(dialog: TimeFilterDialog, view: View) {
        if (!TextUtils.isEmpty(dialog.selectStartTime) && TextUtils.isEmpty(dialog.selectEndTime)) {
            ToastUtils.show("请选择结束时间")
        } else if (!TextUtils.isEmpty(dialog.selectEndTime) && TextUtils.isEmpty(dialog.selectStartTime)) {
            ToastUtils.show("请选择开始时间")
        } else if (dialog.selectStartTime == "" && dialog.selectEndTime == "") {
            dialog.resetTime = "重置"
            dialog.listener?.onRangeSelected(dialog.presetDate, "", "", dialog.presetIndex, "重置")
        } else {
            // resetTime is cleared before the span check, so it stays cleared even when the range
            // is rejected.
            dialog.resetTime = ""
            val day = TimeDifferenceUtil.getDayDiff(dialog.selectStartTime, dialog.selectEndTime)
            if (day >= 30) {
                ToastUtils.show("时间间隔不能大于30天")
            } else dialog.listener?.onRangeSelected(
                dialog.presetDate,
                dialog.selectStartTime,
                dialog.selectEndTime,
                dialog.presetIndex,
                dialog.resetTime
            )
        }
    }

    /**
     * The v_empty view is shown while the picker is open and hidden on pick, cancel or dismiss.
     * The range runs from 1990-01-01 to the current end bounds, with today as the initial value.
     */
    private fun showStartPicker(
        view: View,
        dialog: TimeFilterDialog,
        mPresetLabelsView: LabelsView,
        mStartTimeView: View
    ) {
        view.findViewById<View>(R.id.v_empty).visibility = View.VISIBLE
        val picker = DatePicker(dialog.requireActivity())
        picker.apply {
            val wheelLayout = getWheelLayout()
            wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)

            wheelLayout.setDateFormatter(DateFormatter())
            wheelLayout.setRange(
                DateEntity.target(1990, 1, 1),
                DateEntity.target(dialog.endYear, dialog.endMonth, dialog.endDay),
                DateEntity.today()
            )
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setTextColor(Color.parseColor("#757575"))
            wheelLayout.setTextSize(resources.getDimension(R.dimen.txt24))
            wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            // Pads a single-digit month or day, so month 7 becomes "07" and 11 stays as is. The
            // stored string then keeps the yyyy-MM-dd layout that readSelectedDates slices.
            setOnDatePickedListener { year, month, day ->
                val monthFormatted =
                    if (month.toString().length == 1) "0$month" else month.toString()
                val dayFormatted = if (day.toString().length == 1) "0$day" else day.toString()
                dialog.startYear = year
                dialog.startMonth = month
                dialog.startDay = day
                dialog.startTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke_selected)
                dialog.startTimeView.setTextColor(Color.parseColor("#ff5926"))
                dialog.presetDate = ""
                dialog.startTimeView.text = "$year-$monthFormatted-$dayFormatted"
                dialog.selectStartTime = "$year-$monthFormatted-$dayFormatted"
                // A manual date replaces any preset, so presetDate is cleared above and the label
                // highlight is removed here.
                mPresetLabelsView.clearAllSelect()
                view.findViewById<View>(R.id.v_empty).visibility = View.GONE
            }
            setOnCancelListener { view.findViewById<View>(R.id.v_empty).visibility = View.GONE }
            setOnDismissListener { view.findViewById<View>(R.id.v_empty).visibility = View.GONE }
        }
        picker.getWheelLayout().setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Mirrors showStartPicker, but the range runs from the current start bounds to 2100-12-31.
     * This way the end cannot precede the start.
     */
    private fun showEndPicker(
        view: View,
        dialog: TimeFilterDialog,
        mPresetLabelsView: LabelsView,
        mEndTimeView: View
    ) {
        view.findViewById<View>(R.id.v_empty).visibility = View.VISIBLE
        val picker = DatePicker(dialog.requireActivity())
        picker.apply {
            val wheelLayout = getWheelLayout()
            wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
            wheelLayout.setDateFormatter(DateFormatter())
            wheelLayout.setRange(
                DateEntity.target(dialog.startYear, dialog.startMonth, dialog.startDay),
                DateEntity.target(2100, 12, 31),
                DateEntity.today()
            )
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setTextColor(Color.parseColor("#757575"))
            wheelLayout.setTextSize(resources.getDimension(R.dimen.txt24))
            wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            setOnDatePickedListener { year, month, day ->
                val monthFormatted =
                    if (month.toString().length == 1) "0$month" else month.toString()
                val dayFormatted = if (day.toString().length == 1) "0$day" else day.toString()
                dialog.endYear = year
                dialog.endMonth = month
                dialog.endDay = day
                dialog.endTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke_selected)
                dialog.endTimeView.setTextColor(Color.parseColor("#ff5926"))
                dialog.presetDate = ""
                dialog.endTimeView.text = "$year-$monthFormatted-$dayFormatted"
                // The integer end bounds are updated above together with this string, so the next
                // start picker caps at this date.
                dialog.selectEndTime = "$year-$monthFormatted-$dayFormatted"
                mPresetLabelsView.clearAllSelect()
                view.findViewById<View>(R.id.v_empty).visibility = View.GONE
            }
            setOnCancelListener { view.findViewById<View>(R.id.v_empty).visibility = View.GONE }
            setOnDismissListener { view.findViewById<View>(R.id.v_empty).visibility = View.GONE }
        }
        picker.getWheelLayout().setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Clears the strings, presetDate and the label highlight, and marks resetTime. The integer
     * bounds and presetIndex are left as they were. The listener is not told until confirm takes
     * the both-empty path.
     */
    private fun onResetClick(
        dialog: TimeFilterDialog,
        mPresetLabelsView: LabelsView,
        reserTv: View
    ) {
        dialog.startTimeView.text = "起始时间"
        dialog.endTimeView.text = "终止时间"
        dialog.presetDate = ""
        dialog.selectStartTime = ""
        dialog.selectEndTime = ""
        dialog.resetTime = "重置"
        dialog.startTimeView.setTextColor(Color.parseColor("#757575"))
        dialog.endTimeView.setTextColor(Color.parseColor("#757575"))
        dialog.startTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke)
        dialog.endTimeView.setBackgroundResource(R.drawable.bg_qidian_time_stroke)
        mPresetLabelsView.clearAllSelect()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Pan mode keeps the window from resizing when a soft keyboard appears. Views must be
        // bound before the view is returned.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val view = inflater.inflate(R.layout.action_time_select, container, false)
        bindViews(view)
        return view
    }

    /**
     * The result is the display height minus the half-screen height minus three cell heights. For
     * example, with 2000, 1000 and 120 this gives 2000-1000-360=640.
     */
    override fun getSheetHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(
            context
        ) * 3

    }

}
