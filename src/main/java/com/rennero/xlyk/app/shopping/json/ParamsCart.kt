package com.rennero.xlyk.app.shopping.json

/**
 * description ：购物车数据
 */
class ParamsCart
