/*
 * Fetches alarm details for the given ids, ADAS type and time window through AlarmDetailsModel and
 * forwards the resulting list, which may be null, to AlarmDetailsView. The request is sent only
 * while the view is attached.
 */
package app.home.presenter

import android.content.Context
import app.callback.AlarmDetailsCallback
import app.certificate.AlarmDetailsModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.bean.AlarmDetailsBean
import views.AlarmDetailsView

class AlarmDetailsPresenter(private val view:AlarmDetailsView):BasePresenter<AlarmDetailsView>(view) {
    private val model: AlarmDetailsModel = AlarmDetailsModel()

    /**
     * All five arguments are passed to queryAlarmDetails as given, and no range or format check is
     * made here.
     */
    fun loadAlarmDetails(
        context: Context,
        ids: String,
        adasType: String,
        startTime: String,
        endTime: String
    ) {
        if (isViewAttached) {
            model.queryAlarmDetails(
                context, ids, adasType, startTime, endTime, object : AlarmDetailsCallback<Any>{
                    override fun onAlarmDetails(
                        requestStatus: String,
                        remarks: String,
                        list: List<AlarmDetailsBean>?
                    ) {
                        view.showAlarmDetailsList(requestStatus, remarks, list)
                    }
                }
            )
        }
    }
}
