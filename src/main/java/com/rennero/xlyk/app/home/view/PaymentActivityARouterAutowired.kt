/*
 * Copies intent extras into PaymentActivity's @Autowired fields when ARouter's inject runs in
 * onCreate, using each field's name as the key. Doubles pass the field's current value as
 * fallback, so absent extras keep 0.0 and never become null. Strings take getStringExtra's result,
 * so an absent extra leaves null rather than the empty default. An argument that is not a
 * PaymentActivity fails the cast.
 */
package com.rennero.xlyk.app.home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaymentActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService:SerializationService?=null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = `object` as com.rennero.xlyk.app.home.view.PaymentActivity

        // 参数 orderAmount key:orderAmount
        t.orderAmount = t.intent.getDoubleExtra("orderAmount", t.orderAmount!!)

        // 参数 otherAmount key:otherAmount
        t.otherAmount = t.intent.getDoubleExtra("otherAmount", t.otherAmount!!)

        // 参数 payAmount key:payAmount
        t.payAmount = t.intent.getDoubleExtra("payAmount", t.payAmount!!)

        // 参数 discountAmount key:discountAmount
        t.discountAmount = t.intent.getDoubleExtra("discountAmount", t.discountAmount!!)

        // 参数 orderPayId key:orderPayId
        t.orderPayId = t.intent.getStringExtra("orderPayId")

        // 参数 shoppingPayType key:shoppingPayType
        t.shoppingPayType = t.intent.getStringExtra("shoppingPayType")

        // 参数 express key:express
        t.express = t.intent.getStringExtra("express")

        // 参数 orderCreateTime key:orderCreateTime
        t.orderCreateTime = t.intent.getStringExtra("orderCreateTime")

        // 参数 paymentInstructions key:paymentInstructions
        t.paymentInstructions = t.intent.getStringExtra("paymentInstructions")

    }
}
