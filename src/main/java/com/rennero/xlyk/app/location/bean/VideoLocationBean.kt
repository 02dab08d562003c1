/*
 * Pairs an integer index with a channel index kept as text.
 */
package com.rennero.xlyk.app.location.bean

class VideoLocationBean {

    var currentIndex:Int=0

    var currentChannelIndex:String=""

}
