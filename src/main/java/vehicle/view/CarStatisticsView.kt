/*
 * Delivers car statistics as a nullable item list together with the whole nullable
 * CarStatisticsJson it came with.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.rennero.xlyk.app.vehicle.json.CarStatisticsJson

interface CarStatisticsView : MvpView<AppCompatActivity> {

    fun showCarStatistics(title: String, message: String, carStatistics: List<CarStatisticsBean>?, carStatisticsJson: CarStatisticsJson?)
}
