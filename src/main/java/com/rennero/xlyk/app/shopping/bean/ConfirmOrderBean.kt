package com.rennero.xlyk.app.shopping.bean

class ConfirmOrderBean {
    var id: String? = ""
    var state: Int? = 0 //商品状态
    var title: String? = "" //标题
    var skuId: String? = "" //	规格商品主键
    var spuName: String? = "" //	商品名称
    var skuName: String? = "" //规格商品名称
    var price: Double? = 0.toDouble() //商品价格
    var amount: String? = ""  //数量
    var skuDefaultImg: String? = ""   //图片
    var expressFee: Double? = 0.toDouble() //运费费用
    var deliveryMethod: String? = ""  //配送方式主键
    var remarks: String? = ""   //备注
    var isInstall: String? = ""   //是否需要安装
    var isInstallDate: String? = ""   //安装时间
    /**
     * Defaults to "1" while the other string fields start empty, so an order whose flag is never
     * set still carries "1".
     */
    var isNextOrder: String? = "1"   //是否下次自动下单
}
