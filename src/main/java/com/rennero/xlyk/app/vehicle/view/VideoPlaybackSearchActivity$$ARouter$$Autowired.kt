/*
 * Copies the "licensePlateNumber", "currentTerminalNo" and "cameraLine" intent extras onto
 * VideoPlaybackSearchActivity's fields of the same names.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `VideoPlaybackSearchActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VideoPlaybackSearchActivity
        // An absent extra sets its field to null, replacing any default value.
        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
        substitute.currentTerminalNo = substitute.intent.getStringExtra("currentTerminalNo")
        substitute.cameraLine = substitute.intent.getStringExtra("cameraLine")
    }
}
