/*
 * Declares a member-less class, so instances carry no state at all.
 */
package com.rennero.xlyk.app.shopping.json

class ParamsAddress
