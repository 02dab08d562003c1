package app.callback

import com.rennero.xlyk.app.home.bean.AlarmDetailsBean

interface AlarmDetailsCallback<T> {

    /**
     * The list is null when the request fails.
     */
    fun onAlarmDetails(code:String,msg:String,listBeans:List<AlarmDetailsBean>?)
}
