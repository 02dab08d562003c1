/*
 * Copies the five string extras from the launching intent of a ConfirmOrderActivity into its
 * fields of the same name when ARouter injection runs. An absent extra leaves its field null. The
 * target must be a ConfirmOrderActivity, or the cast throws ClassCastException.
 */
package com.rennero.xlyk.app.shopping.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: ConfirmOrderActivity = target as ConfirmOrderActivity
        substitute.cartId = substitute.getIntent().getStringExtra("cartId")
        substitute.skuString = substitute.getIntent().getStringExtra("skuString")
        substitute.shoppingNum = substitute.getIntent().getStringExtra("shoppingNum")
        substitute.plate = substitute.getIntent().getStringExtra("plate")
        substitute.vinNumber = substitute.getIntent().getStringExtra("vinNumber")
    }
}
