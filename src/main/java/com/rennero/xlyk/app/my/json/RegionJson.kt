/*
 * Gives a mutable list of RegionJsonSubList its own class name, so elements are lists themselves.
 */
package com.rennero.xlyk.app.my.json

class RegionJson : ArrayList<RegionJsonSubList>()
