/*
 * Fills the ARouter-injected fields of UpdateSaveDriverInfoActivity from its launching intent:
 * inject casts the given object to that activity and copies the string extras "id" and "name" into
 * driverId and driverName.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateSaveDriverInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any argument that is not this activity makes the cast throw ClassCastException.
        val substitute: UpdateSaveDriverInfoActivity = `object` as UpdateSaveDriverInfoActivity
        substitute.driverId = substitute.getIntent().getStringExtra("id")
        substitute.driverName = substitute.getIntent().getStringExtra("name")

    }
}
