package app.picker

/** The date wheels' numbers: "2024", "03", "09" (the wheel adds its 年/月/日 label). */
class DateFormatter : com.github.gzuliyujiang.wheelpicker.contract.DateFormatter {

    override fun formatYear(year: Int): String = "$year"

    override fun formatMonth(month: Int): String = String.format("%02d", month)

    override fun formatDay(day: Int): String = String.format("%02d", day)
}
