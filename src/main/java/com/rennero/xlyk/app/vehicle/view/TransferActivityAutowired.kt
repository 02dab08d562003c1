/*
 * Fills TransferActivity's router-injected fields by reading the licensePlateNumber, cardId and
 * companyName string extras from its launching intent; a missing extra sets that field to null.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

// ARouter 按类名查找此注入类
class `TransferActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            RouterManager.getInstance().getService(SerializationService::class.java)
        // The target must be a TransferActivity; any other type throws here.
        val substitute = target as TransferActivity
        substitute.licensePlateNumber =
            substitute.getIntent().getStringExtra("licensePlateNumber")
        substitute.cardId =
            substitute.getIntent().getStringExtra("cardId")
        substitute.companyName =
            substitute.getIntent().getStringExtra("companyName")
    }
}
