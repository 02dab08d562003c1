/*
 * Turns the raw JSON string of the monitor-billing request into MonitorBillingBean objects held in
 * the owning MonitorModel, then reports the outcome through the optional MonitorCallback.
 * MonitorModel.loadMonitorBilling creates one instance per request and passes itself in, so the
 * parsed rows land in that model's shared billingBeans list. The listener receives that list with
 * code "200". A non-200 body, a parse exception or a transport error is reported as "500" with a
 * null list.
 */
package app.model

import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.rennero.xlyk.app.my.json.MonitorBillingJson
import app.callback.MonitorCallback
import app.util.GsonUtil
import app.util.Logger
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class MonitorBillingCallback
(private val listener: MonitorCallback<Any>?, private val model: MonitorModel) : SimpleCallBack<String?>() {
    override fun onSuccess(s: String?) {
        Logger.debug("MonitorModel", "监控账单月份--$s")
        // Cleared before parsing, so after any failure the list is empty rather than still holding
        // rows from an earlier filter.
        model.billingBeans.clear()
        try {
            val monitorBillJson: MonitorBillingJson? = GsonUtil.fromJson2(s, MonitorBillingJson::class.java)
            val code: Int? = monitorBillJson?.code
            if (monitorBillJson == null || code != 200) {
                listener?.onBillingResponse("500", "", null)
                return
            }
            // A missing rows array counts as zero, which still reports "200" with an empty list.
            val count: Int = monitorBillJson.rows?.size ?: 0
            for (i in 0 until count) {
                val billingBean = MonitorBillingBean()
                // Calling toString on a nullable value gives the text "null" when the row or field
                // is absent, so id, monitorContractTerm and payStatus are never Kotlin null.
                billingBean.id = monitorBillJson.rows?.get(i)?.id.toString()
                billingBean.licensePlateNumber = monitorBillJson.rows?.get(i)?.licensePlateNumber
                billingBean.startTime = monitorBillJson.rows?.get(i)?.startTime
                billingBean.monitorContractTerm = monitorBillJson.rows?.get(i)?.monitorContractTerm.toString()
                billingBean.totalAmount = monitorBillJson.rows?.get(i)?.totalAmount
                billingBean.unpaidAmount = monitorBillJson.rows?.get(i)?.unpaidAmount
                billingBean.payStatus = monitorBillJson.rows?.get(i)?.payStatus.toString()
                model.billingBeans.add(billingBean)
            }
            listener?.onBillingResponse("200", "", model.billingBeans)
        } catch (e: Exception) {
            listener?.onBillingResponse("500", "", null)
            Logger.debug("MonitorModel", "监控账单明细Json解析失败")
        }
    }

    override fun onError(e: ApiException) {
        listener?.onBillingResponse("500", "", null)
    }
}
