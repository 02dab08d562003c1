/*
 * Copies the "id" intent extra into AfterPendingActivity.orderId. The activity calls the router's
 * inject in onCreate, before initView sends orderId to the presenter, so the value is in place
 * when the details request goes out.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterManager

class `AfterPendingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = RouterManager.router().getService(SerializationService::class.java)
        val target = `object` as AfterPendingActivity
        // Reads the "id" extra. An absent extra keeps the current value.
        target.orderId = target.getIntent().getStringExtra("id") ?: target.orderId
    }
}
