/*
 * Declares the three results the monitoring renewal screen receives, each led by the request's
 * status and remarks.
 */
package monitor

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.MonitorBillingBean

/** The monitoring renewal screen. */
interface MonitorBillingView : MvpView<AppCompatActivity> {

    fun onBillingLoaded(requestStatus: String, remarks: String, list: List<MonitorBillingBean>?)

    fun onOrderPreviewLoaded(requestStatus: String, remarks: String, bean: OrderPreviewJson?)

    /**
     * data and id are non-null lists, unlike the nullable payloads of the other two results.
     */
    fun onCompanyListLoaded(requestStatus: String, remarks: String, data: List<String>, id: List<String>)
}
