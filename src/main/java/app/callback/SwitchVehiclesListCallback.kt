/*
 * Reports either a failure, with code and message only, or a nullable vehicle list.
 */
package app.callback

import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean

interface SwitchVehiclesListCallback<out T> {

    fun onFailure(code:String,msg:String)

    fun onSwitchVehicles(code:String,msg:String,listBean:MutableList<SwitchVehiclesBean>?)
}
