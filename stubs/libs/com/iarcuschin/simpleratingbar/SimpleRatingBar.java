// Stand-in for com.iarcuschin.simpleratingbar.SimpleRatingBar (SimpleRatingBar, not served by
// Maven Central): a row of stars filled up to the rating. The app shows ratings in lists and
// lets the user give one (ScoreActivity) by tapping or dragging over the stars, in whole stars.
// Layout attributes (read by name): srb_numberOfStars (integer, default 5), srb_rating (float),
// srb_starSize (dimension), srb_fillColor (color), srb_isIndicator (boolean: no touch input).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import standin.StyledAttrs;

public class SimpleRatingBar extends View {

    /** Told when the rating changes; fromUser is true for touch input. */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final int numberOfStars;
    private final float starSize;
    private final float starSpacing;
    private final boolean indicator;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        StyledAttrs a = new StyledAttrs(context, attrs);
        numberOfStars = Math.max(1, a.getInt("srb_numberOfStars", 5));
        starSize = a.getDimension("srb_starSize", 20 * density);
        starSpacing = starSize / 4f;
        indicator = a.getBoolean("srb_isIndicator", false);
        fillPaint.setColor(a.getColor("srb_fillColor", Color.parseColor("#FFB400")));
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        rating = clamp(a.getFloat("srb_rating", 0f));
    }

    private float clamp(float value) {
        return Math.max(0f, Math.min(numberOfStars, value));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float clamped = clamp(value);
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(numberOfStars * starSize + (numberOfStars - 1) * starSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each touch rounds up to a whole star (with 20-unit stars and 5-unit spacing, x =
                // 10 gives 1 and x = 30 gives 2), whereas the library's bar moves in the step size
                // set through srb_stepSize and so can stop on fractions of a star.
                setRating((float) Math.ceil(x / (starSize + starSpacing)), true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < numberOfStars; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top);
            canvas.drawPath(star, emptyPaint);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * filled, top + starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star filling the square at left/top. */
    private void buildStar(float left, float top) {
        star.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
