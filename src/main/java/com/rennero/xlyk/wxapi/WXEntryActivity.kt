package com.rennero.xlyk.wxapi

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import app.util.SpUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.ContentEvent
import event.PayloadEvent
import org.greenrobot.eventbus.EventBus

/**
 * Started by the WeChat OpenSDK with WeChat's answer. The code of a granted sign-in (SendAuth) goes
 * on to the screen that asked: both ask alike, LoginActivity (PayloadEvent) while no one is signed
 * in, SettingUserActivity (ContentEvent) to bind WeChat for the signed-in user.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val signedIn = !TextUtils.isEmpty(SpUtil.getString2(this, "Authorization", ""))
            EventBus.getDefault().post(if (signedIn) ContentEvent(resp.code) else PayloadEvent(resp.code))
        }
    }
}
