package app.callback

import com.rennero.xlyk.app.home.bean.AfterSalesListBean

interface AfterSalesListCallback<T> {

    /**
     * The list type admits no null, so an empty result has to be passed as an empty list.
     */
    fun onAfterSalesList(code:String,msg:String,listBeans:List<AfterSalesListBean>)
}
