/*
 * Copies the activityName and licensePlateNumber string extras from a SwitchVehiclesActivity's
 * intent into its fields; a missing extra sets null over the empty-string default. Any other
 * target type fails the cast.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `SwitchVehiclesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SwitchVehiclesActivity
        substitute.activityName = substitute.intent.getStringExtra("activityName")
        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
    }
}
