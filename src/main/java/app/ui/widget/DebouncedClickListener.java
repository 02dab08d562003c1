/*
 * Ignores clicks that arrive within intervalMillis of the last accepted click and passes the rest
 * to onDebouncedClick.
 */
package app.ui.widget;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0;
    public int intervalMillis = 1000; //interval millis

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The comparison is strict: with 1000 ms, a click 1000 ms after the last is dropped and
        // one at 1001 ms passes. The first click passes because lastClickTime starts at 0.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
