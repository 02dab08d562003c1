/*
 * Fills the activity's carId and licensePlate fields from the launching intent's string extras of
 * the same names when ARouter injection runs for it.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MonitoringAlarmDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast fails for any other target, and an absent extra sets the field to null.
        val substitute = target as MonitoringAlarmDetailsActivity
        substitute.carId = substitute.getIntent().getStringExtra("carId")
        substitute.licensePlate = substitute.getIntent().getStringExtra("licensePlate")
    }
}
