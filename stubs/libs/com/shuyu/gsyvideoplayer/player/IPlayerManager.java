// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the app's calls:
// the player engine behind a video view.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    void start();

    void pause();

    void stop();
}
