/*
 * A single callback that delivers product reviews as a nullable mutable list, along with a result
 * code and message.
 */
package app.shopping.callback2

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.shopping.bean.ShoppingEvaluateBean

//商品评价相关的
interface ShoppingEvaluateView:MvpView<AppCompatActivity>{


    fun showEvaluates(resultCode: String, message: String, evaluates:MutableList<ShoppingEvaluateBean>?)


}
