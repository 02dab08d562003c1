/*
 * Makes a LinearLayout whose content can be animated sideways. smoothScrollTo starts a Scroller,
 * and each redraw calls computeScroll, which applies the scroller's current x and asks for another
 * frame until the animation ends.
 */
package com.rennero.xlyk.app.shopping;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class ScrollLinerLayout extends LinearLayout {
    public Scroller scroller;
    public ScrollLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //平滑滑动到x位置
    public void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        // Runs for 500 ms from the current offset; for example, starting at 0 with destX 200 gives
        // a delta of 200.
        scroller.startScroll(scrollX, 0, delta, 0, 500);
        invalidate(); // 需要view重绘，其会自动调用computeScroll方法
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    public final void init(Context context) {
        scroller = new Scroller(context);
    }
}
