/*
 * Empty class with no properties, so instances are equal only when identical.
 */
package com.rennero.xlyk.app.vehicle.json

class Params
