/*
 * Loads two kinds of alarm statistics through one AlarmModel and sends each result to its own
 * AlarmView method. Both requests use an AlarmCallback with two methods. The general-alarm request
 * forwards only onGeneralAlarm, with its json and its name and number lists, while the other
 * request forwards only onAlarm. Each request is sent only while the view is attached, and a
 * result that arrives on the other callback method is dropped.
 */
package app.home.presenter

import android.content.Context
import app.callback.AlarmCallback
import app.certificate.AlarmModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.bean.CarAlarmBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AlarmJson
import com.rennero.xlyk.app.home.json.GeneralAlarmJson
import views.AlarmView

class AlarmPresenter(private val view:AlarmView) : BasePresenter<AlarmView>(view) {
    /**
     * This is assigned once in the init block, so it stays non-null for the whole life of the
     * presenter.
     */
    private val model: AlarmModel

    init {
        model = AlarmModel()
    }

    /**
     * Forwards queryType, isFleet, time, the start and end window and plateNumber to
     * loadGeneralAlarmStatistics unchanged. None of these strings is validated here.
     */
    fun loadGeneralAlarms(context: Context, queryType: String, isFleet: String, time: String,
        startTime: String, endTime: String, plateNumber: String) {
        if (isViewAttached) {
            model.loadGeneralAlarmStatistics(
                context, queryType, isFleet, time,
                startTime, endTime,
                plateNumber,
                object : AlarmCallback<Any>{
                    override fun onGeneralAlarm(
                        requestStatus: String,
                        remarks: String,
                        json: GeneralAlarmJson?,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                        // nameList and numList are passed along with json, so the view receives
                        // all three even when some of them are null.
                        view.showGeneralAlarm(requestStatus, remarks, json, nameList, numList)

                    }

                    override fun onAlarm(
                        requestStatus: String,
                        remarks: String,
                        json: AlarmJson?,
                        list: MutableList<CarAlarmBean>?
                    ) {
                    }
                }
            )
        }

    }

    /**
     * type is the only Int argument. Like the others, it goes to loadAlarmStatistics as given, and
     * the result reaches showAlarmList.
     */
    fun loadAlarmList(
        context: Context, ids: String, flag: String, time: String,
        startTime: String, endTime: String, type: Int
    ) {

        if (isViewAttached) {
            model.loadAlarmStatistics(
                context, ids, flag, time,
                startTime, endTime, type,
                object : AlarmCallback<Any>{
                    override fun onGeneralAlarm(
                        requestStatus: String,
                        remarks: String,
                        json: GeneralAlarmJson?,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                    }

                    override fun onAlarm(
                        requestStatus: String,
                        remarks: String,
                        json: AlarmJson?,
                        list: MutableList<CarAlarmBean>?
                    ) {
                        view.showAlarmList(requestStatus, remarks, json, list)
                    }
                }
            )
        }
    }

}
