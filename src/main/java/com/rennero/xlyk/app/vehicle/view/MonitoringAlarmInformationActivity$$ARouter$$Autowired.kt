package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the screen's @Autowired fields from its extras ("licensePlate", strings; a missing one gives null). */
class `MonitoringAlarmInformationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MonitoringAlarmInformationActivity
    substitute.licensePlate = substitute.intent.getStringExtra("licensePlate")
  }
}
