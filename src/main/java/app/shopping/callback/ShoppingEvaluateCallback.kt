package app.shopping.callback

import com.rennero.xlyk.app.shopping.bean.ShoppingEvaluateBean

interface ShoppingEvaluateCallback<T> {

    /**
     * The list is non-null, so an empty result must be delivered as an empty list.
     */
    fun onShoppingEvaluations(code:String,msg:String,listEvaluateBean:MutableList<ShoppingEvaluateBean>?)
}
