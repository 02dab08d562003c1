// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi, not served by Maven Central).
// A plain stand-in: it keeps the settings it is given; there is no native map engine to start.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public final class SDKInitializer {

    private static volatile boolean agreePrivacy;
    private static volatile boolean initialized;
    private static volatile CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Declares BaiduMapSDKException as the app's caller expects; this stand-in does not throw it. */
    public static void initialize(Context context) throws BaiduMapSDKException {
        initialized = true;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
