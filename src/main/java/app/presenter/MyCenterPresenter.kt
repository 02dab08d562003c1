/*
 * Connects the user-centre screen to MyCenterModel: a screen calls a public method, the model runs
 * the request, and the result reaches one MyCenterView method through an anonymous
 * MyCenterCallback. The presenter keeps no state beyond the model and the view it was built with,
 * so calls may come in any order and several can be pending at once. Seven of the eight public
 * methods ask isViewAttached before starting; queryPhoneChangePresenter starts its request without
 * that check. No callback checks the view again, so a result that arrives later is still passed to
 * the same view object.
 */
package app.presenter

import android.content.Context
import callback.MyCenterCallback
import app.model.MyCenterModel
import app.mvp.BasePresenter
import app.view.MyCenterView
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.app.my.json.BillingManagementJson
import com.rennero.xlyk.app.my.json.OrderNumJson
import com.rennero.xlyk.app.my.json.QueryBingWx
import com.rennero.xlyk.login.json.UserInfoJson

/**
 * Presenter for the user-centre screen. Each public method starts one request on MyCenterModel
 * with a new MyCenterCallback. That callback implements every method but forwards only one of them
 * to the view, so a result arriving through any other method is dropped.
 */
class MyCenterPresenter(private val view:MyCenterView):BasePresenter<MyCenterView>(view) {
    /**
     * One model instance is created with the presenter and used by every request it starts. Each
     * request gets its own callback object, so results are told apart only by which callback
     * method the model invokes, not by any shared field.
     */
    private val model = MyCenterModel()
    //获取用户信息
    fun loadUserInfo(context: Context){
        // The attachment check runs once, when the request is started. If it fails, no request is
        // made and the view never hears back.
        if (isViewAttached())
            model.getClientInfo(context,object :MyCenterCallback<Any>{
                override fun onStatus(requestStatus: String, remarks: String?) {
                }

                override fun onCaptcha(requestStatus: String, remarks: String) {
                }

                override fun onLogin(requestStatus: String, remarks: String) {
                }

                override fun onAccountBalance(
                    requestStatus: String,
                    remarks: String,
                    json: AccountBalanceJson?
                ) {
                }

                override fun onWxBinding(
                    requestStatus: String,
                    remarks: String?,
                    wx: QueryBingWx?
                ) {
                }

                override fun onBillingManagement(
                    requestStatus: String,
                    remarks: String,
                    json: BillingManagementJson?
                ) {
                }

                override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
                    // User data is read only from onUserInfo. json may be null and is passed on
                    // unchanged, so queryUserInfoView has to handle a null body.
                    view.queryUserInfoView(requestStatus,remarks,json)
                }

                override fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?) {

                }


            })

    }

    //绑定微信
    fun bindWechat(context: Context,code:String,unionId:String){
        // code and unionId are forwarded to bindWx without any check here, so empty strings are
        // sent as they are.
        if (isViewAttached())
            model.bindWx(context,code,unionId,object :MyCenterCallback<Any>{
                override fun onStatus(requestStatus: String, remarks: String?) {
                    // The binding result comes back through onStatus, which carries no body. Here
                    // remarks may be null, while onCaptcha and onLogin pass it as non-null.
                    view.showStatusMessage(requestStatus,remarks)
                }

                override fun onCaptcha(requestStatus: String, remarks: String) {
                }

                override fun onLogin(requestStatus: String, remarks: String) {
                }

                override fun onAccountBalance(
                    requestStatus: String,
                    remarks: String,
                    json: AccountBalanceJson?
                ) {
                }

                override fun onWxBinding(
                    requestStatus: String,
                    remarks: String?,
                    wx: QueryBingWx?
                ) {
                }

                override fun onBillingManagement(
                    requestStatus: String,
                    remarks: String,
                    json: BillingManagementJson?
                ) {
                }

                override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
                }

                override fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?) {
                }


            })
    }


    //发送验证码
     fun queryInfoPresenter(context: Context,captchaPhone:String){
         // The captcha is requested for captchaPhone only while the view is attached. The outcome
         // is only a status and remarks, with no body.
         if (isViewAttached()){
             model.sendPhoneCaptcha(context,captchaPhone,object :MyCenterCallback<Any>{
                 override fun onStatus(requestStatus: String, remarks: String?) {
                 }

                 override fun onCaptcha(requestStatus: String, remarks: String) {
                     // Only onCaptcha reaches the view. A reply that comes through onStatus or
                     // onLogin for this request is dropped.
                     view.queryInfoView(requestStatus,remarks)
                 }

                 override fun onLogin(requestStatus: String, remarks: String) {
                 }

                 override fun onAccountBalance(
                     requestStatus: String,
                     remarks: String,
                     json: AccountBalanceJson?
                 ) {
                 }

                 override fun onWxBinding(
                     requestStatus: String,
                     remarks: String?,
                     wx: QueryBingWx?
                 ) {
                 }

                 override fun onBillingManagement(
                     requestStatus: String,
                     remarks: String,
                     json: BillingManagementJson?
                 ) {
                 }

                 override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
                 }

                 override fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?) {
                 }


             })
         }
    }

     //输入验证码登录
     fun queryPhoneChangePresenter(context: Context,phone:String,phoneCode:String){
         // phone and phoneCode go straight to verifyPhoneCode. The request starts whether or not
         // the view is attached.
         model.verifyPhoneCode(context,phone,phoneCode,object :MyCenterCallback<Any>{
             override fun onStatus(requestStatus: String, remarks: String?) {
             }

             override fun onCaptcha(requestStatus: String, remarks: String) {

             }

             override fun onLogin(requestStatus: String, remarks: String) {
                 // The verification result is read from onLogin. A model reply through onStatus or
                 // onCaptcha would leave the view with no answer, because those methods are empty
                 // here.
                 view.queryPhoneChangeView(requestStatus,remarks)
             }

             override fun onAccountBalance(
                    requestStatus: String,
                    remarks: String,
                    json: AccountBalanceJson?
             ) {
             }

             override fun onWxBinding(
                 requestStatus: String,
                 remarks: String?,
                 wx: QueryBingWx?
             ) {
             }

             override fun onBillingManagement(
                 requestStatus: String,
                 remarks: String,
                 json: BillingManagementJson?
             ) {
             }

             override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
             }

             override fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?) {
             }


         })

     }

    /**
     * 查询微信绑定状态
     */
    fun queryWxBound(context: Context,code: String){
        // The code is forwarded to queryWxBinding unchanged. Only the onWxBinding reply is used.
        if (isViewAttached()){
            model.queryWxBinding(context,code,object :MyCenterCallback<Any>{
                override fun onStatus(requestStatus: String, remarks: String?) {
                }

                override fun onCaptcha(requestStatus: String, remarks: String) {
                }

                override fun onLogin(requestStatus: String, remarks: String) {
                }

                override fun onAccountBalance(
                    requestStatus: String,
                    remarks: String,
                    json: AccountBalanceJson?
                ) {
                }

                override fun onWxBinding(
                    requestStatus: String,
                    remarks: String?,
                    wx: QueryBingWx?
                ) {
                    // remarks and wx may both be null and are handed over unchanged.
                    // queryWxBoundView must handle a missing binding record as well as a missing
                    // message.
                    view.queryWxBoundView(requestStatus,remarks,wx)
                }

                override fun onBillingManagement(
                    requestStatus: String,
                    remarks: String,
                    json: BillingManagementJson?
                ) {
                }

                override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
                }

                override fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?) {
                }


            })
        }
    }

    /**
     * 获取订单数量
     */
    fun loadOrderNum(context: Context){
        // getOrderCount takes only the context, so which orders are counted is decided by the
        // model and not by this presenter.
        if (isViewAttached()){
            model.getOrderCount(context,object :MyCenterCallback<Any>{
                override fun onStatus(requestStatus: String, remarks: String?) {
                }

                override fun onCaptcha(requestStatus: String, remarks: String) {
                }

                override fun onLogin(requestStatus: String, remarks: String) {
                }

                override fun onAccountBalance(
                    requestStatus: String,
                    remarks: String,
                    json: AccountBalanceJson?
                ) {
                }

                override fun onWxBinding(
                    requestStatus: String,
                    remarks: String?,
                    wx: QueryBingWx?
                ) {
                }

                override fun onBillingManagement(
                    requestStatus: String,
                    remarks: String,
                    json: BillingManagementJson?
                ) {
                }

                override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
                }

                override fun onOrderNum(
                    requestStatus: String,
                    remarks: String,
                    json: OrderNumJson?
                ) {
                    // Order counts reach the view only through onOrderNum. json may be null and is
                    // not checked here.
                    view.queryOrderNumView(requestStatus,remarks,json)
                }


            })
        }
    }
    /**
     * 获取余额账户
     */
    fun loadAccountBalance(context: Context){
        // The balance request takes only the context. Its result is read from onAccountBalance
        // alone.
        if (isViewAttached()){
            model.getAccountBalance(context,object :MyCenterCallback<Any>{
                override fun onStatus(requestStatus: String, remarks: String?) {
                }

                override fun onCaptcha(requestStatus: String, remarks: String) {
                }

                override fun onLogin(requestStatus: String, remarks: String) {
                }

                override fun onAccountBalance(
                    requestStatus: String,
                    remarks: String,
                    json: AccountBalanceJson?
                ) {
                    // A null json is passed to the view as well, together with the status and
                    // remarks.
                    view.loadAccountBalanceView(requestStatus,remarks,json)
                }

                override fun onWxBinding(
                    requestStatus: String,
                    remarks: String?,
                    wx: QueryBingWx?
                ) {
                }

                override fun onBillingManagement(
                    requestStatus: String,
                    remarks: String,
                    json: BillingManagementJson?
                ) {
                }

                override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
                }

                override fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?) {
                }


            })
        }
    }
    /**
     * 借贷
     */
    fun loadBillingManagement(context: Context){
        // The model call is getStatistics, but its result is read from onBillingManagement. A
        // reply through any other callback method is discarded.
        if (isViewAttached()){
            model.getStatistics(context,object :MyCenterCallback<Any>{
                override fun onStatus(requestStatus: String, remarks: String?) {
                }

                override fun onCaptcha(requestStatus: String, remarks: String) {
                }

                override fun onLogin(requestStatus: String, remarks: String) {
                }

                override fun onAccountBalance(
                    requestStatus: String,
                    remarks: String,
                    json: AccountBalanceJson?
                ) {
                }

                override fun onWxBinding(
                    requestStatus: String,
                    remarks: String?,
                    wx: QueryBingWx?
                ) {
                }

                override fun onBillingManagement(
                    requestStatus: String,
                    remarks: String,
                    json: BillingManagementJson?
                ) {
                    // json may be null and is forwarded unchanged to queryBillingManagementView.
                    view.queryBillingManagementView(requestStatus,remarks,json)
                }

                override fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?) {
                }

                override fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?) {
                }


            })
        }
    }
}
