// Stand-in for the Baidu map SDK's PolylineOptions (com.baidu.mapapi, not served by Maven Central).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Takes only points, width, texture and the dotted flag; the SDK's class also accepts a colour and
 * zIndex.
 */
public final class PolylineOptions extends OverlayOptions {
    List<LatLng> points = new java.util.ArrayList<>();
    int width = 5;
    BitmapDescriptor customTexture;
    boolean dottedLine;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Polyline(this);
    }
}
