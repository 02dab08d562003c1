/*
 * Callbacks for a category and search screen, typed on FragmentActivity instead of
 * AppCompatActivity. They deliver second-level and first-level category lists, search results and
 * coupon descriptions, each with a result code, a message and a nullable payload.
 */
package app.shopping.callback2

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.shopping.bean.ShoppingClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.json.CouponDescJson

interface ShoppingClassifyView:MvpView<FragmentActivity>{
    fun showClassifyList(resultCode: String, message: String, twoClassifyList: List<ShoppingClassifyBean>?)

    fun showOneClassifyList(resultCode: String, message: String, oneClassifyList: List<ShoppingOneClassifyBean>?)

    fun showSearchResults(resultCode: String, message: String,searchList:List<ShoppingSearchBean>?)

    /**
     * The failure callback still accepts the first-level list type, so a list can travel with the
     * failure.
     */
    fun showOneClassifyError(resultCode: String, message: String,oneClassifyList: List<ShoppingOneClassifyBean>?)

    /**
     * Unlike showOneClassifyError, this one carries no payload.
     */
    fun showClassifyError(resultCode: String, message: String)

    fun showCouponDesc(resultCode: String, message: String,data: CouponDescJson?)
}
