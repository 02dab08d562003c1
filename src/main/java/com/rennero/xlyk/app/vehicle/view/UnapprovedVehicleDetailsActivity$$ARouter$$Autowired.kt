package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Extras injector ARouter looks up by the screen's class name: each @Autowired field gets the
 * extra of its name (null when the caller passed none).
 */
class `UnapprovedVehicleDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UnapprovedVehicleDetailsActivity
        substitute.linkId = substitute.intent.getStringExtra("linkId")
        substitute.applyState = substitute.intent.getStringExtra("applyState")
        substitute.backlogType = substitute.intent.getStringExtra("backlogType")
        substitute.plate = substitute.intent.getStringExtra("plate")
    }
}
