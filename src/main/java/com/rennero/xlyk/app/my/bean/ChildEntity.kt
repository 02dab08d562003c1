package com.rennero.xlyk.app.my.bean

/** A region in the region picker: its name and code, its level (1 province .. 3 district), whether it is the chosen one. */
class ChildEntity(val id: String, val name: String?, val code: String?, val level: Int, val check: Boolean)
