// Stand-in for com.xuexiang.xui.widget.textview.label.LabelImageView (XUI, not served by Maven
// Central): an ImageView that draws a text label across its top-left corner. The app uses it
// only as a view type in a layout (app.binding.ActivityCompanyMembersBinding); the label comes from the
// layout attributes label_text (string), label_textColor (color), label_backgroundColor
// (color) and label_textSize (dimension); with no label_text it is a plain ImageView.
package com.xuexiang.xui.widget.textview.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import standin.StyledAttrs;

public class LabelImageView extends ImageView {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String labelText;

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StyledAttrs a = new StyledAttrs(context, attrs);
        labelText = a.getString("label_text");
        bandPaint.setColor(a.getColor("label_backgroundColor", Color.parseColor("#FF6528")));
        textPaint.setColor(a.getColor("label_textColor", Color.WHITE));
        textPaint.setTextSize(a.getDimension("label_textSize", TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labelText == null || labelText.isEmpty()) {
            return;
        }
        // A diagonal band from the left edge to the top edge, the text written along it.
        float bandHeight = textPaint.getTextSize() * 1.8f;
        float start = Math.min(getWidth(), getHeight()) * 0.25f;
        float end = start + bandHeight;
        band.reset();
        band.moveTo(0, start);
        band.lineTo(start, 0);
        band.lineTo(end, 0);
        band.lineTo(0, end);
        band.close();
        canvas.drawPath(band, bandPaint);
        float middle = (start + end) / 2f;
        canvas.save();
        canvas.rotate(-45, middle / 2f, middle / 2f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(labelText, middle / 2f, middle / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
        canvas.restore();
    }
}
