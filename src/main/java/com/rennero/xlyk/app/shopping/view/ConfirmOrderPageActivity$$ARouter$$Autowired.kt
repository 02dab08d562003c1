/*
 * Copies, in one pass per inject call, the extras that a caller put on the route to the
 * confirm-order page onto that page's fields. The keys must match what callers pass.
 * InstallActivity, for example, sets only shoppingPayType, orderAmount, express, discountAmount,
 * ids and paymentInstructions, so every other string field here becomes null and every other
 * number keeps its initial value.
 */
package com.rennero.xlyk.app.shopping.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 注入 ConfirmOrderPageActivity 中被 @Autowired 标注的属性
 */
class `ConfirmOrderPageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val target: ConfirmOrderPageActivity = `object` as ConfirmOrderPageActivity
        // Text extras are read as given (a missing one makes the field null); a number keeps its
        // default when its extra is missing.
        if (target.intent.hasExtra("orderAmount")) target.orderAmount = target.intent.getDoubleExtra("orderAmount", 0.0)
        // hasExtra only checks the key. If a caller stored this value as another type,
        // getDoubleExtra returns the 0.0 given here and the field's own default is lost.
        if (target.intent.hasExtra("discountAmount")) target.discountAmount = target.intent.getDoubleExtra("discountAmount", 0.0)
        target.orderPayId = target.intent.getStringExtra("orderPayId")
        target.shoppingPayType = target.intent.getStringExtra("shoppingPayType")
        if (target.intent.hasExtra("express")) target.express = target.intent.getDoubleExtra("express", 0.0)
        target.paymentInstructions = target.intent.getStringExtra("paymentInstructions")
        target.fleetNumber = target.intent.getStringExtra("fleetNumber")
        target.userName = target.intent.getStringExtra("userName")
        target.userPhone = target.intent.getStringExtra("userPhone")
        target.address = target.intent.getStringExtra("address")
        target.img = target.intent.getStringExtra("img")
        target.remarks = target.intent.getStringExtra("remarks")
        // Read as Int: a photoType or isExpress extra stored as another type yields 0.
        if (target.intent.hasExtra("photoType")) target.photoType = target.intent.getIntExtra("photoType", 0)
        if (target.intent.hasExtra("isExpress")) target.isExpress = target.intent.getIntExtra("isExpress", 0)
        target.cyUserName = target.intent.getStringExtra("cyUserName")
        target.cyUserPhone = target.intent.getStringExtra("cyUserPhone")
        target.cyEducation = target.intent.getStringExtra("cyEducatione")
        target.cyAddress = target.intent.getStringExtra("cyAddress")
        target.cyRemarks = target.intent.getStringExtra("cyRemarks")
        target.cycardPositivePic = target.intent.getStringExtra("cycardPositivePic")
        target.cycardReversalPic = target.intent.getStringExtra("cycardReversalPic")
        target.cydriverLicensePic = target.intent.getStringExtra("cydriverLicensePic")
        target.cydriverLicense2Pic = target.intent.getStringExtra("cydriverLicense2Pic")
        target.cyheadPortraitPic = target.intent.getStringExtra("cyheadPortraitPic")
        target.electronicDriverLicensePic = target.intent.getStringExtra("electronicDriverLicensePic")
        target.qualificationCertificatePriceId = target.intent.getStringExtra("qualificationCertificatePriceId")
        // Same guard as the other doubles: present but of another type gives 0.0.
        if (target.intent.hasExtra("qualificationCertificatePrice")) target.qualificationCertificatePrice = target.intent.getDoubleExtra("qualificationCertificatePrice", 0.0)
        target.orderAnnualFeeId = target.intent.getStringExtra("orderAnnualFeeId")
        target.quantity = target.intent.getStringExtra("quantity")
        target.balanceId = target.intent.getStringExtra("balanceId")
        // For installation bills this is the comma-joined id list, such as "a,b", built at the pay
        // click.
        target.ids = target.intent.getStringExtra("ids")
    }
}
