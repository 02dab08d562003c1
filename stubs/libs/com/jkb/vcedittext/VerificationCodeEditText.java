// Stand-in for com.jkb.vcedittext.VerificationCodeEditText (VerCodeEditText, not served by Maven
// Central): a digits-only EditText drawn as a row of cells, one character per cell, that takes
// no more characters than it has cells. Layout attribute (read by name): figures (integer,
// number of cells, default 6).
package com.jkb.vcedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import standin.StyledAttrs;

public class VerificationCodeEditText extends EditText implements VerificationAction {
    private final int figures;
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activeCellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        figures = Math.max(1, new StyledAttrs(context, attrs).getInt("figures", 6));
        float density = getResources().getDisplayMetrics().density;
        cellPaint.setStyle(Paint.Style.STROKE);
        cellPaint.setStrokeWidth(density);
        cellPaint.setColor(Color.parseColor("#D0D0D0"));
        activeCellPaint.setStyle(Paint.Style.STROKE);
        activeCellPaint.setStrokeWidth(density * 1.5f);
        activeCellPaint.setColor(Color.parseColor("#FF6528"));
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(figures)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSelection(s.length());
                if (listener != null) {
                    listener.onVerificationCodeChanged(s, start, before, count);
                    if (s.length() == figures) {
                        listener.onInputCompleted(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cells are square: as tall as one cell is wide, unless the layout fixes the height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            float spacing = width * 0.04f;
            int side = (int) ((width - spacing * (figures - 1)) / figures);
            setMeasuredDimension(width, Math.max(getMeasuredHeight(), side));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float spacing = width * 0.04f;
        float side = (width - spacing * (figures - 1)) / figures;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float inset = cellPaint.getStrokeWidth();
        for (int i = 0; i < figures; i++) {
            float left = i * (side + spacing);
            cell.set(left + inset, inset, left + side - inset, height - inset);
            boolean active = isFocused() && i == Math.min(length, figures - 1);
            canvas.drawRoundRect(cell, side / 8f, side / 8f, active ? activeCellPaint : cellPaint);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), cell.centerX(),
                        cell.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }
    }
}
