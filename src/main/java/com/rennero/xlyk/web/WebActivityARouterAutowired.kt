/*
 * Copies the "webUrl" and "title" string extras of a WebActivity's intent into its fields. A
 * missing extra sets its field to null, and any other target type fails the cast.
 */
package com.rennero.xlyk.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `WebActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val substitute: WebActivity = target as WebActivity
        substitute.webUrl = substitute.intent.getStringExtra("webUrl")

        substitute.title = substitute.intent.getStringExtra("title")


    }
}
