/*
 * Receives shopping search results as a nullable mutable list, plus a generic JsonBean result
 * through a separate callback.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.JsonBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean

interface ShoppingSearchView : MvpView<AppCompatActivity>{

    fun showShoppingSearch(code: String, message: String, list: MutableList<ShoppingSearchBean>?)

    fun showJsonBean(code: String, message: String, bean: JsonBean?)

}
