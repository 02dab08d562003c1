/*
 * Copies the launching Intent's extras onto AddAddressActivity's fields: the edit flag and the
 * address being edited, with its receiver, phone, default flag and region codes. Each read takes
 * the field's current value as its default.
 */
package com.rennero.xlyk.app.my.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Found by the router through its class name; copies the route extras onto the screen. An
 * extra that is absent leaves the field as it is.
 */
class `AddAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddAddressActivity
        // With no extras at all, no field is touched.
        val extras = substitute.intent.extras ?: return
        // A missing extra together with a null isEdit gives false.
        substitute.isEdit = extras.getBoolean("isEdit", substitute.isEdit ?: false)
        substitute.addressId = extras.getString("id", substitute.addressId)
        substitute.receiverName = extras.getString("name", substitute.receiverName)
        substitute.phone = extras.getString("phone", substitute.phone)
        substitute.detailAddress = extras.getString("address", substitute.detailAddress)
        substitute.defaultCode = extras.getString("defaultCode", substitute.defaultCode)
        substitute.province = extras.getString("province", substitute.province)
        substitute.city = extras.getString("city", substitute.city)
        substitute.region = extras.getString("region", substitute.region)
        substitute.areaCode = extras.getString("areaCode", substitute.areaCode)
        substitute.street = extras.getString("street", substitute.street)
    }
}
