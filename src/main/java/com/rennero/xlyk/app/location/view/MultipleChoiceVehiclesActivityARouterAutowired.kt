package com.rennero.xlyk.app.location.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills MultipleChoiceVehiclesActivity's fields from the Intent that launched it.
 */
class `MultipleChoiceVehiclesActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MultipleChoiceVehiclesActivity
        // The field becomes null when the "licensePlateNumber" extra is absent.
        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
    }
}
