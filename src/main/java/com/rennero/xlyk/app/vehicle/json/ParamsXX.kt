/*
 * Holds no properties or methods; equals and hashCode come from Any.
 */
package com.rennero.xlyk.app.vehicle.json

class ParamsXX
