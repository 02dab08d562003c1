package app.callback

import com.rennero.xlyk.app.home.bean.AfterSalesListBean

interface AfterSalesListCallback<T> {

    /**
     * The list is null when the request fails.
     */
    fun onAfterSalesList(code:String,msg:String,listBeans:MutableList<AfterSalesListBean>?)
}
