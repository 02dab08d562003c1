/*
 * Copies the orderId, orderStatus and orderPay intent extras onto
 * ServiceSupportOrderDetailsActivity when ARouter inject is called for it.
 */
package com.rennero.xlyk.order.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ServiceSupportOrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        //获取序列化服务
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val activity = target as ServiceSupportOrderDetailsActivity
        //给强类型属性赋值
        activity.orderId = activity.intent.getStringExtra("orderId")
        activity.orderStatus = activity.intent.getStringExtra("orderStatus")
        activity.orderPay = activity.intent.getStringExtra("orderPay")
    }

}
