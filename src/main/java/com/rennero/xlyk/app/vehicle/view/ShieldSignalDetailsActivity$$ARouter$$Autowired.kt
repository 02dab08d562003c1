/*
 * Runs during ARouter injection and fills ShieldSignalDetailsActivity's licensePlate and
 * companyName from the launching intent's string extras of the same names; it also fetches the
 * SerializationService through ARouter navigation.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShieldSignalDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val targetContext:ShieldSignalDetailsActivity = `object` as ShieldSignalDetailsActivity
    targetContext.licensePlate = targetContext.intent.getStringExtra("licensePlate")
    targetContext.companyName = targetContext.intent.getStringExtra("companyName")
  }
}
