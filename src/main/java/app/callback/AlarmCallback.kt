package app.callback

import com.rennero.xlyk.app.home.bean.CarAlarmBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AlarmJson
import com.rennero.xlyk.app.home.json.GeneralAlarmJson

interface AlarmCallback<T> {

    fun onAlarm(code:String,msg:String,alarmJson: AlarmJson?,listBean:MutableList<CarAlarmBean>?)

    /**
     * Names and numbers arrive as two separate lists (null on failure), alongside the parsed JSON, in one
     * call.
     */
    fun onGeneralAlarm(code:String,msg:String,generalAlarmJson: GeneralAlarmJson?,nameBeans:MutableList<NameBean>?,numBeans:MutableList<NumBean>?)
}
