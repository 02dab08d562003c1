package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the screen's @Autowired fields from its extras ("ids", "adasType", "startTime", "endTime", strings; a missing one gives null). */
class `GeneralAlarmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GeneralAlarmActivity
    substitute.ids = substitute.intent.getStringExtra("ids")
    substitute.adasType = substitute.intent.getStringExtra("adasType")
    substitute.startTime = substitute.intent.getStringExtra("startTime")
    substitute.endTime = substitute.intent.getStringExtra("endTime")
  }
}
