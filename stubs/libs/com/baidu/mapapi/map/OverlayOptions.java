// Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi, not served by Maven Central):
// the description of an overlay, turned into one by BaiduMap.addOverlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
