/*
 * Pairs an integer count with a last data value of any type.
 */
package com.rennero.xlyk.app.home.json

data class MessageTypeSummary(val count: Int, val lastData:Any)
