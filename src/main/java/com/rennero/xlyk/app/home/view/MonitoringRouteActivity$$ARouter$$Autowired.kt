package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the screen's @Autowired fields from its extras ("licensePlateNumber", strings; a missing one gives null). */
class `MonitoringRouteActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MonitoringRouteActivity
    substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
  }
}
