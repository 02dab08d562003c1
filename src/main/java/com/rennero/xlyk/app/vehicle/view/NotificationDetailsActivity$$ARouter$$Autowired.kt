/*
 * Fills five string fields of NotificationDetailsActivity from its intent extras each time the
 * router calls inject.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the screen's @Autowired fields from its extras ("carId", "licensePlate", "companyName", "selectStartTime", "selectEndTime", strings; a missing one gives null). */
class `NotificationDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NotificationDetailsActivity
    substitute.carId = substitute.intent.getStringExtra("carId")
    substitute.licensePlate = substitute.intent.getStringExtra("licensePlate")
    substitute.companyName = substitute.intent.getStringExtra("companyName")
    // The start and end times are copied as given, and nothing here checks their format or that
    // start comes before end.
    substitute.selectStartTime = substitute.intent.getStringExtra("selectStartTime")
    substitute.selectEndTime = substitute.intent.getStringExtra("selectEndTime")
  }
}
