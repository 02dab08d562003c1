package com.rennero.xlyk.app.shopping.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 注入 CompletePaymentActivity 中被 @Autowired 标注的属性
 */
class `CompletePaymentActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val target: CompletePaymentActivity = `object` as CompletePaymentActivity
        // A missing extra keeps the field's "" default.
        target.orderId = target.intent.getStringExtra("orderId") ?: target.orderId
        target.shoppingNum = target.intent.getStringExtra("shoppingNum2") ?: target.shoppingNum
    }
}
