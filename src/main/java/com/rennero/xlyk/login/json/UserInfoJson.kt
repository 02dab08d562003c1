/*
 * Bundles a status code, message, permission and role names, and a User.
 */
package com.rennero.xlyk.login.json

data class UserInfoJson(
    val code: Int,
    val msg: String,
    val permissions: List<String>,
    val roles: List<String>,
    val user: User
)
