package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Found by the router through its class name; copies the "monthEndTime", "expireFlag", "companyName" extras onto the screen. An
 * extra that is absent leaves the field as it is.
 */
class `RenewalDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RenewalDetailsActivity
        val extras = substitute.intent.extras ?: return
        substitute.monthEndTime = extras.getString("monthEndTime", substitute.monthEndTime)
        substitute.expireFlag = extras.getString("expireFlag", substitute.expireFlag)
        substitute.companyName = extras.getString("companyName", substitute.companyName)
    }
}
