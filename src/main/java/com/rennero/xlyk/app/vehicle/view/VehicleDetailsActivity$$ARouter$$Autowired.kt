/*
 * Copies the launching Intent's extras into the matching fields of a VehicleDetailsActivity when
 * ARouter injects it, mapping the "id" key to carId and leaving the other keys equal to their
 * field names.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VehicleDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a VehicleDetailsActivity.
        val substitute: VehicleDetailsActivity = target as VehicleDetailsActivity
        // getStringExtra returns null for an absent key, so a missing extra replaces the field's
        // "" default with null.
        substitute.licensePlateNumber = substitute.getIntent().getStringExtra("licensePlateNumber")
        substitute.carId = substitute.getIntent().getStringExtra("id")
        substitute.messageId = substitute.getIntent().getStringExtra("messageId")
        substitute.locationUpdateTime =
            substitute.getIntent().getStringExtra("locationUpdateTime")
        substitute.location = substitute.getIntent().getStringExtra("location")
        substitute.process = substitute.getIntent().getStringExtra("process")
        substitute.typeCart = substitute.getIntent().getStringExtra("typeCart")
        substitute.comboType = substitute.getIntent().getStringExtra("comboType")
        substitute.isShowSh = substitute.getIntent().getStringExtra("isShowSh")
        // Passing the field's own value as the default keeps currentIndex unchanged when no
        // "currentIndex" extra was sent.
        substitute.currentIndex = substitute.getIntent().getIntExtra(
            "currentIndex",
            substitute.currentIndex
        )
    }
}
