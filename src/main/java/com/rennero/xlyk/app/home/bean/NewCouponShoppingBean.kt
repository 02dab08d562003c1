package com.rennero.xlyk.app.home.bean

/**
 * Price is held as text, so format or parse it before display or math.
 */
class NewCouponShoppingBean {
    var shoppingImg: String = ""//图片
    var title: String = ""//标题名称
    var content: String = ""//内容
    var price: String = ""//价格
}
