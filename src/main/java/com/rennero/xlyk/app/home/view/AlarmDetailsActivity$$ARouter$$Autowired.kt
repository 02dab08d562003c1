/*
 * Copies string extras from the launching intent into the matching fields of an
 * AlarmDetailsActivity when inject is called with that activity. Each field is read with
 * getStringExtra under a key equal to its own name. A missing extra therefore sets that field to
 * null, replacing its empty-string default.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `AlarmDetailsActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        // The cast throws if target is null or is not an AlarmDetailsActivity, before any field is
        // written.
        val substitute = target as AlarmDetailsActivity
        substitute.ids = substitute.intent.getStringExtra("ids")
        substitute.adasType = substitute.intent.getStringExtra("adasType")
        substitute.plate = substitute.intent.getStringExtra("plate")
        substitute.startTime = substitute.intent.getStringExtra("startTime")
        substitute.address = substitute.intent.getStringExtra("address")
        substitute.imgPath = substitute.intent.getStringExtra("imgPath")
        substitute.aviPath = substitute.intent.getStringExtra("aviPath")
        substitute.gfPath = substitute.intent.getStringExtra("gfPath")
    }

}
