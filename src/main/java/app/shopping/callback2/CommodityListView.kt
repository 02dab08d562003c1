package app.shopping.callback2

import androidx.appcompat.app.AppCompatActivity
import app.expandable.CardGroup
import app.expandable.CardItem
import app.mvp.MvpView
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import java.util.HashMap

//商品列表相关的
interface CommodityListView:MvpView<AppCompatActivity>{
    /**
     * groupList and childList are null on failure, like the payloads elsewhere; childList
     * maps String keys to CardItem lists.
     */
    fun showCategoryList(resultCode: String, message: String, groupList: List<CardGroup>?, childList: HashMap<String, List<CardItem>>?)

    /**
     * data is a non-null String.
     */
    fun showCommodityMessage(resultCode: String, message: String, data: String)

    /**
     * 查询商品信息
     */
    fun showCommodityInfo(resultCode: String,message:String,data: CommodityDetailsJson?)

    fun showListError(resultCode: String, message: String)
    fun showListStatus(resultCode: String, message: String)


}
