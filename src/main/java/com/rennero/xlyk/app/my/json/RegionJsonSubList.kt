/*
 * Gives a mutable list of RegionJsonSubListItem entries its own class name with nothing added.
 */
package com.rennero.xlyk.app.my.json

class RegionJsonSubList : ArrayList<RegionJsonSubListItem>()
