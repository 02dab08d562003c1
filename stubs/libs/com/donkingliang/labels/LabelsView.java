// Stand-in for com.donkingliang.labels.LabelsView (LabelsView, not served by Maven Central): a
// flowing group of text labels that can be tapped to select them. The app uses it for preset
// date ranges and a need/no-need choice, with at most one label selected: tapping a label
// selects it (and deselects the previous one), tapping the selected label deselects it. Every
// change is reported to the OnLabelSelectChangeListener.
// Layout attributes (read by name): selectType (enum: NONE 0, SINGLE 1, SINGLE_IRREVOCABLY 2,
// MULTI 3; default SINGLE), labelTextColor (color or color state list, the selected state
// picks the selected colour), labelTextSize (dimension), labelBackground (drawable, a
// selector on state_selected).
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import standin.StyledAttrs;

public class LabelsView extends ViewGroup {
    private static final int NONE = 0;
    private static final int SINGLE = 1;
    private static final int SINGLE_IRREVOCABLY = 2;
    private static final int MULTI = 3;

    /** Told when a label becomes selected or stops being selected. */
    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /** Told when a label is tapped (before its selection changes). */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final int selectType;
    private final ColorStateList textColor;
    private final float textSize;
    private final Drawable.ConstantState background;
    private final int wordMargin;
    private final int lineMargin;
    private final List<Object> labels = new ArrayList<>();
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StyledAttrs a = new StyledAttrs(context, attrs);
        selectType = a.getInt("selectType", SINGLE);
        ColorStateList colors = a.getColorStateList("labelTextColor");
        textColor = colors != null ? colors : new ColorStateList(
                new int[][] {{android.R.attr.state_selected}, {}},
                new int[] {Color.parseColor("#FF5926"), Color.parseColor("#757575")});
        textSize = a.getDimension("labelTextSize", sp(14));
        Drawable bg = a.getDrawable("labelBackground");
        background = (bg != null ? bg : defaultBackground()).getConstantState();
        // Both margins are fixed at 10dp in this stub, whereas the library reads them from its
        // wordMargin and lineMargin layout attributes.
        wordMargin = dp(10);
        lineMargin = dp(10);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private Drawable defaultBackground() {
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(dp(4));
        selected.setColor(Color.parseColor("#FFF1EB"));
        selected.setStroke(Math.max(1, dp(0.5f)), Color.parseColor("#FF5926"));
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(dp(4));
        normal.setColor(Color.parseColor("#F5F5F5"));
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_selected}, selected);
        states.addState(new int[] {}, normal);
        return states;
    }

    /** Shows one label per string, none of them selected. */
    public void setLabels(List<String> texts) {
        removeAllViews();
        labels.clear();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);
            labels.add(text);
            addView(newLabel(text, i));
        }
    }

    private TextView newLabel(String text, final int position) {
        final TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setBackground(background.newDrawable(getResources()).mutate());
        // The padding is fixed in this stub, whereas the library takes each label's padding from
        // its label padding layout attributes.
        label.setPadding(dp(12), dp(6), dp(12), dp(6));
        label.setOnClickListener(v -> onLabelClick(position));
        return label;
    }

    private void onLabelClick(int position) {
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick((TextView) getChildAt(position), labels.get(position), position);
        }
        if (selectType == NONE) {
            return;
        }
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected()) {
            if (selectType != SINGLE_IRREVOCABLY) {
                setSelected(position, false);
            }
            return;
        }
        // In MULTI mode this stub allows any number of labels to be selected, whereas the library
        // can cap the count with its maxSelect attribute.
        if (selectType != MULTI) {
            for (int i = 0; i < getChildCount(); i++) {
                if (i != position) {
                    setSelected(i, false);
                }
            }
        }
        setSelected(position, true);
    }

    private void setSelected(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == selected) {
            return;
        }
        label.setSelected(selected);
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labels.get(position), selected, position);
        }
    }

    /** Selects the labels at these positions (only the first of them unless MULTI). */
    public void setSelects(int... positions) {
        if (selectType == NONE) {
            return;
        }
        List<Integer> wanted = new ArrayList<>();
        for (int p : positions) {
            if (p >= 0 && p < getChildCount() && !wanted.contains(p)) {
                wanted.add(p);
                if (selectType != MULTI) {
                    break;
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (!wanted.contains(i)) {
                setSelected(i, false);
            }
        }
        for (int p : wanted) {
            setSelected(p, true);
        }
    }

    /** Deselects every label. */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setSelected(i, false);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.onLabelSelectChangeListener = listener;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int needed = lineWidth == 0 ? w : lineWidth + wordMargin + w;
            if (!unbounded && lineWidth > 0 && needed > maxWidth) {
                height += lineHeight + lineMargin;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
