package app.callback

import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean

/**
 * Both methods carry the same list type (null on failure); only the method called distinguishes them.
 */
interface SwitchVehiclesCallback<T> {

    fun onSwitchVehicles(code:String,message:String,listBean:List<SwitchVehiclesBean>?)

    fun onSwitchVehiclesUpdated(code:String,message:String,listBean:List<SwitchVehiclesBean>?)
}
