/*
 * Declares an empty class with no members, no body and no constructor parameters.
 */
package com.rennero.xlyk.app.home.bean

class MessageListBean
