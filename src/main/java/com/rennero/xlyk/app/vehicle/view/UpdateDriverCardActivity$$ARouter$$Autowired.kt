/*
 * Copies intent extras into the five @Autowired fields of UpdateDriverCardActivity during ARouter
 * injection. onCreate triggers it through ARouter.getInstance().inject(this), before initView
 * reads those fields.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateDriverCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as UpdateDriverCardActivity
        substitute.userName = substitute.getIntent().getStringExtra("userName")
        substitute.drivingLicenseNumber = substitute.getIntent().getStringExtra("drivingLicenseNumber")
        substitute.periodValidity = substitute.getIntent().getStringExtra("periodValidity")
        substitute.issuingAuthority = substitute.getIntent().getStringExtra("issuingAuthority")
        // If there is no "isDriver" extra, the field keeps its current value, which is 0 unless it
        // was changed. A string extra that is absent is assigned as null.
        substitute.cardType = substitute.getIntent().getIntExtra("isDriver", substitute.cardType!!)
    }
}
