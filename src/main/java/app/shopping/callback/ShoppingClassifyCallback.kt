/*
 * Declares hooks for search results, category lists, a coupon description and failure, and each
 * list arrives as a mutable, nullable list.
 */
package app.shopping.callback

import com.rennero.xlyk.app.shopping.bean.ShoppingClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.json.CouponDescJson

/**
 * Payloads are null when a request fails. Errors also arrive through onFailure, with code and message.
 */
interface ShoppingClassifyCallback<T> {

    fun onShoppingSearchResults(code:String,msg:String,data:MutableList<ShoppingSearchBean>?)

    fun onFailure(code:String,msg:String)

    fun onClassifications(code:String,msg:String,data:MutableList<ShoppingClassifyBean>?)

    fun onOneClassifications(code:String,msg:String,data:MutableList<ShoppingOneClassifyBean>?)

    /**
     * Has exactly the same signature as onOneClassifications, so only the method that runs tells
     * the two results apart.
     */
    fun onOneClassificationsUpdated(code:String,msg:String,data:MutableList<ShoppingOneClassifyBean>?)

    fun onCouponDesc(code:String,msg:String,data:CouponDescJson?)
}
