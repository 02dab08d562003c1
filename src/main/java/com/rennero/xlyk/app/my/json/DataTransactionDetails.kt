/*
 * Groups a list of DataX entries under one year string; equality compares the list and the year
 * together.
 */
package com.rennero.xlyk.app.my.json

data class DataTransactionDetails(
        val data: List<DataX>,
        val year: String
)
