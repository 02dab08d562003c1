/*
 * Empty, non-data class: two instances never compare equal unless identical.
 */
package com.rennero.xlyk.app.vehicle.json

class ParamsAA
