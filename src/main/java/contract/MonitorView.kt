package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.bean.MonitorBillingBean

/**
 * The two monitoring screens served by MonitorPresenter. MonitorActivity implements the *Loaded
 * results, which the presenter calls; Monitor2Activity names them *Result, and each *Loaded result
 * is passed on to its *Result name unless a screen implements it.
 */
interface MonitorView : MvpView<AppCompatActivity> {

    fun onMonitorListLoaded(requestStatus: String, remarks: String, list: MutableList<MonitorBean>?) =
        onMonitorListResult(requestStatus, remarks, list)

    fun onMonitorBillingLoaded(requestStatus: String, remarks: String, list: MutableList<MonitorBillingBean>?) =
        onBillingResult(requestStatus, remarks, list)

    fun onOrderPreviewLoaded(requestStatus: String, remarks: String, json: OrderPreviewJson?) =
        onOrderPreviewResult(requestStatus, remarks, json)

    fun onMonitorUserLoaded(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>) =
        onCompanyListResult(requestStatus, remarks, data, id)

    fun onMonitorListResult(requestStatus: String, remarks: String, monitorBeans: List<MonitorBean>?) {}

    fun onBillingResult(requestStatus: String, remarks: String, billingBeans: List<MonitorBillingBean>?) {}

    fun onOrderPreviewResult(requestStatus: String, remarks: String, orderPreview: OrderPreviewJson?) {}

    fun onCompanyListResult(requestStatus: String, remarks: String, data: MutableList<String>, id: MutableList<String>) {}
}
