// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (com.baidu.mapapi, not served by Maven
// Central): makes the status changes the app asks for.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /** Takes the status's target and zoom, keeping the current ones where it has none. */
    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate(current -> new MapStatus(
                status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : status.zoom));
    }

    /** Moves the centre to latLng, keeping the zoom. */
    public static MapStatusUpdate newLatLng(final LatLng latLng) {
        return new MapStatusUpdate(current -> new MapStatus(
                latLng != null ? latLng : current.target, current.zoom));
    }

    /**
     * Centres the map on the bounds and picks the zoom at which their larger span fills between a
     * quarter and half of the screen, leaving room for the paddings (each zoom step halves the
     * span: level 0 shows 360 degrees). The paddings' sizes do not change the result.
     */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, int paddingLeft, int paddingTop,
                                                  int paddingRight, int paddingBottom) {
        return new MapStatusUpdate(current -> {
            if (bounds == null) return current;
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            float zoom = span <= 0 ? 21f
                    : (float) Math.max(3, Math.min(21, Math.floor(Math.log(360.0 / span) / Math.log(2)) - 1));
            return new MapStatus(bounds.getCenter(), zoom);
        });
    }
}
