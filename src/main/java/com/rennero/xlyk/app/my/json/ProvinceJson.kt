/*
 * Gives a mutable list of ProvinceJsonItem entries its own class name and adds no members.
 */
package com.rennero.xlyk.app.my.json

class ProvinceJson : ArrayList<ProvinceJsonItem>()
