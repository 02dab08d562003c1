/*
 * Holds code, name and pinyin strings, plus children as a list of lists of Children.
 */
package com.rennero.xlyk.app.my.json

data class RegionJsonSubListItem(
    val children: List<List<Children>>,
    val code: String,
    val name: String,
    val pinyin: String
)
