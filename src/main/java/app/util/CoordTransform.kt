/*
 * Converts points among BD09, GCJ02 and WGS84 with plain math. BD09 goes to GCJ02 by a fixed
 * offset and a small polar correction. WGS84 goes to GCJ02 by adding a polynomial-and-sine offset
 * scaled by the ellipsoid constants, and GCJ02 goes back to WGS84 by subtracting that same offset.
 * The BD09-to-WGS84 methods chain these steps. Methods take lng first, but the LatLng they return
 * holds lat first.
 */
package app.util

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object CoordTransform {
    const val PI = 3.14159265358979324

    const val semiMajorAxis = 6378245.0
    const val eccentricitySq = 0.00669342162296594323

    // PI * 3000.0 / 180.0
    const val coordScale = 52.35987755982988

    data class LatLng(val lat: Double, val lng: Double)

    /**
     * Points outside this box skip the offset. For lng 2.35, lat 48.85, the test lng < 72.004
     * holds, so both WGS84/GCJ02 conversions return the point unchanged.
     */
    fun isOutOfChina(lng: Double, lat: Double): Boolean {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    /**
     * Callers pass x = lng - 105 and y = lat - 35. At lng 105, lat 35 every sine term is zero and
     * sqrt(0) adds nothing, so the result is -100; transformLng gives 300 there.
     */
    fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y +
                0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(PI * y / 30.0)) * 2.0 / 3.0
        return ret
    }

    fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x +
                0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    fun bd09ToGcj02(bdLng: Double, bdLat: Double): LatLng {
        val dLng = bdLng - 0.0065
        val dLat = bdLat - 0.0060
        val z = sqrt(dLng * dLng + dLat * dLat) - 0.00002 * sin(dLat * coordScale)
        val theta = atan2(dLat, dLng) - 0.000003 * cos(dLng * coordScale)
        return LatLng(z * sin(theta), z * cos(theta))
    }

    fun gcj02ToWgs84(lng: Double, lat: Double): LatLng {
        if (isOutOfChina(lng, lat)) {
            // Only reorders the values into LatLng's lat-first form.
            return LatLng(lat, lng)
        }
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - eccentricitySq * magic * magic
        val sqrtMagic = sqrt(magic)
        dLng = (dLng * 180.0) / (semiMajorAxis / sqrtMagic * cos(radLat) * PI)
        dLat = (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySq)) /
                (magic * sqrtMagic) * PI)
        val exactLat = lat + dLat
        val exactLng = lng + dLng
        // The offset is measured at the GCJ02 point itself rather than at the unknown WGS84 point,
        // so lat + dLat is mirrored to lat - dLat. This gives an approximation, not an exact
        // inverse.
        return LatLng(2 * lat - exactLat, 2 * lng - exactLng)
    }

    fun wgs84ToGcj02(lng: Double, lat: Double): LatLng {
        if (isOutOfChina(lng, lat)) {
            return LatLng(lat, lng)
        }
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - eccentricitySq * magic * magic
        val sqrtMagic = sqrt(magic)
        dLng = (dLng * 180.0) / (semiMajorAxis / sqrtMagic * cos(radLat) * PI)
        dLat = (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySq)) /
                (magic * sqrtMagic) * PI)
        return LatLng(lat + dLat, lng + dLng)
    }

    fun bd09ToWgs84(bdLng: Double, bdLat: Double): LatLng {
        val gcj = bd09ToGcj02(bdLng, bdLat)
        return gcj02ToWgs84(gcj.lng, gcj.lat)
    }

    /**
     * Goes BD09 to GCJ02 to WGS84 and back to GCJ02, so it agrees with bd09ToGcj02 only as far as
     * gcj02ToWgs84 undoes wgs84ToGcj02.
     */
    fun bd09ToGcj02ViaWgs84(bdLng: Double, bdLat: Double): LatLng {
        val wgs = bd09ToWgs84(bdLng, bdLat)
        return wgs84ToGcj02(wgs.lng, wgs.lat)
    }
}
