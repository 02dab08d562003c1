package com.rennero.xlyk.app.shopping.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 注入 CommodityDetailsActivity 中被 @Autowired 标注的属性
 */
class `CommodityDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val target: CommodityDetailsActivity = `object` as CommodityDetailsActivity
        // Each field is read from the intent extra of the same name; a missing extra makes it null.
        target.shoppingId = target.intent.getStringExtra("shoppingId")
        target.plate = target.intent.getStringExtra("plate")
        target.vinNumber = target.intent.getStringExtra("vinNumber")
    }
}
