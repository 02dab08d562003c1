/*
 * Copies the "licensePlate" string extra from ShieldSignalActivity's launch intent into its
 * licensePlate field when ARouter.inject is called.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter [com.alibaba.android.arouter.facade.annotation.Autowired] fields of [ShieldSignalActivity].
 */
class `ShieldSignalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShieldSignalActivity
        // getStringExtra returns null when the extra is absent, which replaces the field's empty
        // default; initView then turns that null into "".
        substitute.licensePlate = substitute.intent.getStringExtra("licensePlate") 
    }
}
