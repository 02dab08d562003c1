package callback

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * A video player listener to extend: every event does nothing unless a subclass overrides it
 * (the playback screen overrides onPrepared and onComplete).
 */
open class PlaybackCallBack : VideoAllCallBack
