/*
 * Copies the orderId, orderStatus and orderPay string extras of the launching intent into the
 * matching fields of ObligationOrderDetailedActivity when the router injects that activity.
 */
package com.rennero.xlyk.order.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `ObligationOrderDetailedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        // If the object is anything other than this activity, including null, this cast throws.
        val substitute = `object` as ObligationOrderDetailedActivity
        substitute.orderId = substitute.intent.getStringExtra("orderId")
        substitute.orderStatus = substitute.intent.getStringExtra("orderStatus")
        substitute.orderPay = substitute.intent.getStringExtra("orderPay")
    }
}
