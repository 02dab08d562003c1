/*
 * Fills an AlarmAppealActivity's carId from the carId string extra of its launching intent. The
 * cast throws ClassCastException for any other target, and a missing extra sets carId to null.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlarmAppealActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as AlarmAppealActivity
        substitute.carId = substitute.intent.getStringExtra("carId")
    }
}
