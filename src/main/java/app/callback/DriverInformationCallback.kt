package app.callback

import com.rennero.xlyk.app.home.bean.DriverInformationBean
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.app.home.json.DriverInformationJson

interface DriverInformationCallback<T> {

    fun onFailure(code:String,msg:String)

    /**
     * Both lists (null on failure) are delivered together with the parsed JSON in a single call.
     */
    fun onDriverInformation(code:String,msg:String,driverInformationJson: DriverInformationJson?,informationBeans:List<DriverInformationBean>?,vehicleBeans:List<DriverVehicleBean>?)
}
