/*
 * Fills a Monitor2Activity's year and month fields from the launching intent's int extras of the
 * same names, keeping each field's current value when the extra is absent, and looks up the
 * serialization service first.
 */
package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `Monitor2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = `object` as Monitor2Activity
        instance.year = instance.intent.getIntExtra("year", instance.year!!)
        instance.month = instance.getIntent().getIntExtra("month", instance.month!!)
    }
}
