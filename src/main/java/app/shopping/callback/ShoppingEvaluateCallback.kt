package app.shopping.callback

import com.rennero.xlyk.app.shopping.bean.ShoppingEvaluateBean

interface ShoppingEvaluateCallback<T> {

    /**
     * The list is null when the request fails.
     */
    fun onShoppingEvaluations(code:String,msg:String,listEvaluateBean:MutableList<ShoppingEvaluateBean>?)
}
