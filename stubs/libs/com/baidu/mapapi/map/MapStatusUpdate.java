// Stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi, not served by Maven Central):
// a change to apply to the map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    interface Change {
        MapStatus apply(MapStatus current);
    }

    private final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }

    MapStatus applyTo(MapStatus current) {
        return change.apply(current);
    }
}
