package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Extras injector ARouter looks up by the screen's class name: each @Autowired field gets the
 * extra of its name (null when the caller passed none).
 */
class `FlowRechargeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FlowRechargeActivity
        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
        substitute.comboName = substitute.intent.getStringExtra("comboName")
    }
}
