package com.rennero.xlyk.order.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 注入 FlowRechargeOrderDetailsActivity 中被 @Autowired 标注的属性
 */
class `FlowRechargeOrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val target: FlowRechargeOrderDetailsActivity = `object` as FlowRechargeOrderDetailsActivity
        // Each field is read from the intent extra of the same name; a missing extra makes it null.
        target.orderId = target.intent.getStringExtra("orderId")
        target.orderStatus = target.intent.getStringExtra("orderStatus")
        target.orderPay = target.intent.getStringExtra("orderPay")
    }
}
