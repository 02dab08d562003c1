/*
 * Shows a bottom-sheet panel where the user picks a start date and an end date on two wheel
 * pickers and confirms them as a range. A caller may seed the range with setDateValues and
 * registers a SelectionListener with setListener. Both are read later, so seeding has to happen
 * before onCreateView runs initViews, which uses the seeded year fields to decide which wheel
 * opens first. Tapping the start or end tab swaps the visible wheel and rebuilds it, and each
 * wheel's selection callback writes the chosen date into the year, month and day fields and into
 * startText or endText. The confirm button checks those values before handing the two strings to
 * the listener, and reset clears every field and moves both wheels back to today.
 */
package app.datefilter

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennero.xlyk.R
import app.binding.DialogDateBinding
import app.util.DateUtils
import app.util.ScreenUtil
import app.util.TimeDifferenceUtil
import base.BaseBottomSheet
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import app.picker.DateFormatter
import toast.ToastUtils

/**
 * The fragment is its own click listener for all five controls, so onClick tells them apart by
 * comparing the clicked view against the binding references.
 */
class DateRangeFragment : BaseBottomSheet(), View.OnClickListener {

    // -------------------------
    // Properties
    // -------------------------
    var startUserPicked = 0
    /**
     * This is set to 1 by onEndDatePicked and cleared by reset. startUserPicked above follows the
     * same rule through onStartDatePicked.
     */
    var endUserPicked = 0

    // View binding
    lateinit var binding: DialogDateBinding

    // -------------------------
    // Internal state
    // -------------------------

    private var listener: SelectionListener? = null

    /**
     * Date parts are stored as unpadded decimal strings, so March 5 is kept as "3" and "5". An
     * empty startYear is the test used throughout for "no stored start date".
     */
    var startYear: String = ""
        private set
    var startMonth: String = ""
        private set
    var startDay: String = ""
        private set

    /**
     * The end parts are written only by setDateValues, the two end-wheel callbacks and reset.
     */
    var endYear: String = ""
        private set
    var endMonth: String = ""
        private set
    var endDay: String = ""
        private set

    /**
     * This is the text passed to the listener on confirm. It starts as whatever
     * DateUtils.getDayYear returns, and initViews shows that value on the start tab when nothing
     * was seeded.
     */
    var startText: String = DateUtils.getDayYear()
        private set

    /**
     * This stays empty until an end date is picked or seeded.
     */
    var endText: String = ""
        private set

    // -------------------------
    // Public API
    // -------------------------
    fun setDateValues(
        currentStartYear: String,
        currentStartMonth: String,
        currentStartDay: String,
        currentEndYear: String,
        currentEndMonth: String,
        currentEndDay: String
    ) {
        // The values are stored without validation and take effect only when initViews or a later
        // tab tap reads them. The tab handlers fall back to today if any part fails to parse.
        this.startYear = currentStartYear
        this.startMonth = currentStartMonth
        this.startDay = currentStartDay

        this.endYear = currentEndYear
        this.endMonth = currentEndMonth
        this.endDay = currentEndDay
    }

