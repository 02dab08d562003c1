/*
 * Copies the string extras faultId, devInstallCompany and feedback from the target activity's
 * launching intent into its matching fields when ARouter injects that activity.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShieldSignalFeedBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShieldSignalFeedBackActivity
        // Each assignment runs only when the extra is present, so a missing extra leaves the
        // field's declared default in place.
        substitute.intent.getStringExtra("faultId")?.let { substitute.faultId = it }
        substitute.intent.getStringExtra("devInstallCompany")?.let { substitute.devInstallCompany = it }
        substitute.intent.getStringExtra("feedback")?.let { substitute.feedback = it }
    }

}
