/*
 * Copies route extras from an AddVehicleActivity's launching Intent into its fields. inject first
 * looks up and stores the router's SerializationService, then casts the target and reads six
 * string extras by key. The keys must match those used when the route is built. A missing extra
 * yields null, which overwrites the field's empty-string default.
 */
package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `AddVehicleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        //初始化服务
        serializationService = RouterManager.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any target that is not an AddVehicleActivity.
        val substitute = target as AddVehicleActivity
        //初始化目标
        //车牌号
        substitute.plateNumber =
            substitute.intent.getStringExtra("plateNumber")
        //名称
        substitute.ownerName =
            substitute.intent.getStringExtra("name")
        //电话
        substitute.phone =
            substitute.intent.getStringExtra("phone")
        //备注
        substitute.remarks =
            substitute.intent.getStringExtra("remarks")
        //行驶证拍照
        substitute.drivingLicenseUrl =
            substitute.intent.getStringExtra("drivingLicense")
        //车身照片
        substitute.vehiclePhotosUrl =
            substitute.intent.getStringExtra("vehiclePhotos")
    }
}
