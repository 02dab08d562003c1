/*
 * Wraps a status code and a message around a list of DataToDo entries.
 */
package com.rennero.xlyk.app.home.json

data class ToDoJson(
    val code: Int,
    val `data`: List<DataToDo>,
    val msg: String
)
