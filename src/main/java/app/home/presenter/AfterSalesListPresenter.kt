/*
 * Requests the after-sales list through AfterSalesListModel and passes the model's status, remarks
 * and possibly null list straight on to AfterSalesListView. The request is sent only while the
 * view is attached, and the callback does not check attachment again.
 */
package app.home.presenter

import android.content.Context
import app.callback.AfterSalesListCallback
import app.certificate.AfterSalesListModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.bean.AfterSalesListBean
import views.AfterSalesListView

class AfterSalesListPresenter(private val view: AfterSalesListView ):BasePresenter<AfterSalesListView>(view) {

    private val model: AfterSalesListModel = AfterSalesListModel()

    /**
     * plate, flag and companyIdList are passed to queryAfterSalesList exactly as given.
     */
    fun loadAfterSalesList(context: Context, plate:String, flag:Boolean, companyIdList:String) {
        if (isViewAttached) {
            model.queryAfterSalesList(context, plate, flag, companyIdList, object : AfterSalesListCallback<Any>{
                override fun onAfterSalesList(
                    requestStatus: String,
                    remarks: String,
                    list: MutableList<AfterSalesListBean>?
                ) {
                    view.showAfterSalesList(requestStatus, remarks, list)
                }
            })
        }

    }
}
