/*
 * A tab title that turns bold when selected and normal when deselected, and that also writes a
 * full-day query range into HistoricalTrackActivity for the first two tabs. Tab 0 uses
 * DateUtils.getYesterday() and tab 1 uses DateUtils.getDayYear(). For the chosen day it sets the
 * search bar's start and end text, the activity's start and end time strings, and each year,
 * month, day, hour, minute and second field separately. All of these must stay in step. Any other
 * tab index changes only the font weight.
 */
package com.rennero.xlyk.app.location.view

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.util.DateUtils

class HistoricalTrackActivitySimplePagerTitleView(
    context: Context,
    private val activity: HistoricalTrackActivity
) : SimplePagerTitleView(context) {

    // Fills the query range with the whole day that belongs to the tab
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // Bold here and normal weight in onDeselected() make the title weight switch between the two
        // callbacks.
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        // Indices other than 0 and 1 leave the activity's range and the search bar text unchanged,
        // so such a tab keeps whatever range was set before.
        when (index) {
            0 -> {
                activity.binding.searchBar.tvStartTime.text = "${DateUtils.getYesterday()} 00:00:00"
                activity.binding.searchBar.tvEndTime.text = "${DateUtils.getYesterday()} 23:59:59"
                activity.setStartTime("${DateUtils.getYesterday()} 00:00:00")
                activity.setEndTime("${DateUtils.getYesterday()} 23:59:59")
                // Offsets 0–4, 5–7 and 8–10 read the year, month and day from a date string laid
                // out as a four-digit year, dash, two-digit month, dash, two-digit day. toInt()
                // drops a leading zero, so "07" becomes 7. A string of another shape makes
                // substring or toInt() throw.
                activity.setStartYear(DateUtils.getYesterday().substring(0, 4).toInt())
                activity.setStartMonth(DateUtils.getYesterday().substring(5, 7).toInt())
                activity.setStartDay(DateUtils.getYesterday().substring(8, 10).toInt())
                activity.setEndYear(DateUtils.getYesterday().substring(0, 4).toInt())
                activity.setEndMonth(DateUtils.getYesterday().substring(5, 7).toInt())
                activity.setEndDay(DateUtils.getYesterday().substring(8, 10).toInt())
                // Hour, minute and second are passed as two-digit strings, while year, month and
                // day are ints. They match the 00:00:00 and 23:59:59 written into the text fields
                // above.
                activity.setStartHour("00")
                activity.setStartMinute("00")
                activity.setStartSecond("00")
                activity.setEndHour("23")
                activity.setEndMinute("59")
                activity.setEndSecond("59")
            }
            // Same steps as tab 0, with DateUtils.getDayYear() as the day in place of
            // getYesterday().
            1 -> {
                activity.binding.searchBar.tvStartTime.text = "${DateUtils.getDayYear()} 00:00:00"
                activity.binding.searchBar.tvEndTime.text = "${DateUtils.getDayYear()} 23:59:59"
                activity.setStartTime("${DateUtils.getDayYear()} 00:00:00")
                activity.setEndTime("${DateUtils.getDayYear()} 23:59:59")
                activity.setStartYear(DateUtils.getDayYear().substring(0, 4).toInt())
                activity.setStartMonth(DateUtils.getDayYear().substring(5, 7).toInt())
                activity.setStartDay(DateUtils.getDayYear().substring(8, 10).toInt())
                activity.setEndYear(DateUtils.getDayYear().substring(0, 4).toInt())
                activity.setEndMonth(DateUtils.getDayYear().substring(5, 7).toInt())
                activity.setEndDay(DateUtils.getDayYear().substring(8, 10).toInt())
                activity.setStartHour("00")
                activity.setStartMinute("00")
                activity.setStartSecond("00")
                activity.setEndHour("23")
                activity.setEndMinute("59")
                activity.setEndSecond("59")
            }
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Normal weight marks this title apart from the bold set in onSelected().
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }
}
