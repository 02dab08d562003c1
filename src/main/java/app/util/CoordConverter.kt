/*
 * Converts WGS84 GPS or GCJ02 coordinates to BD09 through the Baidu map SDK, building a new
 * converter for each call.
 */
package app.util

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter

object CoordConverter {
    /**
     * GPS坐标系统 WGS84 转 百度坐标系统 BD09
     */
    fun gpsToBd09(lat: Double, lng: Double): LatLng {
        // Arguments come in lat, lng order, the reverse of CoordTransform's methods, and the
        // result is the SDK's LatLng, not CoordTransform.LatLng.
        val sourceLatLng = LatLng(lat, lng)
        return CoordinateConverter()
            .from(CoordinateConverter.CoordType.GPS)
            .coord(sourceLatLng)
            .convert()
    }

    /**
     * 中国国家坐标系统 GCJ02 转 百度坐标系统 BD09
     */
    fun gcj02ToBd09(lat: Double, lng: Double): LatLng {
        val sourceLatLng = LatLng(lat, lng)
        return CoordinateConverter()
            .from(CoordinateConverter.CoordType.COMMON)
            .coord(sourceLatLng)
            .convert()
    }
}
