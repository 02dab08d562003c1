/*
 * Copies the spuId, skuId, shoppingImg, shoppingTitle and orderNoSub string extras from the
 * launching intent into the matching ScoreActivity fields when ARouter injects it.
 */
package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScoreActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
      .navigation(SerializationService::class.java)
    // The cast throws if inject gets anything but a ScoreActivity, and a missing extra makes
    // getStringExtra return null, which replaces the field's empty default.
    val substitute = target as ScoreActivity
    substitute.spuId =
      substitute.intent.getStringExtra("spuId")
    substitute.skuId =
      substitute.intent.getStringExtra("skuId")
    substitute.shoppingImg =
      substitute.intent.getStringExtra("shoppingImg")
    substitute.shoppingTitle =
      substitute.intent.getStringExtra("shoppingTitle")
    substitute.orderNoSub =
      substitute.intent.getStringExtra("orderNoSub")
  }
}
