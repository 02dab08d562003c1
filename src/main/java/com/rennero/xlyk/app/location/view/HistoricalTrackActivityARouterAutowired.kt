/*
 * Copies the launching intent's "licensePlate" string extra into
 * HistoricalTrackActivity.licensePlate when inject() is called with that activity. The cast throws
 * ClassCastException for any other object, and a missing extra leaves the field null.
 */
package com.rennero.xlyk.app.location.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `HistoricalTrackActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            RouterManager.getInstance().getService(SerializationService::class.java)
        val substitute = `object` as HistoricalTrackActivity
        substitute.licensePlate = substitute.intent.getStringExtra("licensePlate")
    }
}
