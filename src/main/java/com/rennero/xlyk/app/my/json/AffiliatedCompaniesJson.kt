/*
 * Holds a code, a message, an untyped ojb value, RowAffiliatedCompanies rows and an integer total.
 */
package com.rennero.xlyk.app.my.json

data class AffiliatedCompaniesJson(
	val code: Int,
	val msg: String,
	val ojb: Any,
	val rows: List<RowAffiliatedCompanies>,
	val total: Int
)
