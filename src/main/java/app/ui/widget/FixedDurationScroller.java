/*
 * Scroller that ignores any requested duration and runs every scroll for the scrollDuration given
 * at construction.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public int scrollDuration;

    public FixedDurationScroller(Context context, int scrollDuration) {
        super(context);
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The default-duration call is routed to the five-argument super method with the fixed
        // duration.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is discarded; for example, asking for 250 ms with a
        // scrollDuration of 600 still scrolls for 600 ms.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
