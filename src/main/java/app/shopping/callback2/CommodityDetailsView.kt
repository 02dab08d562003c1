package app.shopping.callback2

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsBannerBean
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsImgBean
import com.rennero.xlyk.app.shopping.bean.RecommendingGoodsBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson

//商品详情相关的
interface CommodityDetailsView:MvpView<AppCompatActivity>{


    /**
     * 商品详情
     */
    fun showCommodityDetails(resultCode: String,message:String,data: CommodityDetailsJson?,
                             imglist:List<CommodityDetailsBannerBean>?,
                             shops:List<CommodityDetailsImgBean>?,
                             shopslist:List<RecommendingGoodsBean>?)

    /**
     * 收藏
     */
    fun showCollectResult(resultCode: String,message:String)

    /**
     * 加入购物车
     */
    fun showAddCartResult(resultCode: String, message: String)


    /**
     * 错误信息提示
     */
    fun showCommodityError(resultCode: String, message: String?)

}
