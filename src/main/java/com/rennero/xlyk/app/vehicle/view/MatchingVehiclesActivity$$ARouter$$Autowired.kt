package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Extras injector ARouter looks up by the screen's class name: each @Autowired field gets the
 * extra of its name (null when the caller passed none).
 */
class `MatchingVehiclesActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MatchingVehiclesActivity
        substitute.ucarLicensePlateNumber = substitute.intent.getStringExtra("ucarlicensePlateNumber")
        substitute.brandType = substitute.intent.getStringExtra("brandType")
        substitute.vehicleId = substitute.intent.getStringExtra("vehicleId")
        substitute.updateCarId = substitute.intent.getStringExtra("updateCarId")
    }
}
