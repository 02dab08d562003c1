package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Found by the router through its class name; copies the "companyId" extra onto the screen. An
 * extra that is absent leaves the field as it is.
 */
class `CompanyMembersActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CompanyMembersActivity
        val extras = substitute.intent.extras ?: return
        substitute.companyId = extras.getString("companyId", substitute.companyId)
    }
}
