// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (AndroidPicker, not
// served by Maven Central): year, month and day wheels kept inside a date range, used inside
// DatePicker and directly in layouts (app.binding.DialogDateBinding).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout {
    private final Wheel yearWheel;
    private final Wheel monthWheel;
    private final Wheel dayWheel;
    private DateEntity start = DateEntity.target(1990, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private int year;
    private int month;
    private int day;
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private DateFormatter formatter;
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = new Wheel();
        monthWheel = new Wheel();
        dayWheel = new Wheel();
        DateEntity today = DateEntity.today();
        year = today.getYear();
        month = today.getMonth();
        day = today.getDay();
        refresh();
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        // Only the year-month mode changes the wheels in this stub, by hiding the day wheel, and
        // every other mode shows all three. This is unlike AndroidPicker, whose month-day mode
        // hides the year wheel.
        dayWheel.setVisible(dateMode != DateMode.YEAR_MONTH);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        refresh();
    }

    /** Limits the wheels to start..end; the selection stays where it is, moved into the range. */
    public void setRange(DateEntity start, DateEntity end) {
        setRange(start, end, DateEntity.target(year, month, day));
    }

    /** Limits the wheels to start..end and selects defaultValue (moved into the range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        setDefaultValue(defaultValue);
    }

    /** Selects the given date, moved into the range. */
    public void setDefaultValue(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    private static long key(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }

    /** Moves the selection into the range and shows the values the range allows. */
    private void refresh() {
        long low = key(start.getYear(), start.getMonth(), start.getDay());
        long high = key(end.getYear(), end.getMonth(), end.getDay());
        long selected = key(year, month, day);
        if (selected < low) {
            year = start.getYear();
            month = start.getMonth();
            day = start.getDay();
        } else if (selected > high) {
            year = end.getYear();
            month = end.getMonth();
            day = end.getDay();
        }
        yearWheel.setValues(start.getYear(), end.getYear(), year,
                v -> (formatter != null ? formatter.formatYear(v) : String.valueOf(v)) + yearLabel);
        year = yearWheel.value();
        int monthFrom = year == start.getYear() ? start.getMonth() : 1;
        int monthTo = year == end.getYear() ? end.getMonth() : 12;
        monthWheel.setValues(monthFrom, monthTo, month,
                v -> (formatter != null ? formatter.formatMonth(v) : String.valueOf(v)) + monthLabel);
        month = monthWheel.value();
        int dayFrom = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int dayTo = daysIn(year, month);
        if (year == end.getYear() && month == end.getMonth()) {
            dayTo = Math.min(dayTo, end.getDay());
        }
        dayWheel.setValues(dayFrom, dayTo, day,
                v -> (formatter != null ? formatter.formatDay(v) : String.valueOf(v)) + dayLabel);
        day = dayWheel.value();
    }

    private static int daysIn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onWheelChanged(Wheel wheel) {
        if (wheel == yearWheel) {
            year = yearWheel.value();
            if (resetWhenLinkage) {
                month = 1;
                day = 1;
            }
        } else if (wheel == monthWheel) {
            month = monthWheel.value();
            if (resetWhenLinkage) {
                day = 1;
            }
        } else {
            day = dayWheel.value();
        }
        refresh();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(year, month, day);
        }
    }
}
