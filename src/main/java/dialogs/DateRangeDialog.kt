package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheet
import app.binding.DialogAllOrderScreenLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The filter sheet of my orders (layout dialog_all_order_screen_layout): an order kind and a time
 * span. Confirming reports the kind's index (option), the span's index (subOption), level 1, the
 * kind's order type (-1 for all) and the span's first and last moment; resetting reports level 0
 * with nothing chosen.
 */
class DateRangeDialog : BaseBottomSheet() {

    interface OnDateRangeSelectedListener {
        fun onDateRangeSelected(option: Int, subOption: Int, level: Int, orderId: Int, beginTime: String, endTime: String)
        fun onClose()
    }

    private lateinit var binding: DialogAllOrderScreenLayoutBinding
    private var listener: OnDateRangeSelectedListener? = null
    private var option = -1
    private var subOption = -1

    fun setOnDateRangeListener(listener: OnDateRangeSelectedListener?) {
        this.listener = listener
    }

    /** The choice shown when the sheet opens; -1 leaves a row unchosen. */
    fun setSelection(option: Int, subOption: Int, level: Int) {
        this.option = if (level == 0) -1 else option
        this.subOption = if (level == 0) -1 else subOption
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAllOrderScreenLayoutBinding.inflate(inflater, container, false)
        binding.tagsView.setLabels(KINDS.map { it.first })
        binding.categoryTags.setLabels(SPANS.map { it.first })
        if (option >= 0) binding.tagsView.setSelects(option)
        if (subOption >= 0) binding.categoryTags.setSelects(subOption)
        binding.tagsView.setOnLabelSelectChangeListener { _, _, isSelect, position -> option = if (isSelect) position else -1 }
        binding.categoryTags.setOnLabelSelectChangeListener { _, _, isSelect, position -> subOption = if (isSelect) position else -1 }
        binding.thirdLayout.setOnClickListener { listener?.onClose() }
        binding.descText.setOnClickListener {
            binding.tagsView.clearAllSelect()
            binding.categoryTags.clearAllSelect()
            listener?.onDateRangeSelected(-1, -1, 0, -1, "", "")
            listener?.onClose()
        }
        binding.fourthLayout.setOnClickListener { confirm() }
        binding.titleText.setOnClickListener { confirm() }
        return binding.rootLayout
    }

    private fun confirm() {
        val kind = if (option >= 0) KINDS[option].second else -1
        var begin = ""
        var end = ""
        if (subOption >= 0) {
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val calendar = Calendar.getInstance()
            end = day.format(calendar.time) + " 23:59:59"
            calendar.add(Calendar.MONTH, -SPANS[subOption].second)
            begin = day.format(calendar.time) + " 00:00:00"
        }
        listener?.onDateRangeSelected(option, subOption, 1, kind, begin, end)
        listener?.onClose()
    }

    companion object {
        /** Order kinds and their order type (appOrderType). */
        private val KINDS = listOf(
            "全部" to -1, "营运相片" to 1, "从业资格证" to 2, "流量充值" to 3,
            "安装订单" to 4, "商城订单" to 5, "服务支持" to 6
        )

        /** Time spans and how many months back they reach. */
        private val SPANS = listOf("近一个月" to 1, "近三个月" to 3, "近半年" to 6, "近一年" to 12)
    }
}
