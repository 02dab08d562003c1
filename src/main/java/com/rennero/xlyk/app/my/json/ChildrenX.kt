/*
 * Models a single entry with string code, name and pinyin that nests nothing further.
 */
package com.rennero.xlyk.app.my.json

data class ChildrenX(
    val code: String,
    val name: String,
    val pinyin: String
)
