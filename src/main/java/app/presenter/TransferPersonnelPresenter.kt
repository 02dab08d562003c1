/*
 * Fetches lists of people for a transfer through TransferPersonnelModel and passes them to
 * TransferPersonnelView. Both methods return without a request when isViewAttached is false. The
 * two requests use the same TransferCallback type, which has two result methods. Each request's
 * callback forwards only the method tied to that request, so the loaded list and the search
 * results reach different view methods.
 */
package app.presenter

import android.content.Context
import app.model.TransferPersonnelModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean
import listener.TransferCallback
import contract.TransferPersonnelView

class TransferPersonnelPresenter(private val view: TransferPersonnelView) :
    BasePresenter<TransferPersonnelView?>(view) {
    private val model = TransferPersonnelModel()

    // 获取
    fun loadTransferPersonnel(context: Context) {
        if (isViewAttached) {
            // Only onBalanceResult is forwarded. An onRelatedResult reply to this request is dropped.
            model.loadBalanceTransferors(context, object : TransferCallback<Any> {
                override fun onRelatedResult(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                }

                override fun onBalanceResult(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                    // The balance result lands in onRecentListResult, while search results land in
                    // onPersonnelListResult. Both pass the list through as is, null included.
                    view.onRecentListResult(requestStatus, remarks, list)
                }

            })
        }
    }

    fun searchTransferPersonnel(context: Context, keyWord: String, pageNum: String, pageSize: String) {
        if (isViewAttached) {
            // Keyword and paging strings pass through unchanged. Only onRelatedResult reaches the view;
            // onBalanceResult from this request is ignored.
            model.searchPersonnel(context, keyWord, pageNum, pageSize, object : TransferCallback<Any> {
                override fun onRelatedResult(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                    view.onPersonnelListResult(requestStatus, remarks, list)
                }

                override fun onBalanceResult(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                }
            })
        }
    }
}
