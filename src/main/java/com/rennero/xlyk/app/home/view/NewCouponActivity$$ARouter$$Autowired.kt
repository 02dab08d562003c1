package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the screen's @Autowired field from its extras (the route's "couponAmount", a float). */
class `NewCouponActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NewCouponActivity
    // A missing extra keeps the field's current value.
    substitute.couponAmount = substitute.intent.getFloatExtra("couponAmount", substitute.couponAmount!!)
  }
}
