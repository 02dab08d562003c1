/*
 * Copies four string extras from the launching intent into a ShieldSignalSwitchActivity when
 * ARouter injects it, so the activity must call ARouter's inject on itself for the fields to be
 * set.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShieldSignalSwitchActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService =
			ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as ShieldSignalSwitchActivity
		// getStringExtra returns null for a missing key, which replaces the field's empty-string
		// default.
		substitute.licensePlate =
			substitute.intent.getStringExtra("licensePlate")
		substitute.companyName =
			substitute.intent.getStringExtra("companyName")
		substitute.selectStartTime =
			substitute.intent.getStringExtra("selectStartTime")
		substitute.selectEndTime =
			substitute.intent.getStringExtra("selectEndTime")
	}
}
