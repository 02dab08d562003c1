// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi, not served by Maven Central): a
// plain map model with no drawing engine. It KEEPS what the app puts on it (overlays such as
// markers and polylines, info windows, status = centre and zoom, view padding, UI settings) so it
// can be read back, shows info window views inside its MapView, and reports status changes to the
// status listener on the main thread as a real map does after it moves.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    /** Reason given to onMapStatusChangeStart for changes made by the app's code. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12f);
    private final int[] viewPadding = new int[4];
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        viewPadding[0] = left;
        viewPadding[1] = top;
        viewPadding[2] = right;
        viewPadding[3] = bottom;
    }

    /** left, top, right, bottom. */
    public int[] getViewPadding() {
        return viewPadding.clone();
    }

    // ---- status ----

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /** Applies at once (read back with getMapStatus); the listener hears of it on the main thread. */
    private void changeStatus(MapStatusUpdate update) {
        if (update == null) return;
        final MapStatus status = update.applyTo(mapStatus);
        mapStatus = status;
        mapView.requestLayout();
        main.post(() -> {
            OnMapStatusChangeListener l = statusListener;
            if (l == null) return;
            l.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
            l.onMapStatusChange(status);
            l.onMapStatusChangeFinish(status);
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** The map has nothing to load: the callback runs on the main thread right after. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            main.post(callback::onMapLoaded);
        }
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    /** Overlays in the order they were added. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public List<Marker> getMarkers() {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : overlays) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    public List<Polyline> getPolylines() {
        List<Polyline> out = new ArrayList<>();
        for (Overlay o : overlays) if (o instanceof Polyline) out.add((Polyline) o);
        return out;
    }

    /** Removes every overlay and info window. */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        hideInfoWindow();
    }

    // ---- info windows ----

    /** Shows this info window in place of any shown before. */
    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        addInfoWindow(infoWindow);
    }

    /** Adds these info windows to those shown. */
    public void showInfoWindows(List<InfoWindow> windows) {
        if (windows == null) return;
        for (InfoWindow w : windows) addInfoWindow(w);
    }

    private void addInfoWindow(InfoWindow w) {
        if (w == null) return;
        infoWindows.add(w);
        View v = w.getView();
        if (v != null) {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            mapView.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void hideInfoWindow() {
        for (InfoWindow w : infoWindows) {
            View v = w.getView();
            if (v != null && v.getParent() == mapView) mapView.removeView(v);
        }
        infoWindows.clear();
    }

    public List<InfoWindow> getInfoWindows() {
        return Collections.unmodifiableList(new ArrayList<>(infoWindows));
    }

    // ---- taps ----

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** What a tap on the marker does: the marker click listener gets it. */
    public boolean performMarkerClick(Marker marker) {
        OnMarkerClickListener l = markerClickListener;
        return l != null && l.onMarkerClick(marker);
    }

    /** What a tap on the map at latLng does: the map click listener gets it. */
    public void performMapClick(LatLng latLng) {
        OnMapClickListener l = mapClickListener;
        if (l != null) l.onMapClick(latLng);
    }
}
