/*
 * Models a coded, named entry whose children arrive as a list of lists of ChildrenX entries.
 */
package com.rennero.xlyk.app.my.json

data class Children(
    val children: List<List<ChildrenX>>,
    val code: String,
    val name: String,
    val pinyin: String
)
