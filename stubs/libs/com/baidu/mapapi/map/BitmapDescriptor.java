// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi, not served by Maven
// Central): names the image of a marker or line texture (a resource id or an asset name).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private final int resourceId;
    private final String assetName;

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }

    /** 0 when the image is an asset. */
    public int getResourceId() {
        return resourceId;
    }

    /** Null when the image is a resource. */
    public String getAssetName() {
        return assetName;
    }

    public void recycle() {
    }
}
