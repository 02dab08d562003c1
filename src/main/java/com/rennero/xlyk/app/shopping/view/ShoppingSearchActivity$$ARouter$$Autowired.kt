/*
 * Injector that RouterManager.inject uses for ShoppingSearchActivity: it casts the target and
 * copies its "shoppingSearchName" intent extra into searchName.
 */
package com.rennero.xlyk.app.shopping.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

/**
 * 注入 ShoppingSearchActivity 中被 @Autowired 标注的属性
 */
class `ShoppingSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = RouterManager.getInstance().getService(
            SerializationService::class.java
        )
        val target: ShoppingSearchActivity = `object` as ShoppingSearchActivity
        // getStringExtra gives null when the extra is absent, and that null replaces the field's
        // empty-string default.
        target.searchName =
            target.intent.getStringExtra("shoppingSearchName")
    }
}
