// Stand-in for the Baidu map SDK's LogoPosition (com.baidu.mapapi, not served by Maven Central):
// where the map would draw its logo; the stand-in map draws none.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftTop,
    logoPostionleftBottom
}
