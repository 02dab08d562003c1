/*
 * When the router calls inject, copies the activityName string extra from the target's launching
 * intent into AddressManagementActivity's field.
 */
package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

// Found by the router through its class name; fills the activityName extra
class `AddressManagementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        // The cast throws if the target is any other type; getStringExtra returns null when the
        // extra is absent, which overwrites the field's "activity" default.
        val substitute: AddressManagementActivity = target as AddressManagementActivity
        substitute.activityName =
            substitute.intent.getStringExtra("activityName")
    }
}
