package formatter

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

/** The time wheels' numbers: "08", "30", "00" (the wheel adds its 时/分/秒 label). */
class PickerTimeFormatter : TimeFormatter {

    override fun formatHour(hour: Int): String = String.format("%02d", hour)

    override fun formatMinute(minute: Int): String = String.format("%02d", minute)

    override fun formatSecond(second: Int): String = String.format("%02d", second)
}
