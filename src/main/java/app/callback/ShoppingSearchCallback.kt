/*
 * Result hooks for a generic JSON bean and for a mutable, nullable list of search results.
 */
package app.callback

import base.bean.JsonBean

import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean

interface ShoppingSearchCallback<T> {
    fun onJsonResult(code:String,msg:String,data: JsonBean?)

    fun onShoppingSearchResults(code:String,msg:String,data:MutableList<ShoppingSearchBean>?)
}
