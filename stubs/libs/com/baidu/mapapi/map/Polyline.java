// Stand-in for the Baidu map SDK's Polyline (com.baidu.mapapi, not served by Maven Central): a line
// through points, kept by the map with what it was given.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    private List<LatLng> points;
    private final int width;
    private final BitmapDescriptor customTexture;
    private final boolean dottedLine;

    Polyline(PolylineOptions o) {
        points = new ArrayList<>(o.points);
        width = o.width;
        customTexture = o.customTexture;
        dottedLine = o.dottedLine;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getWidth() {
        return width;
    }

    public BitmapDescriptor getCustomTexture() {
        return customTexture;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }
}
