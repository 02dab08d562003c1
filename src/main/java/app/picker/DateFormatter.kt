package app.picker

/** The date wheels' text: "2024年", "03月", "09日". */
class DateFormatter : com.github.gzuliyujiang.wheelpicker.contract.DateFormatter {

    override fun formatYear(year: Int): String = "${year}年"

    override fun formatMonth(month: Int): String = String.format("%02d月", month)

    override fun formatDay(day: Int): String = String.format("%02d日", day)
}
