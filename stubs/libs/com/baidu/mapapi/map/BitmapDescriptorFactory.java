// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (com.baidu.mapapi, not served by Maven
// Central): makes BitmapDescriptors from a resource id or an asset name.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(0, assetName);
    }
}
