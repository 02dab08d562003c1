/*
 * Copies the "carId" and "plath" intent extras into the matching fields of an AddressBookActivity,
 * and runs when that activity calls ARouter.getInstance().inject(this).
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressBookActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressBookActivity
        substitute.carId = substitute.intent.getStringExtra("carId")
        // The extra key "plath" fills the field named plith.
        substitute.plith = substitute.intent.getStringExtra("plath")
    }
}
