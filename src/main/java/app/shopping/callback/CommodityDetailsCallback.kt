/*
 * Declares hooks for failure, empty and no-data outcomes, plus one detail hook that delivers the
 * parsed JSON together with the banner, image and recommended-goods lists.
 */
package app.shopping.callback

import com.rennero.xlyk.app.shopping.bean.CommodityDetailsBannerBean
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsImgBean
import com.rennero.xlyk.app.shopping.bean.RecommendingGoodsBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson

interface CommodityDetailsCallback<T> {

    /**
     * Unlike the other hooks, this one takes a nullable message, so implementers must handle a
     * null msg.
     */
    fun onFailure(code: String, msg: String?)

    fun onEmpty(code: String, msg: String)

    fun onNoData(code: String, msg: String)

    /**
     * The JSON and the three lists are null when the request fails.
     */
    fun onCommodityDetails(
        code: String,
        msg: String,
        json: CommodityDetailsJson?,
        listBanner:List<CommodityDetailsBannerBean>?,
        listImg:List<CommodityDetailsImgBean>?,
        listGood:List<RecommendingGoodsBean>?,
    )
}
