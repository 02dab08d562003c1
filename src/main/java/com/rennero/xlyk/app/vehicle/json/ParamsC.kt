/*
 * Empty class with no state, so every instance behaves alike.
 */
package com.rennero.xlyk.app.vehicle.json

class ParamsC
