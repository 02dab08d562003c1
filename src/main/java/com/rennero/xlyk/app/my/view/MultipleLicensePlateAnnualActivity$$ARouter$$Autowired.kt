package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Found by the router through its class name; copies the route extras onto the screen. An
 * extra that is absent leaves the field as it is.
 */
class `MultipleLicensePlateAnnualActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MultipleLicensePlateAnnualActivity
        val extras = substitute.intent.extras ?: return
        substitute.licensePlateNumber = extras.getString("licensePlateNumber", substitute.licensePlateNumber)
        substitute.month = extras.getString("month", substitute.month)
        substitute.annualState = extras.getString("annualState", substitute.annualState)
        substitute.companiesId = extras.getString("companiesId", substitute.companiesId)
    }
}
