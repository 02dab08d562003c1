package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 注入 InstallationOrderPendingActivity 中被 @Autowired 标注的属性
 */
class `InstallationOrderPendingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val target: InstallationOrderPendingActivity = `object` as InstallationOrderPendingActivity
        // A missing extra keeps the field's "" default.
        target.orderId = target.intent.getStringExtra("orderId") ?: target.orderId
        target.orderStatus = target.intent.getStringExtra("orderStatus") ?: target.orderStatus
    }
}
