/*
 * Runs when ARouter injects into AlarmStatisticsActivity and copies the intent extras
 * "licensePlate", "currentIndex" and "currentDate" into the activity's fields of the same names.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AlarmStatisticsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute =
            target as AlarmStatisticsActivity
        // getStringExtra returns null when an extra is absent, so a missing plate or date replaces
        // the "" default with null.
        substitute.licensePlate =
            substitute.intent.getStringExtra("licensePlate")
        // The activity's current value is passed as the default, so currentIndex stays 0 when the
        // extra is missing.
        substitute.currentIndex =
            substitute.intent.getIntExtra("currentIndex", substitute.currentIndex)
        substitute.currentDate =
            substitute.intent.getStringExtra("currentDate")
    }
}
