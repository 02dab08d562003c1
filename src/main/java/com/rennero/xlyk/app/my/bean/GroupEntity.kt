package com.rennero.xlyk.app.my.bean

/** A group of the region picker (regions sharing a first pinyin letter). */
class GroupEntity(val header: String?, val footer: String?, val children: ArrayList<ChildEntity>?)
