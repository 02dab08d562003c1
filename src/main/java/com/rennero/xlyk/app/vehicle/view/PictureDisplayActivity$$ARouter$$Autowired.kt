package com.rennero.xlyk.app.vehicle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Extras injector of PictureDisplayActivity (the tree has none; ARouter looks it up by this name
 * when the screen calls inject): the field is filled from the extra keyed "otherPicList".
 */
class `PictureDisplayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
      .navigation(SerializationService::class.java)
    val substitute = target as PictureDisplayActivity
    substitute.otherPicList =
      substitute.intent.getStringExtra("otherPicList")
  }
}
