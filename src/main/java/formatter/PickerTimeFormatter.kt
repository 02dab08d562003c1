package formatter

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

/** The time wheels' text: "08时", "30分", "00秒". */
class PickerTimeFormatter : TimeFormatter {

    override fun formatHour(hour: Int): String = String.format("%02d时", hour)

    override fun formatMinute(minute: Int): String = String.format("%02d分", minute)

    override fun formatSecond(second: Int): String = String.format("%02d秒", second)
}
