package utils

import com.baidu.mapapi.model.LatLng
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sqrt

/**
 * Geometry for sliding the car marker along a track: the line through two points as
 * latitude = slope * longitude + interception, the marker's heading, and the step per move.
 */
object MoveUtils {

    /** One step along the line, in degrees. */
    private const val DISTANCE = 0.0001

    /** Double.MAX_VALUE for a line running north-south. */
    @JvmStatic
    fun getSlope(from: LatLng, to: LatLng): Double {
        if (to.longitude == from.longitude) return Double.MAX_VALUE
        return (to.latitude - from.latitude) / (to.longitude - from.longitude)
    }

    @JvmStatic
    fun getInterception(slope: Double, point: LatLng): Double = point.latitude - slope * point.longitude

    /** The marker's rotation, in degrees, for heading from [from] to [to] (0 = north). */
    @JvmStatic
    fun getAngle(from: LatLng, to: LatLng): Double {
        val slope = getSlope(from, to)
        if (slope == Double.MAX_VALUE) return if (to.latitude > from.latitude) 0.0 else 180.0
        val turn = if (to.longitude - from.longitude < 0) 180.0 else 0.0
        return Math.toDegrees(atan(slope)) + turn - 90
    }

    @JvmStatic
    fun getXMoveDistance(slope: Double): Double {
        if (slope == Double.MAX_VALUE || slope == 0.0) return DISTANCE
        return abs(DISTANCE / slope / sqrt(1 + 1 / (slope * slope)))
    }

    @JvmStatic
    fun getYMoveDistance(slope: Double): Double {
        if (slope == Double.MAX_VALUE || slope == 0.0) return DISTANCE
        return abs(DISTANCE * slope / sqrt(1 + slope * slope))
    }
}
