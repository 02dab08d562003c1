package callback

/** The video player's event listener, under the name the live-video screen uses. */
typealias VideoAllCallback = com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
