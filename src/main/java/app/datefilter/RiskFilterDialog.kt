/*
 * Provides a bottom-sheet filter form with three tag groups (a quick date range, a disposal type
 * and a risk level), two date fields that each open a wheel date picker, and a free-text
 * description. setFilter seeds the fields before the view exists, and onCreateView then calls
 * initViews, which draws the labels and restores the selections from them. The tag listeners and
 * picker callbacks keep the year, month and day fields current, and those fields bound the next
 * picker. The confirm view passes the chosen label names and dates back through Callback, while
 * the reset view returns everything to the getDayYear() date.
 */
package app.datefilter

import com.rennero.xlyk.R
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.base.BaseBottomSheet
import app.binding.TagsFormBinding
import app.picker.DateFormatter
import app.util.DateUtils
import app.util.ScreenUtil
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class RiskFilterDialog : BaseBottomSheet(), View.OnClickListener {
    /**
     * Receives the result of the form; onConfirm gets display names for the disposal type and risk
     * level, not their codes.
     */
    interface Callback {
        fun onConfirm(
            quickRange: String, startDate: String, endDate: String, quickRangeIndex: Int, disposalTypeShow: String, disposalDescShow: String, riskLevelShow: String
        )

        fun onClose()
    }

    private lateinit var binding: TagsFormBinding
    private var listener: Callback? = null
    private var quickRange = ""
    /**
     * Dates are kept as "yyyy-MM-dd" text; several places slice them at fixed offsets 0-4, 5-7 and
     * 8-10.
     */
    private var startDate = DateUtils.getDayYear()
    private var endDate = DateUtils.getDayYear()
    /**
     * -1 means no quick range is selected; 0 to 3 index the four labels built in initViews.
     */
    private var quickRangeIndex: Int = -1
    /**
     * Codes "1" and "2" preselect a disposal tag in initViews; any other value, including the "-1"
     * written on deselect, leaves none selected.
     */
    private var disposalTypeCode: String = ""
    private var disposalDesc: String = ""
    private var riskLevelCode: String = ""
    /**
     * These six fields are both the default values of the two pickers and their mutual bounds, so
     * the start picker can't pass the end date and the end picker can't go before the start date.
     */
    private var startYear = 1990
    private var startMonth = 1
    private var startDay = 1
    private var endYear = 2100
    private var endMonth = 12
    private var endDay = 31

    private var disposalTypeName = ""
    private var pendingText = ""
    private var riskLevelName = ""

    /**
     * @param position 为选中项在集合中的位置
     */
    fun onQuickRangeSelected(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
        if (isSelect) {
            quickRangeIndex = position
            // Placeholder texts are written first, and a position outside 0..3 leaves them shown.
            binding.actionView.text = "起始时间"
            binding.titleView.text = "终止时间"

            // For position 0, start and end are both getYesterday(); for 1 to 3, the start comes
            // from the matching DateUtils helper and the end is getDayYear().
            when (position) {
                0 -> {
                    quickRange = DateUtils.getYesterday()
                    binding.actionView.text = DateUtils.getYesterday()
                    binding.titleView.text = DateUtils.getYesterday()

                    // Slicing assumes "yyyy-MM-dd": a value with month 3 and day 9 reads "03" and
                    // "09", which toInt turns into 3 and 9.
                    startYear = DateUtils.getYesterday().substring(0, 4).toInt()
                    startMonth = DateUtils.getYesterday().substring(5, 7).toInt()
                    startDay = DateUtils.getYesterday().substring(8, 10).toInt()
                    endYear = DateUtils.getYesterday().substring(0, 4).toInt()
                    endMonth = DateUtils.getYesterday().substring(5, 7).toInt()
                    endDay = DateUtils.getYesterday().substring(8, 10).toInt()
                }

                1 -> {
                    quickRange = DateUtils.getThreeDaysAgo()
                    binding.actionView.text = DateUtils.getThreeDaysAgo()
                    binding.titleView.text = DateUtils.getDayYear()

                    startYear = DateUtils.getThreeDaysAgo().substring(0, 4).toInt()
                    startMonth = DateUtils.getThreeDaysAgo().substring(5, 7).toInt()
                    startDay = DateUtils.getThreeDaysAgo().substring(8, 10).toInt()

                    endYear = DateUtils.getDayYear().substring(0, 4).toInt()
                    endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
                    endDay = DateUtils.getDayYear().substring(8, 10).toInt()
                }

                2 -> {
                    quickRange = DateUtils.getSevenDaysAgo()
                    binding.actionView.text = DateUtils.getSevenDaysAgo()
                    binding.titleView.text = DateUtils.getDayYear()

                    startYear = DateUtils.getSevenDaysAgo().substring(0, 4).toInt()
                    startMonth = DateUtils.getSevenDaysAgo().substring(5, 7).toInt()
                    startDay = DateUtils.getSevenDaysAgo().substring(8, 10).toInt()

                    endYear = DateUtils.getDayYear().substring(0, 4).toInt()
                    endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
                    endDay = DateUtils.getDayYear().substring(8, 10).toInt()
                }

                3 -> {
                    quickRange = DateUtils.getOneMonth()
                    binding.actionView.text = DateUtils.getOneMonth()
                    binding.titleView.text = DateUtils.getDayYear()

                    startYear = DateUtils.getOneMonth().substring(0, 4).toInt()
                    startMonth = DateUtils.getOneMonth().substring(5, 7).toInt()
                    startDay = DateUtils.getOneMonth().substring(8, 10).toInt()
                    endYear = DateUtils.getDayYear().substring(0, 4).toInt()
                    endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
                    endDay = DateUtils.getDayYear().substring(8, 10).toInt()
                }
            }
        } else {
            // Deselecting clears only the range and index; the date labels and bounds keep their
            // last values.
            quickRange = ""
            quickRangeIndex = -1
        }
    }

    /**
     * @param position 为选中项在集合中的位置
     */
    fun onDisposalTypeSelected(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
        if (isSelect) {
            when (position) {
                0 -> {
                    disposalTypeName = "风险属实"
                }

                1 -> {
                    disposalTypeName = "设备误报"
                }
            }
        } else {
            when (position) {
                0 -> {
                    disposalTypeName = ""
                }

                1 -> {
                    disposalTypeName = ""
                }
            }
            // Writing "-1" means a later initViews on this instance won't preselect a disposal tag
            // again.
            disposalTypeCode = "-1"
        }
    }

    /**
     * @param position 为选中项在集合中的位置
     */
    fun onRiskLevelSelected(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
        if (isSelect) {
            when (position) {
                0 -> {
                    riskLevelName = "一级"
                }

                1 -> {
                    riskLevelName = "二级"
                }

                2 -> {
                    riskLevelName = "三级"
                }
            }
        } else {
            when (position) {
                0 -> {
                    riskLevelName = ""
                }

                1 -> {
                    riskLevelName = ""
                }

                2 -> {
                    riskLevelName = ""
                }
            }
            riskLevelCode = "-1"
        }
    }

    /**
     * Callback of the start picker; month and day arrive as plain numbers and are padded to two
     * digits so the stored text keeps the layout the substring parsing needs.
     */
    fun onStartDatePicked(year: Int, month: Int, day: Int) {
        var newMonth = month.toString()
        var newDay = day.toString()
        // For example, month 3 becomes "03" and day 12 stays "12".
        if (newMonth.length == 1){
            newMonth = "0$month"
        }
        if (newDay.length == 1){
            newDay = "0$day"
        }
        // A hand-picked date no longer matches a quick range, so the range tags and quickRange are
        // cleared.
        binding.tagsView.clearAllSelect()
        startYear = year
        startMonth = month
        startDay = day
        quickRange = ""
        binding.actionView.text = "$year-$newMonth-$newDay"
        startDate = "$year-$newMonth-$newDay"
        // Hides the marker that onClick shows while a picker is open.
        binding.divider.visibility = View.GONE
    }

    /**
     * Mirror of onStartDatePicked for the end field; the new end becomes the upper bound of the
     * next start picker.
     */
    fun onEndDatePicked(year: Int, month: Int, day: Int) {
        var newMonth = month.toString()
        var newDay = day.toString()
        if (newMonth.length == 1){
            newMonth = "0$month"
        }
        if (newDay.length == 1){
            newDay = "0$day"
        }
        binding.tagsView.clearAllSelect()
        endYear = year
        endMonth = month
        endDay = day
        quickRange = ""
        binding.titleView.text = "$year-$newMonth-$newDay"
        endDate = "$year-$newMonth-$newDay"
        binding.divider.visibility = View.GONE
    }

    /**
     * Must run after binding is inflated and after any setFilter call, since it reads those fields
     * to restore the form.
     */
    private fun initViews() {
        binding.leftLayout.setOnClickListener(this)
        binding.hintView.setOnClickListener(this)
        binding.subtitleView.setOnClickListener(this)
        binding.actionView.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)

        if (!TextUtils.isEmpty(disposalDesc)) {
            binding.input.setText(disposalDesc.toString())
        }

        val quickRangeTitles = mutableListOf<String>()
        quickRangeTitles.add("昨天")
        quickRangeTitles.add("近三天")
        quickRangeTitles.add("近七天")
        quickRangeTitles.add("近一个月")
        binding.tagsView.setLabels(quickRangeTitles)

        // An empty startDate preselects the first quick range.
        if (startDate == "") {
            binding.tagsView.setSelects(0)
        }

        binding.actionView.text = startDate
        binding.titleView.text = endDate

        binding.tagsView.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            onQuickRangeSelected(label, data, isSelect, position)
        }

        // When startDate is set, both startDate and endDate must have the "yyyy-MM-dd" layout, or
        // substring or toInt throws here.
        if (!TextUtils.isEmpty(startDate)) {
            startYear = startDate.substring(0, 4).toInt()
            startMonth = startDate.substring(5, 7).toInt()
            startDay = startDate.substring(8, 10).toInt()
            endYear = endDate.substring(0, 4).toInt()
            endMonth = endDate.substring(5, 7).toInt()
            endDay = endDate.substring(8, 10).toInt()
        }

        // Restores the quick range that setFilter passed in; the listener above is already
        // attached at this point.
        if (quickRangeIndex != -1) {
            binding.tagsView.setSelects(quickRangeIndex)
        }

        val disposalTypeTitles = mutableListOf<String>()
        disposalTypeTitles.add("风险属实")
        disposalTypeTitles.add("设备误报")
        binding.firstTags.setLabels(disposalTypeTitles)

        // The listener is attached only after this block, so the name for a restored code is set
        // by hand here.
        if (disposalTypeCode == "1") {
            binding.firstTags.setSelects(0)
            disposalTypeName = "风险属实"
        } else if (disposalTypeCode == "2") {
            binding.firstTags.setSelects(1)
            disposalTypeName = "设备误报"
        }

        binding.firstTags.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            onDisposalTypeSelected(label, data, isSelect, position)
        }

        val riskLevelTitles = mutableListOf<String>()
        riskLevelTitles.add("一级")
        riskLevelTitles.add("二级")
        riskLevelTitles.add("三级")

        binding.secondTags.setLabels(riskLevelTitles)

        // Codes "1" to "3" map to tag positions 0 to 2; other codes leave the group unselected.
        when (riskLevelCode) {
            "1" -> {
                binding.secondTags.setSelects(0)
                riskLevelName = "一级"
            }

            "2" -> {
                binding.secondTags.setSelects(1)
                riskLevelName = "二级"
            }

            "3" -> {
                binding.secondTags.setSelects(2)
                riskLevelName = "三级"
            }
        }

        binding.secondTags.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            onRiskLevelSelected(label, data, isSelect, position)
        }
    }

    /**
     * Stores state only and touches no views; it has an effect only if it is called before
     * onCreateView runs initViews.
     */
    fun setFilter(
        index: Int,
        selectStartTime: String,
        selectEndTime: String,
        disposalTypeShow: String,
        disposalDescShow: String,
        riskLevelShow: String
    ) {
        quickRangeIndex = index
        startDate = selectStartTime
        endDate = selectEndTime
        disposalTypeCode = disposalTypeShow
        disposalDesc = disposalDescShow
        riskLevelCode = riskLevelShow
    }

    override fun onClick(v: View) {
        // Dispatches on the clicked view: close, start picker, confirm, reset or end picker.
        if (v == binding.leftLayout) {
            if (listener != null) {
                listener!!.onClose()
            }
        } else if (v == binding.actionView) {
            // Stays visible until the picker is picked, cancelled or dismissed.
            binding.divider.visibility = View.VISIBLE
            val picker = DatePicker(requireActivity())
            val wheelLayout = picker.getWheelLayout()
            wheelLayout.setDateMode(0)
            wheelLayout.setDateFormatter(DateFormatter())
            // Arguments are the earliest date, the latest date and the initial date. The latest is
            // the current end date, so the start can't be set after it.
            wheelLayout.setRange(
                DateEntity.target(1990, 1, 1),
                DateEntity.target(endYear, endMonth, endDay),
                DateEntity.target(startYear, startMonth, startDay)
            )
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setTextColor(Color.parseColor("#757575"))
            wheelLayout.setTextSize(resources.getDimension(R.dimen.textSize_14_p))
            wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            picker.setOnDatePickedListener { year, month, day -> this.onStartDatePicked(year, month, day) }
            picker.setOnCancelListener { dialog -> hideStartPickerOnCancel(dialog) }
            picker.setOnDismissListener { dialog -> hideStartPickerOnDismiss(dialog) }
            val wheelDate = picker.getWheelLayout()
            wheelDate.setResetWhenLinkage(false)
            picker.show()
        } else if (v == binding.subtitleView) {
            if (listener != null) {
                // The description is read live from the input rather than from disposalDesc, so
                // unconfirmed typing is included.
                listener!!.onConfirm(
                    quickRange, startDate, endDate, quickRangeIndex, disposalTypeName, binding.input.text.toString(), riskLevelName
                )
            }
        } else if (v == binding.hintView) {
            // Resets both dates, the labels and the picker bounds to the getDayYear() date, and
            // clears every tag group and the description.
            binding.actionView.text = DateUtils.getDayYear()
            binding.titleView.text = DateUtils.getDayYear()
            quickRange = ""
            startDate = DateUtils.getDayYear()
            endDate = DateUtils.getDayYear()
            startYear = DateUtils.getDayYear().substring(0, 4).toInt()
            startMonth = DateUtils.getDayYear().substring(5, 7).toInt()
            startDay = DateUtils.getDayYear().substring(8, 10).toInt()
            endYear = DateUtils.getDayYear().substring(0, 4).toInt()
            endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
            endDay = DateUtils.getDayYear().substring(8, 10).toInt()

            // disposalTypeCode and riskLevelCode aren't changed here; only the names that
            // onConfirm sends are cleared.
            disposalTypeName = ""
            riskLevelName = ""

            binding.input.text.clear()
            binding.tagsView.clearAllSelect()
            binding.firstTags.clearAllSelect()
            binding.secondTags.clearAllSelect()
        } else if (v == binding.titleView) {
            binding.divider.visibility = View.VISIBLE
            val picker = DatePicker(requireActivity())
            val wheelLayout = picker.getWheelLayout()
            wheelLayout.setDateMode(0)
            wheelLayout.setDateFormatter(DateFormatter())
            // The current start date is the earliest date the end picker allows, which keeps start
            // on or before end.
            wheelLayout.setRange(
                DateEntity.target(startYear, startMonth, startDay),
                DateEntity.target(2100, 12, 31),
                DateEntity.target(endYear, endMonth, endDay)
            )
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setTextColor(Color.parseColor("#757575"))
            wheelLayout.setTextSize(resources.getDimension(R.dimen.textSize_14_p))
            wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
            picker.setOnDatePickedListener { year, month, day -> this.onEndDatePicked(year, month, day) }
            picker.setOnCancelListener { dialog -> hideEndPickerOnCancel(dialog) }
            picker.setOnDismissListener { dialog -> hideEndPickerOnDismiss(dialog) }
            val wheelDate = picker.getWheelLayout()
            wheelDate.setResetWhenLinkage(false)
            picker.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Adjust-pan keeps the focused description input visible when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // binding must be assigned before initViews, which reads it on every line.
        binding = TagsFormBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * The four hide handlers all only hide the picker marker, whether the picker closes by dismiss
     * or by cancel.
     */
    private fun hideStartPickerOnDismiss(dialog: DialogInterface?) {
        binding.divider.visibility = View.GONE
    }

    private fun hideStartPickerOnCancel(dialog: DialogInterface?) {
        binding.divider.visibility = View.GONE
    }

    private fun hideEndPickerOnDismiss(dialog: DialogInterface?) {
        binding.divider.visibility = View.GONE
    }

    private fun hideEndPickerOnCancel(dialog: DialogInterface?) {
        binding.divider.visibility = View.GONE
    }

    /**
     * Null is accepted; close and confirm clicks then do nothing.
     */
    fun setListener(listener: Callback?) {
        this.listener = listener
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at the screen height minus one third-cell height and four cell heights
        // from ScreenUtil.
        return resources.displayMetrics.heightPixels - ScreenUtil.getThirdCellHeight(context) - ScreenUtil
            .getCellHeight(context) * 4
    }
}
