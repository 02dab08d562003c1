/*
 * Copies intent extras into the matching fields of a BalancePaymentStatusActivity when ARouter
 * injects it. Each field is read under its own key. String reads yield null for an absent extra,
 * while boolean and double reads fall back to the field's current value.
 */
package com.rennero.xlyk.app.my

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BalancePaymentStatusActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BalancePaymentStatusActivity
    substitute.paymentStatus = substitute.intent.getStringExtra("paymentStatus")
    // The fallbacks come from the fields themselves, so their initial false, 0.0 and true stand
    // whenever the launcher omits that extra.
    substitute.isPayment = substitute.getIntent().getBooleanExtra("isPayment", substitute.isPayment!!)
    substitute.payTime = substitute.intent.getStringExtra("payTime")
    substitute.shoppingPayType = substitute.intent.getStringExtra("shoppingPayType")
    substitute.payType = substitute.intent.getStringExtra("payType")
    substitute.amount = substitute.intent.getDoubleExtra("amount", substitute.amount!!)
    substitute.orderPayId = substitute.intent.getStringExtra("orderPayId")
    substitute.currentFundRate = substitute.getIntent().getDoubleExtra("currentFundRate", substitute.currentFundRate!!)
    substitute.isOne = substitute.getIntent().getBooleanExtra("isOne", substitute.isOne)
  }
}
