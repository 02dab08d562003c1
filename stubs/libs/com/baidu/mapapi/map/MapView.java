// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi, not served by Maven Central): a plain
// view showing a plain area in place of map tiles. Its BaiduMap keeps what the app puts on the
// map; info window views are shown as children of this view.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControlsShown = true;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE4));
    }

    /**
     * Info windows keep their own size and stand at their position: its bottom centre at the
     * point, yOffset pixels lower (negative: higher). The screen spans 360 / 2^zoom degrees
     * across, about the status's target.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        MapStatus status = map.getMapStatus();
        double pixelsPerDegree = width * Math.pow(2, status.zoom) / 360.0;
        for (InfoWindow w : map.getInfoWindows()) {
            View v = w.getView();
            if (v == null || v.getParent() != this || w.getPosition() == null) continue;
            int x = (int) Math.round(width / 2.0 + (w.getPosition().longitude - status.target.longitude) * pixelsPerDegree);
            int y = (int) Math.round(height / 2.0 - (w.getPosition().latitude - status.target.latitude) * pixelsPerDegree) + w.getYOffset();
            int l = x - v.getMeasuredWidth() / 2;
            int t = y - v.getMeasuredHeight();
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    public LogoPosition getLogoPosition() {
        return logoPosition;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
