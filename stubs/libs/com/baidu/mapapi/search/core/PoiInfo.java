// Stand-in for the Baidu map SDK's PoiInfo (com.baidu.mapapi, not served by Maven Central): a named
// place in a reverse-geocoding answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String adCode;
    public LatLng location;
}
