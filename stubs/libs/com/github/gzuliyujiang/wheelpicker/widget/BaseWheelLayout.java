// Part of the stand-in for the AndroidPicker wheel widgets (com.github.gzuliyujiang.wheelpicker,
// not served by Maven Central): a row of scroll wheels, one per date or time field, with the
// look settings the app's callers use (text colours and sizes, curtain behind the selected row,
// divider lines around it). Each wheel is a framework NumberPicker showing formatted values.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {

    /** One wheel: a NumberPicker over the values from..to, shown through a label function. */
    protected final class Wheel {
        final NumberPicker picker;
        int from;
        int to;

        Wheel() {
            picker = new NumberPicker(getContext());
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(this));
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            wheels.add(this);
            style(this);
        }

        int value() {
            return from + picker.getValue();
        }

        /** Shows the values from..to and selects the one nearest to selected. */
        void setValues(int from, int to, int selected, Label label) {
            this.from = from;
            this.to = Math.max(from, to);
            String[] shown = new String[this.to - from + 1];
            for (int i = 0; i < shown.length; i++) {
                shown[i] = label.text(from + i);
            }
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(shown.length - 1);
            picker.setDisplayedValues(shown);
            picker.setValue(Math.max(from, Math.min(this.to, selected)) - from);
        }

        void setVisible(boolean visible) {
            picker.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected interface Label {
        String text(int value);
    }

    private final List<Wheel> wheels = new ArrayList<>();
    private final Paint curtainPaint = new Paint();
    private boolean curtainEnabled;
    private boolean indicatorEnabled = true;
    private int textColor = Color.parseColor("#888888");
    private int selectedTextColor = Color.BLACK;
    private float textSize;
    private float selectedTextSize;
    protected boolean resetWhenLinkage = true;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        curtainPaint.setColor(Color.parseColor("#14000000"));
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
    }

    /** Called after the user moves a wheel. */
    protected abstract void onWheelChanged(Wheel wheel);

    private void style(Wheel wheel) {
        NumberPicker picker = wheel.picker;
        picker.setTextColor(textColor);
        picker.setTextSize(textSize);
        picker.setSelectionDividerHeight(indicatorEnabled
                ? Math.max(1, Math.round(getResources().getDisplayMetrics().density)) : 0);
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(selectedTextColor);
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            }
        }
    }

    private void restyle() {
        for (Wheel wheel : wheels) {
            style(wheel);
        }
        invalidate();
    }

    /** A light band behind the selected row. */
    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    /** Divider lines above and below the selected row. */
    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        restyle();
    }

    public void setTextColor(int color) {
        textColor = color;
        restyle();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        restyle();
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        if (selectedTextSize == textSize) {
            selectedTextSize = size;
        }
        textSize = size;
        restyle();
    }

    /** Text size of the selected row in pixels. */
    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        restyle();
    }

    /**
     * Whether moving a wheel sends the wheels after it back to their first value (true) or keeps
     * their values where the new range allows (false).
     */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (curtainEnabled) {
            // A NumberPicker shows three rows; the middle one is the selection.
            float row = getHeight() / 3f;
            canvas.drawRect(0, row, getWidth(), row * 2, curtainPaint);
        }
    }

    protected static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
