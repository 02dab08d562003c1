// Stand-in for the Baidu map SDK's MapPoi (com.baidu.mapapi, not served by Maven Central): a named
// place on the map that was tapped.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    public MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "MapPoi{name=" + name + ", position=" + position + "}";
    }
}
