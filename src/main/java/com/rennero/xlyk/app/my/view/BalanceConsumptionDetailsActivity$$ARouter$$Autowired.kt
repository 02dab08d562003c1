/*
 * Copies the "balanceId" string extra from the target activity's launching intent into its
 * balanceId field; the target is cast first, so any other type throws ClassCastException.
 */
package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

public class `BalanceConsumptionDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
    val substitute: BalanceConsumptionDetailsActivity =
        target as BalanceConsumptionDetailsActivity
    substitute.balanceId = substitute.intent.getStringExtra("balanceId")
  }
}
