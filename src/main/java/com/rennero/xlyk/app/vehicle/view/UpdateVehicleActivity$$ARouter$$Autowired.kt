/*
 * Sets UpdateVehicleActivity.carId from the "carId" intent extra during injection.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateVehicleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as UpdateVehicleActivity
        // A missing extra yields null, and loadVehicleInfo then uses the id held in MmkvStore.
        substitute.carId = substitute.getIntent().getStringExtra("carId")
    }
}
