/*
 * Fills MyOrderActivity's currentPosition from the launching intent's "currentPosition" int extra
 * and keeps the field's existing value when that extra is absent. It also looks up ARouter's
 * SerializationService.
 */
package com.rennero.xlyk.order.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyOrderActivity
        // Reading the current value with !! as the default requires currentPosition to be non-null
        // before inject runs, and the field starts at 0.
        substitute.currentPosition = substitute.intent.getIntExtra("currentPosition", substitute.currentPosition!!)
    }
}
