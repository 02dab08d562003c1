// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the app's calls:
// told when a video is ready and when it has played to the end.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onComplete(String url, Object... objects);
}
