/*
 * Copies the "amountMoney", "account" and "phone" string extras from a
 * TransferSuccessfulActivity's launch intent into its matching fields when ARouter injection runs
 * on it.
 */
package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferSuccessfulActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as TransferSuccessfulActivity

		// getStringExtra yields null for a missing extra, which replaces the field's empty-string
		// default.
		substitute.amountMoney = substitute.intent.getStringExtra("amountMoney")
		substitute.account = substitute.intent.getStringExtra("account")
		substitute.phone = substitute.intent.getStringExtra("phone")
	}
}
