/*
 * Fills a CheckingInformationActivity's twelve string fields from its launching intent, reading
 * each one under the extra key that matches the field name. A missing extra sets its field to
 * null, which replaces the declared default, such as "0" for time.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckingInformationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    /**
     * Reached through ARouter.getInstance().inject(this) in the activity's onCreate, so every
     * field is set before initView reads it.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than a
        // CheckingInformationActivity.
        val substitute = target as CheckingInformationActivity
        substitute.time = substitute.intent.getStringExtra("time")
        substitute.licensePlateNumber = substitute.intent.getStringExtra("licensePlateNumber")
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.phone = substitute.intent.getStringExtra("phone")
        substitute.driveCode = substitute.intent.getStringExtra("driveCode")
        substitute.vehicleId = substitute.intent.getStringExtra("vehicleId")
        substitute.callbackVehicleId = substitute.intent.getStringExtra("callbackVehicleId")
        substitute.updateCarId = substitute.intent.getStringExtra("updateCarId")
        substitute.driversLicenseNumber = substitute.intent.getStringExtra("driversLicenseNumber")
        substitute.driverLicenseUrl = substitute.intent.getStringExtra("driverLicenseUrl")
        substitute.periodValidity = substitute.intent.getStringExtra("periodValidity")
        substitute.issuingAuthority = substitute.intent.getStringExtra("issuingAuthority")
    }
}
