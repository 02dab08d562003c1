/*
 * Names a list of MessageFeeExpirationJsonItemItem entries as its own class, adding no members.
 */
package com.rennero.xlyk.app.home.json

class MessageFeeExpirationJson : ArrayList<MessageFeeExpirationJsonItemItem>()
