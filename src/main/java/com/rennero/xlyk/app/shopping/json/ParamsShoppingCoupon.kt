package com.rennero.xlyk.app.shopping.json

/**
 * description ：商品优惠券
 */
class ParamsShoppingCoupon
