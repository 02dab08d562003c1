/*
 * Loads paged car statistics for a plate, filtered by time range and level, and passes both the
 * bean list and the raw JSON to CarStatisticsView. Nothing is requested while isViewAttached() is
 * false.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.CarStatisticsCallback
import app.vehicle.model.CarAlarmStatisticsModel
import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.rennero.xlyk.app.vehicle.json.CarStatisticsJson
import vehicle.view.CarStatisticsView

class CarStatisticsPresenter (private val view:CarStatisticsView) : BasePresenter<CarStatisticsView>(view){
    private val repository= CarAlarmStatisticsModel()
    fun loadCarStatistics(context: Context,plate:String,
                          time:String,startTime:String,endTime:String,level:Int,pageNum:String,pageSize:String){
        if (isViewAttached()){
            // Every filter, with pageNum and pageSize as strings, goes to loadStatistics
            // unchanged. The single overridden method forwards status, remarks, the nullable list
            // and the JSON to the view.
            repository.loadStatistics(context,plate,time,startTime,endTime,level,pageNum,pageSize,object:CarStatisticsCallback<Any>{
                override fun onCarStatistics(
                    requestStatus: String,
                    remarks: String,
                    datas: MutableList<CarStatisticsBean>?,
                    json: CarStatisticsJson?
                ) {
                    view.showCarStatistics(requestStatus,remarks,datas,json)
                }
            })
        }
    }
}
