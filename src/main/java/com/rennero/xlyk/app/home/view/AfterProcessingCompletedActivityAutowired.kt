/*
 * Copies the "id" string extra of the activity's launching intent into its afterSalesId field when
 * ARouter injects the activity.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AfterProcessingCompletedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as AfterProcessingCompletedActivity

        substitute.afterSalesId = substitute.intent.getStringExtra("id")
    }
}
