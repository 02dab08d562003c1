package com.rennero.xlyk.login.json

/**
 * One entry of User.roles. No field of it is read by the app, so none is declared; Gson skips the
 * response's role fields.
 */
class Role
