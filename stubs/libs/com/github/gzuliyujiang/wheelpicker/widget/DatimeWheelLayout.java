// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout (AndroidPicker, not
// served by Maven Central): date wheels followed by time wheels, used inside DatimePicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    /** Limits the date wheels to the dates of start..end. */
    public void setRange(DatimeEntity start, DatimeEntity end) {
        dateWheelLayout.setRange(start.getDate(), end.getDate());
    }

    public void setDefaultValue(DatimeEntity value) {
        if (value.getDate() != null) {
            dateWheelLayout.setDefaultValue(value.getDate());
        }
        if (value.getTime() != null) {
            timeWheelLayout.setDefaultValue(value.getTime());
        }
    }

    public void setTextSize(float size) {
        dateWheelLayout.setTextSize(size);
        timeWheelLayout.setTextSize(size);
    }

    public void setSelectedTextSize(float size) {
        dateWheelLayout.setSelectedTextSize(size);
        timeWheelLayout.setSelectedTextSize(size);
    }

    public void setDateLabel(String year, String month, String day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        timeWheelLayout.setTimeLabel(hour, minute, second);
    }
}
