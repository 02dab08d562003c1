/*
 * Declares an empty class with no properties or behavior.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingDetailsImage
