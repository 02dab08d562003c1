package app.presenter

import android.content.Context
import app.model.TransferPersonnelModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean
import app.callback.TransferCallback
import app.view.TransferPersonnelView

/**
 * TransferCallback has two outcomes. Each method forwards only its own one, so loaded and searched
 * lists go to separate view handlers.
 */
class TransferPersonnelPresenter(private val view: TransferPersonnelView) :
    BasePresenter<TransferPersonnelView?>(view) {
    private val model = TransferPersonnelModel()

    // 获取
    fun loadTransferPersonnel(context: Context) {
        if (isViewAttached) {
            // Only onLoaded is forwarded. An onSearched reply to this request is dropped.
            model.loadBalanceTransferors(context, object : TransferCallback<Any?> {
                override fun onSearched(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                }

                override fun onLoaded(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                    view.onTransferPersonnelLoaded(requestStatus, remarks, list)
                }

            })
        }
    }

    fun searchTransferPersonnel(context: Context, keyWord: String, pageNum: String, pageSize: String) {
        if (isViewAttached) {
            // Keyword and paging strings pass through unchanged. Only onSearched reaches the view;
            // onLoaded from this request is ignored.
            model.searchPersonnel(context, keyWord, pageNum, pageSize, object : TransferCallback<Any?> {
                override fun onSearched(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                    view.onTransferPersonnelSearched(requestStatus, remarks, list)
                }

                override fun onLoaded(
                    requestStatus: String,
                    remarks: String,
                    list: List<TransferPersonnelBean>?
                ) {
                }
            })
        }
    }
}
