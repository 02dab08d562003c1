/*
 * Copies the "userName" string extra from an UpdateNameActivity's launch intent into its userName
 * field; UpdateNameActivity.onCreate triggers this through ARouter inject.
 */
package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateNameActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as UpdateNameActivity

		// A missing extra sets the field to null.
		substitute.userName = substitute.intent.getStringExtra("userName")
	}
}
