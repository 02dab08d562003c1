/*
 * Empty class with no fields; equality falls back to identity.
 */
package com.rennero.xlyk.app.vehicle.json

class ParamsQ
