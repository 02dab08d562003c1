// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout (AndroidPicker, not
// served by Maven Central): hour, minute and (in time mode 1) second wheels, used inside
// TimePicker and DatimePicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends BaseWheelLayout {
    private final Wheel hourWheel;
    private final Wheel minuteWheel;
    private final Wheel secondWheel;
    private int hour;
    private int minute;
    private int second;
    private TimeFormatter formatter;
    private String hourLabel = "时";
    private String minuteLabel = "分";
    private String secondLabel = "秒";

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheel = new Wheel();
        minuteWheel = new Wheel();
        secondWheel = new Wheel();
        setTimeMode(0);
        setDefaultValue(TimeEntity.now());
    }

    /** 0: hour and minute wheels; 1: hour, minute and second wheels (24-hour clock). */
    public void setTimeMode(int timeMode) {
        // Only mode 1 shows the second wheel in this stub, and every other mode gives the same
        // 24-hour hour and minute wheels. This is unlike AndroidPicker, whose 12-hour modes add a
        // morning/afternoon wheel.
        secondWheel.setVisible(timeMode == 1);
        if (timeMode != 1) {
            second = 0;
        }
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setTimeLabel(String hour, String minute, String second) {
        hourLabel = hour;
        minuteLabel = minute;
        secondLabel = second;
        refresh();
    }

    public void setDefaultValue(TimeEntity value) {
        hour = value.getHour();
        minute = value.getMinute();
        second = secondWheel.picker.getVisibility() == VISIBLE ? value.getSecond() : 0;
        refresh();
    }

    public int getSelectedHour() {
        return hour;
    }

    public int getSelectedMinute() {
        return minute;
    }

    public int getSelectedSecond() {
        return second;
    }

    private void refresh() {
        hourWheel.setValues(0, 23, hour,
                v -> (formatter != null ? formatter.formatHour(v) : twoDigits(v)) + hourLabel);
        minuteWheel.setValues(0, 59, minute,
                v -> (formatter != null ? formatter.formatMinute(v) : twoDigits(v)) + minuteLabel);
        secondWheel.setValues(0, 59, second,
                v -> (formatter != null ? formatter.formatSecond(v) : twoDigits(v)) + secondLabel);
    }

    @Override
    protected void onWheelChanged(Wheel wheel) {
        if (wheel == hourWheel) {
            hour = hourWheel.value();
            if (resetWhenLinkage) {
                minute = 0;
                second = 0;
            }
        } else if (wheel == minuteWheel) {
            minute = minuteWheel.value();
            if (resetWhenLinkage) {
                second = 0;
            }
        } else {
            second = secondWheel.value();
        }
        refresh();
    }
}
