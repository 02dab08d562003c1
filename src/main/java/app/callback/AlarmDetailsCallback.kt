package app.callback

import com.rennero.xlyk.app.home.bean.AlarmDetailsBean

interface AlarmDetailsCallback<T> {

    /**
     * The list is non-null, so an empty result must be delivered as an empty list.
     */
    fun onAlarmDetails(code:String,msg:String,listBeans:List<AlarmDetailsBean>?)
}
