// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the app's calls:
// the ijkplayer engine a manager holds once a video is started. There is no decoder behind it, so it
// shows no frame, reports nothing, and start, pause and stop have nothing to act on.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
