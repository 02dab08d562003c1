package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Found by the router through its class name; copies the "monthEndTime", "companyName" extras onto the screen. An
 * extra that is absent leaves the field as it is.
 */
class `MonitorInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MonitorInfoActivity
        val extras = substitute.intent.extras ?: return
        substitute.monthEndTime = extras.getString("monthEndTime", substitute.monthEndTime)
        substitute.companyName = extras.getString("companyName", substitute.companyName)
    }
}
