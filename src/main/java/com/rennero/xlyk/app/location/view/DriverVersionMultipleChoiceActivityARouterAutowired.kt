/*
 * Copies the licensePlateNumber intent extra into a DriverVersionMultipleChoiceActivity when
 * ARouter injects it.
 */
package com.rennero.xlyk.app.location.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DriverVersionMultipleChoiceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val targetParent = target as DriverVersionMultipleChoiceActivity
      // getStringExtra returns null when the extra is missing, overwriting the field's empty
      // default.
      targetParent.licensePlateNumber = targetParent.intent.getStringExtra("licensePlateNumber")
  }
}
