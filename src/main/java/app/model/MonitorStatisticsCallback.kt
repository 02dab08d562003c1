/*
 * Parses the monthly monitoring-statistics response into MonitorBean rows in the owning
 * MonitorModel's monitorBeans list and reports the result to the optional MonitorCallback.
 * loadMonitorStatistics creates one instance per request. showDialog mirrors whether that call
 * opened MonitorModel.waitDialog, so the dialog is dismissed on success and on error only when
 * this request opened it. A non-200 code, a parse exception or a transport error each yield "500"
 * with a null list.
 */
package app.model

import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.json.DataMonitor
import com.rennero.xlyk.app.my.json.MonitorJson
import app.callback.MonitorCallback
import app.util.GsonUtil
import app.util.Logger
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class MonitorStatisticsCallback
(private val showDialog: Boolean, private val model: MonitorModel , private val listener: MonitorCallback<Any>?) : SimpleCallBack<String?>() {
    override fun onSuccess(s: String?) {
        if (showDialog){
            model.waitDialog?.doDismiss()
        }
        Logger.debug("MonitorModel", "监控账单月份--$s")
        // Cleared before parsing, so a failed response leaves no stale months in the list.
        model.monitorBeans.clear()
        try {
            val statisticsJson: MonitorJson? = GsonUtil.fromJson2(s, MonitorJson::class.java)
            val code: Int? = statisticsJson?.code
            if (statisticsJson == null || code != 200) {
                listener?.onStatisticsResponse("500", "", null)
                return
            }
            val count: Int = statisticsJson.data.size
            for (i in 0 until count) {
                val monitorBean = MonitorBean()
                val item: DataMonitor = statisticsJson.data[i]
                // The car count and month are turned into text, while the two amounts are assigned
                // unchanged from the parsed item.
                monitorBean.totalCarCount = item.total_car_count.toString()
                monitorBean.totalAmount = item.total_amount
                monitorBean.unpaidAmount = item.unpaid_amount
                monitorBean.billMonth = item.bill_month.toString()
                model.monitorBeans.add(monitorBean)
            }
            // The listener receives the model's own list instance, which the next statistics
            // response will clear and refill.
            listener?.onStatisticsResponse("200", "", model.monitorBeans)
        } catch (e: Exception) {
            listener?.onStatisticsResponse("500", "", null)
            Logger.debug("MonitorModel", "监控账单月份Json解析失败")
        }
    }

    override fun onError(e: ApiException) {
        if (showDialog){
            model.waitDialog?.doDismiss()
        }
        listener?.onStatisticsResponse("500", "", null)
    }
}
