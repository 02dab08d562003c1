/*
 * Handles the annual bill response by turning each returned row into a RenewalDetailsBean in the
 * list that RenewalDetailsModel owns. It uses the model's screenDialog only when showLoading says
 * one was opened. clearList decides whether new rows replace or extend the rows already held. The
 * listener gets "200" with the parsed JSON and the model's list, "500" for a bad code or a parse
 * exception, and "400" for transport errors.
 */
package app.model

import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import com.rennero.xlyk.app.my.bean.RenewalDetailsBean
import com.rennero.xlyk.app.my.json.RenewalDetailsJson
import com.rennero.xlyk.app.my.json.RowRenewal
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import callback.ListResultCallback

class AnnualBillCallBack(
    private val showLoading: Boolean,
    private val model: RenewalDetailsModel,
    private val listener: ListResultCallback<Any>,
    private val clearList: Boolean
) : SimpleCallBack<String>() {
    override fun onSuccess(s: String) {
        if (showLoading) model.screenDialog.doDismiss()
        Logger.log("AnnualFeeModel", "年费明细--$s")
        try {
            val renewalDetailsJson =
                GsonUtil.fromJson2(s, RenewalDetailsJson::class.java)
            val code = renewalDetailsJson?.code
            // A null result from fromJson2 or a missing code makes code null, so both report
            // "500", as does any other server code such as 401.
            if (code == null || code != 200) {
                listener?.onListResult("500", "", null, null)
            } else {
                // Clearing first makes a refresh show only this response; with clearList false the
                // rows are appended, so successive pages build up in one list.
                if (clearList) model.getRenewalDetails().clear()

                // Each row is cast to RowRenewal?, so a null row gives null fields, while a row of
                // another type throws ClassCastException and ends in the catch below.
                for (i in 0 until renewalDetailsJson.rows.size) {
                    val detailsBean = RenewalDetailsBean()
                    detailsBean.licensePlateNumber =
                        (renewalDetailsJson.rows[i] as RowRenewal?)?.licensePlateNumber
                    detailsBean.equipmentName =
                        (renewalDetailsJson.rows[i] as RowRenewal?)?.comboName
                    detailsBean.company = (renewalDetailsJson.rows[i] as RowRenewal?)?.companyName
                    detailsBean.time =
                        (renewalDetailsJson.rows[i] as RowRenewal?)?.expirationTime
                    detailsBean.price =
                        (renewalDetailsJson.rows[i] as RowRenewal?)?.totalAmount?.toDouble()
                    detailsBean.state =
                        (renewalDetailsJson.rows[i] as RowRenewal?)?.payStatus.toString()
                    detailsBean.id = (renewalDetailsJson.rows[i] as RowRenewal?)?.id.toString()

                    model.getRenewalDetails().add(detailsBean)
                }
                // The listener receives the model's own list rather than a copy, so later loads
                // with clearList true change what it holds.
                listener?.onListResult(
                    "200",
                    "",
                    renewalDetailsJson,
                    model.getRenewalDetails()
                )
            }
        } catch (e: Exception) {
            listener?.onListResult("500", "", null, null)
            Logger.log("AnnualFeeModel", "年费明细Json解析失败")
        }
    }

    /**
     * Transport failures report "400" and pick the message by checking connectivity at the moment
     * of failure.
     */
    override fun onError(e: ApiException) {
        if (showLoading) model.screenDialog.doDismiss()
        if (!NetworkUtils.isConnected(MyApplication.application)) {
            listener?.onListResult("400", "断网了，请检查网络设置", null, null)
        } else {
            listener?.onListResult("400", "服务器繁忙，请稍后重试", null, null)
        }
    }
}
