/*
 * Sends commodity-detail, phone-binding, cart-count and captcha requests to a ShoppingModel and
 * passes chosen outcomes to a CommodityDetailsView. Each public method checks attachment and
 * starts one model call with an anonymous CommodityDetailsCallback. Every callback implements all
 * four outcomes but forwards just one of them to a view method, and it checks attachment again
 * before doing so. The model instance is shared by all requests, and the presenter keeps no
 * per-request state.
 */
package app.payment.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.shopping.callback.CommodityDetailsCallback
import app.shopping.callback2.CommodityDetailsView
import app.shopping.model.ShoppingModel
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsBannerBean
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsImgBean
import com.rennero.xlyk.app.shopping.bean.RecommendingGoodsBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson

class CommodityDetailsPresenter(view: CommodityDetailsView) : BasePresenter<CommodityDetailsView>(view) {
    /**
     * This is a non-null reference to the constructor argument. The callbacks call it directly, so
     * the view!! below cannot throw, and they do so only while the view is attached.
     */
    private val view: CommodityDetailsView = view

    /**
     * Built once with the presenter and reused by all four request methods, each of which supplies
     * its own callback.
     */
    private val model: ShoppingModel = ShoppingModel()

    /**
     * 载入商城信息
     */
    fun getCommodityDetails(context: Context, shoppingId: String) {
        // Attachment is checked here, before the request is sent, and again in the callback, so a
        // result that arrives after the screen is destroyed is dropped.
        if (isViewAttached()) {
            // Only onCommodityDetails is forwarded. It carries the parsed json and three lists
            // (banners, images, recommended goods), each nullable and passed on untouched. The
            // onNoData, onFailure and onEmpty outcomes reach no view method.
            model?.getGoodsDetail(
                context,
                shoppingId,
                object : CommodityDetailsCallback<Any> {
                    override fun onNoData(
                        requestStatus: String,
                        remarks: String) {
                    }
                    override fun onFailure(requestStatus: String, remarks: String?) {}
                    override fun onCommodityDetails(
                        requestStatus: String,
                        remarks: String,
                        json: CommodityDetailsJson?,
                        bannerList: List<CommodityDetailsBannerBean>?,
                        imgList: List<CommodityDetailsImgBean>?,
                        recommendList: List<RecommendingGoodsBean>?
                    ) {
                        // The this@ label selects the presenter's non-null view field inside the
                        // anonymous callback. The json and the three lists go to the view in the
                        // same order the callback received them.
                        if (isViewAttached()) this@CommodityDetailsPresenter.view!!.showCommodityDetails(
                            requestStatus,
                            remarks, json,
                            bannerList, imgList,recommendList
                        )
                    }
                    override fun onEmpty(requestStatus: String, remarks: String) {}
                })
        }
    }

    /**
     * 绑定手机
     */
    fun bindPhone(context: Context, phone: String, phoneCode: String) {
        if (isViewAttached()) {
            // The phone number and the entered code are both sent to equalsVerificationCode. The
            // only result that reaches the view is onNoData, which is routed to showCollectResult.
            // Success details and failures produce no view call.
            model?.equalsVerificationCode(
                context,
                phone,
                phoneCode,
                object : CommodityDetailsCallback<Any> {
                    override fun onNoData(requestStatus: String, remarks: String) {
                        if (isViewAttached()) view!!.showCollectResult(requestStatus, remarks)
                    }
                    override fun onFailure(requestStatus: String, remarks: String?) {}
                    override fun onEmpty(requestStatus: String, remarks: String) {}
                    override fun onCommodityDetails(
                        requestStatus: String,
                        remarks: String,
                        json: CommodityDetailsJson?,
                        bannerList: List<CommodityDetailsBannerBean>?,
                        imgList: List<CommodityDetailsImgBean>?,
                        recommendList: List<RecommendingGoodsBean>?
                    ) {
                    }
                })
        }
    }

    /**
     * 载入用户信息
     */
    fun getCartCount(context: Context, userId: String) {
        if (isViewAttached()) {
            // Only onFailure is forwarded, to showCommodityError. Its remarks may be null and is
            // passed as is. The cart count itself comes through none of the forwarded outcomes, so
            // this method yields no success result to the view.
            model?.getCartAmount(
                context,
                userId,
                object : CommodityDetailsCallback<Any> {
                    override fun onNoData(requestStatus: String, remarks: String) {}
                    override fun onFailure(requestStatus: String, remarks: String?) {
                        if (isViewAttached()) view!!.showCommodityError(requestStatus, remarks)
                    }
                    override fun onCommodityDetails(
                        requestStatus: String,
                        remarks: String,
                        json: CommodityDetailsJson?,
                        bannerList: List<CommodityDetailsBannerBean>?,
                        imgList: List<CommodityDetailsImgBean>?,
                        recommendList: List<RecommendingGoodsBean>?
                    ) {
                    }
                    override fun onEmpty(requestStatus: String, remarks: String) {}
                })
        }
    }

    /**
     * Asks the model to send a captcha to the given phone. Only the onEmpty outcome is forwarded,
     * to showAddCartResult, and only while the view is attached.
     */
    fun sendCode(context: Context,captchaPhone: String){
        if (isViewAttached()) {
            model?.sendCaptcha(
                context,
                captchaPhone,
                object : CommodityDetailsCallback<Any> {
                    override fun onNoData(requestStatus: String, remarks: String) {}

                    override fun onFailure(requestStatus: String, remarks: String?) {}

                    override fun onEmpty(requestStatus: String, remarks: String) {
                        if (isViewAttached()) view!!.showAddCartResult(requestStatus, remarks)
                    }
                    override fun onCommodityDetails(
                        requestStatus: String,
                        remarks: String,
                        json: CommodityDetailsJson?,
                        bannerList: List<CommodityDetailsBannerBean>?,
                        imgList: List<CommodityDetailsImgBean>?,
                        recommendList: List<RecommendingGoodsBean>?
                    ) {
                    }
                })
        }
    }
}
