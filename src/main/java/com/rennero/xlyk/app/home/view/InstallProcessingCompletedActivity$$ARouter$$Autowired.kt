package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 注入 InstallProcessingCompletedActivity 中被 @Autowired 标注的属性
 */
class `InstallProcessingCompletedActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val target: InstallProcessingCompletedActivity = `object` as InstallProcessingCompletedActivity
        // A missing extra keeps the field's "" default.
        target.orderId = target.intent.getStringExtra("orderId") ?: target.orderId
        target.orderStatus = target.intent.getStringExtra("orderStatus") ?: target.orderStatus
    }
}
