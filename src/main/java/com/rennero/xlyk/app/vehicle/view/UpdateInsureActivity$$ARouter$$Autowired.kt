/*
 * When ARouter injects an UpdateInsureActivity, this copies the licensePlateNumber, companyId and
 * currentCarId string extras from its launching intent into the matching fields. It also looks up
 * the SerializationService first.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name
class `UpdateInsureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject gets any other object, and getStringExtra leaves a field null
        // when its extra is absent.
        val substitute = `object` as UpdateInsureActivity

        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
        substitute.companyId = substitute.intent.getStringExtra("companyId")
        substitute.currentCarId = substitute.intent.getStringExtra("currentCarId")
    }
}
