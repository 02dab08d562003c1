/*
 * Declares a class with no properties or members, so its instances carry no data.
 */
package com.rennero.xlyk.app.my.json

class AnnualFellJson
