/*
 * Declares an empty class with no properties, constructor or behaviour.
 */
package com.rennero.xlyk.app.location.bean

class LocationBean
