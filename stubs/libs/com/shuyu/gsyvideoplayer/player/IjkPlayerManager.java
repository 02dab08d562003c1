// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the app's calls:
// the ijkplayer engine a manager holds once a video is started. It keeps the URL it is given and
// whether it plays; there is no decoder behind it, so it shows no frame and reports nothing.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
    private final String url;
    private boolean playing;

    public IjkPlayerManager(String url) {
        this.url = url;
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
    }
}
