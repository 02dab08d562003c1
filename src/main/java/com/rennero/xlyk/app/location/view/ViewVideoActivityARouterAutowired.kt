/*
 * Copies three string extras from the launching intent into ViewVideoActivity when inject() runs:
 * "licensePlateNumber", "bsjTerminalNo" (stored as terminalNo) and "cameraLine". A missing extra
 * leaves its field null, and any object other than ViewVideoActivity throws ClassCastException.
 */
package com.rennero.xlyk.app.location.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `ViewVideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            RouterManager.getInstance().getService(SerializationService::class.java)
        val substitute = `object` as ViewVideoActivity
        substitute.licensePlateNumber =
            substitute.intent.getStringExtra("licensePlateNumber")
        substitute.terminalNo = substitute.intent.getStringExtra("bsjTerminalNo")
        substitute.cameraLine = substitute.intent.getStringExtra("cameraLine")
    }
}
