package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Extras injector ARouter looks up by the screen's class name: each @Autowired field gets the
 * extra of its name (null when the caller passed none).
 */
class `UpdateCarActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UpdateCarActivity
        substitute.brandType = substitute.intent.getStringExtra("brandType")
        substitute.vehicleId = substitute.intent.getStringExtra("vehicleId")
        substitute.deviceCode = substitute.intent.getStringExtra("deviceCode")
        substitute.updateCarId = substitute.intent.getStringExtra("updateCarId")
        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
    }
}
