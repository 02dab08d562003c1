/*
 * Draws a pie chart from a list of PieEntry values and lets a tap select one slice. onDraw turns
 * each value into its share of 360 degrees, draws the slices one after another from 0 degrees, and
 * stores each slice's start and end angle back into its entry. onTouchEvent converts a tap to the
 * same angle scale and picks the entry whose stored range contains it. The selected slice is drawn
 * at full radius and the others slightly smaller. Taps therefore depend on the center and angles
 * written by the latest draw.
 */
package com.rennero.xlyk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtil;

public class MyPieChart extends View {
    public float radius; // 饼图半径
    public float normalRadius;// 非选中扇形半径
    public Paint paint;
    public List<PieEntry> entries; // 饼图条目数据集合
    public float centerX;
    public float centerY;

    public OnItemClickListener onItemClickListener; // 点击事件监听器

    public MyPieChart(Context context) {
        super(context);
        init();
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        entries = new ArrayList<>();
        paint = new Paint();
        paint.setTextSize(DisplayUtil.sp2px(getContext(), 15.0F));
        paint.setAntiAlias(true); // 设置抗锯齿
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This is the sum of all values; when it is zero or less, every slice gets an equal share
        // instead.
        float valueCount = 0;
        for (int i = 0; i < entries.size(); i++) {
            valueCount += entries.get(i).getValue();
        }
        // The pivot is the view's center unless it has been changed, so the pie sits in the
        // middle.
        centerX = getPivotX();
        centerY = getPivotY();
        // Set once, on the first draw without setRadius, to half the smaller side; for example,
        // 400x300 gives 150. Later size changes keep that value.
        if (radius == 0) {
            radius = (getWidth() > getHeight() ? getHeight() : getWidth()) / 2;
        }
        // Unselected slices are 5 dp smaller so the selected one stands out; taps are also tested
        // against this smaller circle.
        normalRadius = radius - DisplayUtil.dp2px(getContext(), 5.0F);
        float currentAngle = 0;
        for (int i = 0; i < entries.size(); i++) {
            float sweepAngle;
            // Example: four entries with a zero total get 90 degrees each, while values 1 and 3
            // get 90 and 270.
            if (valueCount <= 0) {
                sweepAngle = 360 / entries.size();
            } else {
                sweepAngle = entries.get(i).getValue() / valueCount * 360;
            }
            // The entry's color is passed to getColor, so it must be a color resource id, not an
            // ARGB value.
            paint.setColor(getResources().getColor(PieEntry.getColor2(entries.get(i))));
            RectF pie;
            if (entries.get(i).isSelected()) {
                pie = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            } else {
                pie = new RectF(centerX - normalRadius, centerY - normalRadius, centerX + normalRadius, centerY + normalRadius);
            }
            // Angles start at 3 o'clock and grow clockwise, the same scale getTouchAngle returns.
            canvas.drawArc(pie, currentAngle, sweepAngle, true, paint);
            entries.get(i).setStartAngle(currentAngle);
            currentAngle += sweepAngle;
            entries.get(i).setEndAngle(currentAngle);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            if (Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2) <= Math.pow(normalRadius, 2)) {
                float angle = getTouchAngle(x, y);
                //匹配触摸位置所在的扇形
                for (int i = 0; i < entries.size(); i++) {
                    if (angle >= entries.get(i).getStartAngle() && angle < entries.get(i).getEndAngle()) {
                        entries.get(i).setSelected(true);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(i);
                        }
                    } else {
                        entries.get(i).setSelected(false);
                    }
                }
                invalidate();
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * 根据x,y坐标获取对应角度
     */
    public final float getTouchAngle(float x, float y) {
        // Screen y grows downward, so the quadrant cases below give clockwise canvas angles; for
        // example, dx -10 and dy 10 give an atan of 45 degrees, the second branch applies, and the
        // result is 135.
        float diff_x = x - centerX;
        float diff_y = y - centerY;
        double tmpAngle = Math
                .toDegrees(Math.atan(Math.abs(diff_y) / Math.abs(diff_x)));
        if (diff_x >= 0 && diff_y >= 0) {
            return (float) tmpAngle;
        } else if (diff_x <= 0 && diff_y >= 0) {
            return 180 - (float) tmpAngle;
        } else if (diff_x <= 0 && diff_y <= 0) {
            return (float) tmpAngle + 180;
        } else {
            return 360 - (float) tmpAngle;
        }
    }

    // 设置数据集合
    public void setPieEntries(List<PieEntry> entries) {
        // The list is kept rather than copied, and onDraw writes angles into these same entries.
        this.entries = entries;
        invalidate();
    }

    // 设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // 点击事件监听器接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置饼图半径
    public void setRadius(float radius) {
        this.radius = radius;
    }

    // 饼图条目类
    public static class PieEntry {
        public float value; // 条目数值
        public float startAngle;
        public float endAngle;
        public int color;
        public boolean selected;

        public float getValue() {
            return value;
        }

        public float getStartAngle() {
            return startAngle;
        }

        public float getEndAngle() {
            return endAngle;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setStartAngle(float startAngle) {
            this.startAngle = startAngle;
        }

        public void setEndAngle(float endAngle) {
            this.endAngle = endAngle;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static int getColor2(PieEntry entry) {
            return entry.color;
        }
    }
}