    // -------------------------
    // Click listener
    // -------------------------
    override fun onClick(view: View?) {

        // Close dialog
        if (view === binding.closeButton) {
            // Nothing here dismisses the sheet; closing is left to the listener. With no listener
            // set, the tap has no effect.
            listener?.onClose()
        }

        // Start date tab
        else if (view === binding.startDate) {

            // Only one wheel is visible at a time, so tapping the start tab shows the start wheel
            // and hides the end wheel.
            binding.startWheel.visibility = View.VISIBLE
            binding.endWheel.visibility = View.GONE

            // The active tab gets the accent color for both its text and its hint, and the other
            // tab gets the gray.
            binding.startDate.setTextColor(Color.parseColor("#ec843f"))
            binding.startDate.setHintTextColor(Color.parseColor("#ec843f"))

            binding.endDate.setTextColor(Color.parseColor("#757575"))
            binding.endDate.setHintTextColor(Color.parseColor("#757575"))

            // Mode, formatter, range, styling and listener are reapplied on every tap, so each tap
            // rebuilds the wheel from the stored fields.
            binding.startWheel.setDateMode(0)
            binding.startWheel.setDateFormatter(DateFormatter())

            if (startUserPicked == 0) {
                // A non-empty startYear means there are stored parts to restore. For example,
                // stored "2023", "3", "5" opens the wheel on 2023-03-05 within the range
                // 1990-01-01 to 2100-01-01.
                if (startYear != "") {
                    try {
                        binding.startWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 1, 1),
                            DateEntity.target(
                                Integer.parseInt(startYear),
                                Integer.parseInt(startMonth),
                                Integer.parseInt(startDay)
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception while parsing or building the target date, such as an
                        // empty or non-numeric month, drops back to today instead of escaping the
                        // click.
                        binding.startWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 1, 1),
                            DateEntity.today()
                        )
                    }
                } else {
                    // With no stored start year, the wheel opens on today.
                    binding.startWheel.setRange(
                        DateEntity.target(1990, 1, 1),
                        DateEntity.target(2100, 1, 1),
                        DateEntity.today()
                    )
                }
            } else {
                if (startYear != "") {
                    try {
                        binding.startWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 1, 1),
                            DateEntity.target(
                                Integer.parseInt(startYear),
                                Integer.parseInt(startMonth),
                                Integer.parseInt(startDay)
                            )
                        )
                    } catch (e: Exception) {
                        binding.startWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 1, 1),
                            DateEntity.today()
                        )
                    }
                } else {
                    binding.startWheel.setRange(
                        DateEntity.target(1990, 1, 1),
                        DateEntity.target(2100, 1, 1),
                        DateEntity.today()
                    )
                }
            }

            // Styling is identical for both wheels and for every path that configures them.
            binding.startWheel.setCurtainEnabled(true)
            binding.startWheel.setIndicatorEnabled(true)
            binding.startWheel.setTextColor(Color.parseColor("#757575"))
            binding.startWheel.setTextSize(resources.getDimension(R.dimen.main_font_size_random))
            binding.startWheel.setSelectedTextColor(Color.parseColor("#131313"))

            // This replaces the listener set by initViews. From now on, start picks go through
            // onStartDatePicked, which also sets startUserPicked.
            binding.startWheel.setOnDateSelectedListener { year, month, day ->
                onStartDatePicked(year, month, day)
            }

            binding.startWheel.setResetWhenLinkage(false)
        }

        // End date tab
        else if (view === binding.endDate) {

            // This mirrors the start tab: the end wheel becomes the only visible wheel.
            binding.startWheel.visibility = View.GONE
            binding.endWheel.visibility = View.VISIBLE

            binding.startDate.setHintTextColor(Color.parseColor("#757575"))
            binding.startDate.setTextColor(Color.parseColor("#757575"))
            binding.endDate.setTextColor(Color.parseColor("#ec843f"))
            binding.endDate.setHintTextColor(Color.parseColor("#ec843f"))

            binding.endWheel.setDateMode(0)
            binding.endWheel.setDateFormatter(DateFormatter())

            if (endUserPicked == 0) {
                // Whether stored end parts are restored depends on startYear being non-empty. The
                // end parts themselves are then parsed, so if any of them is empty or non-numeric
                // (for example, only a start date was picked), the catch opens the wheel on today.
                if (startYear != "") {
                    try {
                        // The end wheel's upper bound is 2100-12-31, while the start tab uses
                        // 2100-01-01.
                        binding.endWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.target(
                                Integer.parseInt(endYear),
                                Integer.parseInt(endMonth),
                                Integer.parseInt(endDay)
                            )
                        )
                    } catch (e: Exception) {
                        binding.endWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.today()
                        )
                    }
                } else {
                    binding.endWheel.setRange(
                        DateEntity.target(1990, 1, 1),
                        DateEntity.target(2100, 12, 31),
                        DateEntity.today()
                    )
                }
            } else {
                if (startYear != "") {
                    try {
                        binding.endWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.target(
                                Integer.parseInt(endYear),
                                Integer.parseInt(endMonth),
                                Integer.parseInt(endDay)
                            )
                        )
                    } catch (e: Exception) {
                        binding.endWheel.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.today()
                        )
                    }
                } else {
                    binding.endWheel.setRange(
                        DateEntity.target(1990, 1, 1),
                        DateEntity.target(2100, 12, 31),
                        DateEntity.today()
                    )
                }
            }

            binding.endWheel.setCurtainEnabled(true)
            binding.endWheel.setIndicatorEnabled(true)
            binding.endWheel.setTextColor(Color.parseColor("#757575"))
            binding.endWheel.setTextSize(resources.getDimension(R.dimen.main_font_size_random))
            binding.endWheel.setSelectedTextColor(Color.parseColor("#131313"))

            // End picks after this tap go through onEndDatePicked, which sets endUserPicked.
            binding.endWheel.setOnDateSelectedListener { year, month, day ->
                onEndDatePicked(year, month, day)
            }

            binding.endWheel.setResetWhenLinkage(false)
        }

        // Reset
        else if (view === binding.resetButton) {

            // Reset returns the panel to its opening state with the start wheel visible and the
            // start tab highlighted.
            binding.startWheel.visibility = View.VISIBLE
            binding.endWheel.visibility = View.GONE

            // Both the strings and the displayed texts are cleared, so confirm refuses until both
            // dates are picked again.
            startText = ""
            endText = ""

            binding.startDate.text = ""
            binding.endDate.text = ""

            binding.startDate.setTextColor(Color.parseColor("#ec843f"))
            binding.startDate.setHintTextColor(Color.parseColor("#ec843f"))

            binding.endDate.setTextColor(Color.parseColor("#757575"))
            binding.endDate.setHintTextColor(Color.parseColor("#757575"))

            // Clearing startYear makes later start-tab and end-tab taps open on today rather than
            // on the old dates.
            startYear = ""
            startMonth = ""
            startDay = ""

            endYear = ""
            endMonth = ""
            endDay = ""

            // Both pick flags go back to 0, matching a fresh panel.
            startUserPicked = 0
            endUserPicked = 0

            // Here both wheels share the range 1990-01-01 to 2100-12-31, and both are set to
            // today.
            binding.startWheel.setRange(
                DateEntity.target(1990, 1, 1),
                DateEntity.target(2100, 12, 31),
                DateEntity.today()
            )

            binding.endWheel.setRange(
                DateEntity.target(1990, 1, 1),
                DateEntity.target(2100, 12, 31),
                DateEntity.today()
            )
        }

        // Apply
        else if (view === binding.confirmButton) {

            // The checks run in order and report the first problem. If both dates are empty, or
            // only the start is empty, the user is prompted for the start date; if only the end is
            // empty, for the end date; after that comes the ordering check. Emptiness is judged
            // from the displayed TextViews, while the ordering check and the result use startText
            // and endText.
            if (TextUtils.isEmpty(binding.startDate.text) && TextUtils.isEmpty(binding.endDate.text)) {
                if (TextUtils.isEmpty(binding.startDate.text)) {
                    ToastUtils.show("请选择开始时间")
                }
            } else if (TextUtils.isEmpty(binding.startDate.text)) {
                ToastUtils.show("请选择开始时间")
            } else if (TextUtils.isEmpty(binding.endDate.text)) {
                ToastUtils.show("请选择结束时间")
            } else if (TimeDifferenceUtil.getDayDiff(startText, endText) < 0) {
                ToastUtils.show("开始时间不能大于结束时间")
            } else {
                // This is the only place the range is reported. The sheet stays open here, so
                // dismissal is up to the listener.
                listener?.onRangeSelected(startText, endText)
            }
        }
    }

    // -------------------------
    // Lifecycle
    // -------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This sets the soft input mode on the hosting activity's window. The safe call means
        // nothing happens if the fragment has no activity.
        activity?.window?.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // binding has to be assigned before initViews and before any click or wheel callback,
        // because they all read this lateinit property.
        binding = DialogDateBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    // -------------------------
    // UI setup
    // -------------------------
    fun initViews() {

        // All five controls share this fragment as their listener, and onClick dispatches on view
        // identity.
        binding.closeButton.setOnClickListener(this)
        binding.startDate.setOnClickListener(this)
        binding.endDate.setOnClickListener(this)
        binding.resetButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

        // The seeded state decides the opening layout. With no stored years, only the start wheel
        // is set up, opening on today, and the start tab shows startText. Otherwise both tabs show
        // the stored dates and the end wheel is shown first.
        if (startYear == "" && endYear == "") {

            binding.startDate.text = startText
            binding.startDate.setTextColor(Color.parseColor("#ec843f"))

            binding.startWheel.visibility = View.VISIBLE
            binding.endWheel.visibility = View.GONE

            binding.startWheel.setDateMode(0)
            binding.startWheel.setDateFormatter(DateFormatter())

            if (startYear != "") {
                binding.startWheel.setRange(
                    DateEntity.target(1990, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    DateEntity.target(
                        startYear.toInt(),
                        startMonth.toInt(),
                        startDay.toInt()
                    )
                )
            } else {
                binding.startWheel.setRange(
                    DateEntity.target(1990, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    DateEntity.today()
                )
            }

            binding.startWheel.setCurtainEnabled(true)
            binding.startWheel.setIndicatorEnabled(true)
            binding.startWheel.setTextColor(Color.parseColor("#757575"))
            binding.startWheel.setTextSize(resources.getDimension(R.dimen.main_font_size_random))
            binding.startWheel.setSelectedTextColor(Color.parseColor("#131313"))

            // Picks made before any tab tap go through onStartDateSet, which leaves
            // startUserPicked unchanged.
            binding.startWheel.setOnDateSelectedListener { year, month, day ->
                onStartDateSet(year, month, day)
            }

        } else {

            // These texts are built from the stored unpadded parts. For example, "2023", "3", "5"
            // is shown and sent as 2023-3-5 until a wheel pick rewrites it in padded form.
            binding.startDate.text = "$startYear-$startMonth-$startDay"
            binding.endDate.text = "$endYear-$endMonth-$endDay"
            binding.endDate.setTextColor(Color.parseColor("#ec843f"))

            binding.startWheel.visibility = View.GONE
            binding.endWheel.visibility = View.VISIBLE

            // Seeding these strings lets confirm succeed right away with the seeded range, without
            // any wheel being touched.
            startText = "$startYear-$startMonth-$startDay"
            endText = "$endYear-$endMonth-$endDay"

            binding.startWheel.setDateMode(0)
            binding.startWheel.setDateFormatter(DateFormatter())

            if (startYear != "") {
                binding.startWheel.setRange(
                    DateEntity.target(1990, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    DateEntity.target(
                        startYear.toInt(),
                        startMonth.toInt(),
                        startDay.toInt()
                    )
                )
            } else {
                binding.startWheel.setRange(
                    DateEntity.target(1990, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    DateEntity.today()
                )
            }

            binding.startWheel.setCurtainEnabled(true)
            binding.startWheel.setIndicatorEnabled(true)
            binding.startWheel.setTextColor(Color.parseColor("#757575"))
            binding.startWheel.setTextSize(resources.getDimension(R.dimen.main_font_size_random))
            binding.startWheel.setSelectedTextColor(Color.parseColor("#131313"))

            binding.startWheel.setOnDateSelectedListener { year, month, day ->
                onStartDateChanged(year, month, day)
            }

            // The end wheel is configured in this branch because it opens visible. In the other
            // branch it stays unconfigured until the end tab is tapped.
            binding.endWheel.setDateMode(0)
            binding.endWheel.setDateFormatter(DateFormatter())

            if (startYear != "") {
                binding.endWheel.setRange(
                    DateEntity.target(1990, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    DateEntity.target(
                        endYear.toInt(),
                        endMonth.toInt(),
                        endDay.toInt()
                    )
                )
            } else {
                binding.endWheel.setRange(
                    DateEntity.target(1990, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    DateEntity.today()
                )
            }

            binding.endWheel.setCurtainEnabled(true)
            binding.endWheel.setIndicatorEnabled(true)
            binding.endWheel.setTextColor(Color.parseColor("#757575"))
            binding.endWheel.setTextSize(resources.getDimension(R.dimen.main_font_size_random))
            binding.endWheel.setSelectedTextColor(Color.parseColor("#131313"))

            // Picks on the end wheel before any tab tap go through onEndDateChanged, which leaves
            // endUserPicked unchanged.
            binding.endWheel.setOnDateSelectedListener { year, month, day ->
                onEndDateChanged(year, month, day)
            }
        }
    }

    /**
     * Stores the receiver of confirm and close events. Null is allowed, in which case both events
     * are dropped, because onClick calls the listener through a safe call.
     */
    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }

    /**
     * The panel height is the display height in pixels minus
     * ScreenUtil.getHalfScreenHeight(context). For example, if that returns 1200 on a
     * 2400-pixel-tall display, the panel height is 1200.
     */
    override fun getPanelHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context)
    }

    // -------------------------
    // Internal helpers
    // -------------------------
    private fun onStartDateChanged(year: Int, month: Int, day: Int) {

        // Single-digit parts get a leading zero for display. For example, month 3 and day 5 become
        // "03" and "05", giving 2023-03-05, while the stored fields keep the unpadded "3" and "5".
        var selectedMonth = month.toString()
        var selectedDay = day.toString()

        if (selectedMonth.length == 1) selectedMonth = "0$selectedMonth"
        if (selectedDay.length == 1) selectedDay = "0$selectedDay"

        // Storing the parts lets a later start-tab tap reopen the wheel on this date.
        startYear = year.toString()
        startMonth = month.toString()
        startDay = day.toString()

        binding.startDate.text = "$year-$selectedMonth-$selectedDay"
        startText = "$year-$selectedMonth-$selectedDay"
    }

    /**
     * Formats and stores the date the same way as onStartDateChanged and also sets
     * startUserPicked. onClick installs it on the start wheel.
     */
    private fun onStartDatePicked(year: Int, month: Int, day: Int) {

        var selectedMonth = month.toString()
        var selectedDay = day.toString()

        if (selectedMonth.length == 1) selectedMonth = "0$selectedMonth"
        if (selectedDay.length == 1) selectedDay = "0$selectedDay"

        startUserPicked = 1
        startYear = year.toString()
        startMonth = month.toString()
        startDay = day.toString()

        binding.startDate.text = "$year-$selectedMonth-$selectedDay"
        startText = "$year-$selectedMonth-$selectedDay"
    }

    /**
     * Mirrors the start callback for the end wheel. initViews installs it when it opens on seeded
     * dates, and it leaves endUserPicked unchanged.
     */
    private fun onEndDateChanged(year: Int, month: Int, day: Int) {

        var selectedMonth = month.toString()
        var selectedDay = day.toString()

        if (selectedMonth.length == 1) selectedMonth = "0$selectedMonth"
        if (selectedDay.length == 1) selectedDay = "0$selectedDay"

        endYear = year.toString()
        endMonth = month.toString()
        endDay = day.toString()

        binding.endDate.text = "$year-$selectedMonth-$selectedDay"
        endText = "$year-$selectedMonth-$selectedDay"
    }

    /**
     * Formats and stores the end date like onEndDateChanged and also sets endUserPicked. The
     * end-tab handler in onClick installs it.
     */
    private fun onEndDatePicked(year: Int, month: Int, day: Int) {

        var selectedMonth = month.toString()
        var selectedDay = day.toString()

        if (selectedMonth.length == 1) selectedMonth = "0$selectedMonth"
        if (selectedDay.length == 1) selectedDay = "0$selectedDay"

        endYear = year.toString()
        endMonth = month.toString()
        endDay = day.toString()
        endUserPicked = 1

        binding.endDate.text = "$year-$selectedMonth-$selectedDay"
        endText = "$year-$selectedMonth-$selectedDay"
    }

    /**
     * Has the same effect as onStartDateChanged. initViews installs it when nothing was seeded.
     */
    private fun onStartDateSet(year: Int, month: Int, day: Int) {

        var selectedMonth = month.toString()
        var selectedDay = day.toString()

        if (selectedMonth.length == 1) selectedMonth = "0$selectedMonth"
        if (selectedDay.length == 1) selectedDay = "0$selectedDay"

        startYear = year.toString()
        startMonth = month.toString()
        startDay = day.toString()

        binding.startDate.text = "$year-$selectedMonth-$selectedDay"
        startText = "$year-$selectedMonth-$selectedDay"
    }

    // -------------------------
    // Callback interface
    // -------------------------
    interface SelectionListener {
        /**
         * Called only from the confirm button, after both tabs show text and getDayDiff of the two
         * strings is not negative. Both strings are dash-separated year-month-day, zero-padded
         * when they came from a wheel pick.
         */
        fun onRangeSelected(start: String, end: String)
        /**
         * Called for the close button; the fragment takes no other action on close.
         */
        fun onClose()
    }
}
