/*
 * Copies the routed intent extras into the matching VideoPlaybackActivity fields when the router
 * injects that activity. Each extra key maps to exactly one field, and a missing string extra
 * leaves its field null.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `VideoPlaybackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            RouterManager.getInstance().getService(SerializationService::class.java)
        // The cast throws if the router passes any other target type.
        val substitute = target as VideoPlaybackActivity
        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
        substitute.terminalNo = substitute.intent.getStringExtra("currentTerminalNo")
        substitute.date = substitute.intent.getStringExtra("date")
        substitute.startTime = substitute.intent.getStringExtra("startTime")
        substitute.endTime = substitute.intent.getStringExtra("endTime")
        // The current value is the default, so channel keeps 1 when currChannel is absent.
        substitute.channel = substitute.intent.getIntExtra("currChannel",substitute.channel)
    }
}
