// Stand-in for com.xuexiang.xui.widget.textview.label.LabelImageView (XUI, not served by Maven
// Central): an ImageView that draws a text label across its top-left corner. The app uses it
// only as a view type in a layout (app.binding.ListPageBinding2); the label comes from the
// layout attributes label_text, label_textColor, label_backgroundColor and label_textSize
// (read by name), and nothing is drawn over the image when label_text is absent.
package com.xuexiang.xui.widget.textview.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class LabelImageView extends ImageView {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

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
        int textColor = Color.WHITE;
        int bandColor = Color.parseColor("#FF6528");
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        if (attrs != null) {
            labelText = stringAttr(attrs, "label_text");
            textColor = colorAttr(attrs, "label_textColor", textColor);
            bandColor = colorAttr(attrs, "label_backgroundColor", bandColor);
            int sizeRes = attrs.getAttributeResourceValue(RES_AUTO, "label_textSize", 0);
            if (sizeRes != 0) {
                textSize = getResources().getDimension(sizeRes);
            }
        }
        bandPaint.setColor(bandColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    private String stringAttr(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        if (res != 0) {
            return getResources().getString(res);
        }
        return attrs.getAttributeValue(RES_AUTO, name);
    }

    private int colorAttr(AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        if (res != 0) {
            return getResources().getColor(res, getContext().getTheme());
        }
        String value = attrs.getAttributeValue(RES_AUTO, name);
        if (value != null && value.startsWith("#")) {
            return Color.parseColor(value);
        }
        return fallback;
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
