/*
 * Copies the "licensePlateNumber" string extra from the launching intent into
 * SelectLicensePlateNumberActivity's field whenever ARouter's inject is called on that activity,
 * and also looks up ARouter's SerializationService.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectLicensePlateNumberActivity$$ARouter$$Autowired` : ISyringe {
       private var serializationService: SerializationService? = null

       override fun inject(target: Any) {
              serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
              val substitute = target as SelectLicensePlateNumberActivity
              substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
       }
}
