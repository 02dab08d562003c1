package com.rennero.xlyk.app.shopping.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 注入 CommodityEvaluationActivity 中被 @Autowired 标注的属性
 */
class `CommodityEvaluationActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val target: CommodityEvaluationActivity = `object` as CommodityEvaluationActivity
        // A missing extra keeps the "" default.
        target.spuId = target.intent.getStringExtra("spuId") ?: target.spuId
    }
}
