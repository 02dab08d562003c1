/*
 * Declares an empty class with no properties, so instances carry no data.
 */
package com.rennero.xlyk.app.shopping.bean

class CartListBean
