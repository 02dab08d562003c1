// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the app's calls:
// the manager a video view plays through.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public interface GSYVideoViewBridge {
    /** The engine, or null while there is none. */
    IPlayerManager getPlayer();

    /** Makes a new engine, in place of the one it held. */
    void prepare();

    void stop();
}
