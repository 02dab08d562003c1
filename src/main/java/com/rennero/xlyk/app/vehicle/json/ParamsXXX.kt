/*
 * Empty class; being non-data, it has no generated equals or toString.
 */
package com.rennero.xlyk.app.vehicle.json

class ParamsXXX
