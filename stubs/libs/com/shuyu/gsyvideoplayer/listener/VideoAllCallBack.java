// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the app's calls:
// the events of a video view, each a no-op unless overridden. The app's callbacks override
// onPrepared/onComplete or onPlayStarted/onPlayStopped. The plain stand-in player plays nothing,
// so it reports none of them.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    default void onPrepared(String url, Object... objects) {
    }

    default void onComplete(String url, Object... objects) {
    }

    default void onPlayStarted(String url, Object... objects) {
    }

    default void onPlayStopped(String url, Object... objects) {
    }
}
