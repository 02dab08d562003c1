package app.shopping.callback

import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchClassifyBean

/**
 * Lists are null when a request fails. onOneClassifications and onOneClassificationsUpdated share one
 * signature, so only the method called tells them apart.
 */
interface ShoppingSearchClassifyCallback<T> {

    fun onSearchClassifications(code:String,msg:String,listBeans:MutableList<ShoppingSearchClassifyBean>?)

    fun onOneClassifications(code:String,msg:String,listBeans:MutableList<ShoppingOneClassifyBean>?)

    fun onOneClassificationsUpdated(code:String,msg:String,listBeans:MutableList<ShoppingOneClassifyBean>?)

    fun onShoppingSearchResults(code:String,msg:String,listBeans:MutableList<ShoppingSearchBean>?)
}
