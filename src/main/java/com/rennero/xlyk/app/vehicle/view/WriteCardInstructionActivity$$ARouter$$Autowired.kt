/*
 * Copies string extras from the launching intent of a WriteCardInstructionActivity into its public
 * fields of the same name when the router calls inject. Each key is read with getStringExtra and
 * assigned straight to its field. So the activity must call inject before it reads these fields,
 * and any extra that is absent turns its field from the empty-string default into null.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

open class `WriteCardInstructionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is null or is anything other than a
        // WriteCardInstructionActivity.
        val substitute = target as WriteCardInstructionActivity
        substitute.brandType = substitute.getIntent().getStringExtra("brandType")
        substitute.vehicleId = substitute.getIntent().getStringExtra("vehicleId")
        substitute.phone = substitute.getIntent().getStringExtra("phone")
        substitute.driveCode = substitute.getIntent().getStringExtra("driveCode")
        substitute.driveCode7 = substitute.getIntent().getStringExtra("driveCode7")
        substitute.periodOfValidity = substitute.getIntent().getStringExtra("periodOfValidity")
        substitute.issuingAuthority = substitute.getIntent().getStringExtra("issuingAuthority")
        substitute.driverName = substitute.getIntent().getStringExtra("driverName")
        substitute.updateCarId = substitute.getIntent().getStringExtra("updateCarId")
        substitute.licensePlateNumber =
            substitute.getIntent().getStringExtra("licensePlateNumber")
        substitute.driversLicenseNumber =
            substitute.getIntent().getStringExtra("driversLicenseNumber")
        substitute.driverLicenseUrl = substitute.getIntent().getStringExtra("driverLicenseUrl")
        substitute.periodValidity = substitute.getIntent().getStringExtra("periodValidity")
    }
}
