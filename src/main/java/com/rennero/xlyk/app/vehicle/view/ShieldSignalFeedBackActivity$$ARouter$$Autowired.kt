package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShieldSignalFeedBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShieldSignalFeedBackActivity
        // The extra keys must match the @Autowired names exactly.
        substitute.faultId = substitute.intent.getStringExtra("faultId")
        substitute.devInstallCompany = substitute.intent.getStringExtra("devInstallCompany")
        substitute.feedback = substitute.intent.getStringExtra("feedback")
    }

}
