/*
 * Alarm screen callbacks for a FragmentActivity, each carrying the response code and message with
 * a nullable body.
 */
package views

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.CarAlarmBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AlarmJson
import com.rennero.xlyk.app.home.json.GeneralAlarmJson

interface AlarmView : MvpView<FragmentActivity>{

    /**
     * The name and number lists arrive apart from the json body, and each may be null on its own.
     */
    fun showGeneralAlarm(code: String, message: String, json: GeneralAlarmJson?, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?)

    fun showAlarmList(code: String, message: String, json: AlarmJson?, list: MutableList<CarAlarmBean>?)

}
