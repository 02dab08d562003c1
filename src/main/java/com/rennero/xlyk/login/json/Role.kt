package com.rennero.xlyk.login.json

/** A role of the logged-in user, as the login reply lists them; callers read none of its fields. */
class Role
