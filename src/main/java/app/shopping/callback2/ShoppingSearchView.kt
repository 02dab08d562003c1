/*
 * Callbacks for a search screen on an AppCompatActivity: first-level categories, search items and
 * search classifies, each with a result code, a message and a nullable list. Failure of the
 * category query has its own method, which still takes the category list.
 */
package app.shopping.callback2

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchClassifyBean

//商品列表相关的
interface ShoppingSearchView:MvpView<AppCompatActivity>{
    fun showOneClassifyResult(resultCode: String, message: String,oneClassifyList: List<ShoppingOneClassifyBean>?)

    fun showSearchItems(resultCode: String, message: String,searchList:List<ShoppingSearchBean>?)

    fun showOneClassifyFailure(resultCode: String, message: String,oneClassifyList: List<ShoppingOneClassifyBean>?)

    fun showSearchClassifies(resultCode: String, message: String, classifyList: List<ShoppingSearchClassifyBean>?);
}
