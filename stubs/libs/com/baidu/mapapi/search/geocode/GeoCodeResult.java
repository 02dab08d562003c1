// Stand-in for the Baidu map SDK's GeoCodeResult (com.baidu.mapapi, not served by Maven Central):
// the answer to an address-to-position search, which the app never starts.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
