/*
 * The navigator hands over the title cells' positions through onPositionDataProvide, and the pager
 * reports each scroll step through onPageScrolled. onDraw then places the drawable between the
 * current cell and the next one, according to the scroll fraction. Only setIndicatorDrawable and
 * onPageScrolled ask for a redraw; the other setters take effect at the next draw. onPageSelected
 * and onPageScrollStateChanged do nothing, because the scroll callback alone drives the position.
 */
package com.rennero.xlyk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab indicator of the pager screens: draws a drawable under the selected title and slides it to
 * the next title while the pager scrolls. Mode 0 spans the whole title cell, mode 1 the title's
 * text, mode 2 (the one the screens use) has the drawable's own width; height and the lift above
 * the bottom edge (yOffset) are in pixels.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private Drawable indicatorDrawable;
    private int drawableHeight;
    private int drawableWidth;
    private int yOffset;
    /**
     * Holds the list reference the navigator passed, one entry per title cell in tab order.
     */
    private List<PositionData> positions;
    private int position;
    /**
     * Fraction from 0 to 1 of the way from the current page to the next.
     */
    private float offset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both a drawable and a non-empty positions list are present.
        if (indicatorDrawable == null || positions == null || positions.isEmpty()) return;
        // Indices are clamped to the last cell. On the last page, now and next are the same cell,
        // so the indicator stays put.
        PositionData now = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float left, right, nextLeft, nextRight;
        if (mode == MODE_WRAP_CONTENT) {
            left = now.contentLeft; right = now.contentRight; nextLeft = next.contentLeft; nextRight = next.contentRight;
        } else {
            left = now.left; right = now.right; nextLeft = next.left; nextRight = next.right;
        }
        // With left 0, nextLeft 120 and offset 0.25, the left edge is at 30.
        float from = left + (nextLeft - left) * offset;
        float to = right + (nextRight - right) * offset;
        // With from 100, to 200 and drawableWidth 40, the centre is 150 and the drawable spans 130
        // to 170.
        if (mode == MODE_EXACTLY) {
            float centre = (from + to) / 2f;
            from = centre - drawableWidth / 2f;
            to = centre + drawableWidth / 2f;
        }
        // The drawable's bottom edge sits yOffset pixels above the view's bottom.
        int bottom = (int) (getHeight() - yOffset);
        // A height of 0 or less falls back to the drawable's intrinsic height.
        int height = drawableHeight > 0 ? drawableHeight : indicatorDrawable.getIntrinsicHeight();
        indicatorDrawable.setBounds((int) from, bottom - height, (int) to, bottom);
        indicatorDrawable.draw(canvas);
    }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public Drawable getIndicatorDrawable() { return indicatorDrawable; }

    public void setIndicatorDrawable(Drawable drawable) { indicatorDrawable = drawable; invalidate(); }

    public int getDrawableHeight() { return drawableHeight; }

    /**
     * Does not invalidate, so the new height shows only at the next draw, for example on the next
     * scroll step.
     */
    public void setDrawableHeight(int height) { drawableHeight = height; }

    public int getDrawableWidth() { return drawableWidth; }

    public void setDrawableWidth(int width) { drawableWidth = width; }

    public int getYOffset() { return yOffset; }

    public void setYOffset(int yOffset) { this.yOffset = yOffset; }
}
