/*
 * Launches a driving route in an external map app from a start and end point given in BD-09
 * coordinates plus optional place names. Each method builds that app's URI scheme and starts it
 * through the given Context, and no state is shared between methods. Argument order differs
 * between them: Amap and Tencent take longitude first, Baidu takes latitude first, so each call
 * must match its own signature.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import toast.ToastUtils

/**
 * Opens driving routes in the Amap, Baidu and Tencent map apps.
 *  - Amap & Tencent: the coordinates are converted with [CoordTransform] before
 *    building the URL.
 *  - Baidu: passes the pair straight through as bd09ll (no conversion).
 *  - If the map app cannot be started, a toast asks the user to install it.
 */
object MapNavigator {

    fun openAmapRoute(
        context: Context,
        srcLng: Double, srcLat: Double,
        dstLng: Double, dstLat: Double,
        srcName: String?, dstName: String?,
    ) {
        // Both conversions run before the try, so an exception here is not turned into a toast.
        val src = CoordTransform.bd09ToGcj02(bdLat = srcLat, bdLng = srcLng)
        val dst = CoordTransform.bd09ToGcj02(bdLat = dstLat, bdLng = dstLng)
        try {
            // The slat/slon and dlat/dlon fields take the converted GCJ-02 values.
            val mapUri =
                "androidamap://route?sourceApplication=示例应用&sname=$srcName&slat=${src.lat}&slon=${src.lng}" +
                    "&dname=$dstName&dlat=${dst.lat}&dlon=${dst.lng}&dev=0&t=0"
            // setPackage limits the intent to the Amap app. If that app is absent, startActivity
            // throws, and the catch shows the install prompt.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUri))
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage("com.autonavi.minimap")
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("请先下载高德地图APP")
        }
    }

    fun openBaiduRoute(
        context: Context,
        srcLat: Double, srcLng: Double,
        dstLat: Double, dstLng: Double,
        srcName: String?, dstName: String?,
    ) {
        try {
            // Null names are replaced with default labels so both name fields are always present.
            // They are URL-encoded because they sit inside the query.
            val src = srcName ?: "我的位置"
            val dst = dstName ?: "目的地"
            val uri =
                "intent://map/direction?origin=latlng:$srcLat,$srcLng" +
                    "|name:${java.net.URLEncoder.encode(src, "UTF-8")}" +
                    "&destination=latlng:$dstLat,$dstLng" +
                    "|name:${java.net.URLEncoder.encode(dst, "UTF-8")}" +
                    "&mode=driving&coord_type=bd09ll&src=com.example.demo|示例应用" +
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
            // The intent: scheme carries the target package in its fragment, and parseUri with
            // URI_INTENT_SCHEME turns it into an Intent aimed at that app.
            val intent = Intent.parseUri(Uri.parse(uri).toString(), Intent.URI_INTENT_SCHEME)
            // NEW_TASK lets the launch work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("请先下载百度地图APP")
        }
    }

    fun openTencentRoute(
        context: Context,
        srcLng: Double, srcLat: Double,
        dstLng: Double, dstLat: Double,
        srcName: String?, dstName: String?,
    ) {
        try {
            // This path converts to WGS-84, whereas the Amap path converts to GCJ-02.
            val src = CoordTransform.bd09ToWgs84(bdLat = srcLat, bdLng = srcLng)
            val dst = CoordTransform.bd09ToWgs84(bdLat = dstLat, bdLng = dstLng)
            // Only the destination gets a default name when it is null.
            val dstEncoded = java.net.URLEncoder.encode(dstName ?: "目的地", "UTF-8")
            val srcEncoded = java.net.URLEncoder.encode(srcName, "UTF-8")
            val uri = Uri.parse(
                "qqmap://map/routeplan?type=drive" +
                    "&from=$srcEncoded&fromcoord=${src.lat},${src.lng}" +
                    "&to=$dstEncoded&tocoord=${dst.lat},${dst.lng}" +
                    "&policy=1&referer=com.example.demo",
            )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("请先下载腾讯地图APP")
        }
    }
}
