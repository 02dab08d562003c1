/*
 * Declares one callback delivering car statistics as a mutable bean list plus a nullable JSON
 * object.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.rennero.xlyk.app.vehicle.json.CarStatisticsJson

interface CarStatisticsCallback<T> {
    fun onCarStatistics(
        code: String,
        msg: String,
        carStatistics: MutableList<CarStatisticsBean>?,
        carStatisticsJson: CarStatisticsJson?
    )


}
