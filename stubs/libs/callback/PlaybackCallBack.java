// Stand-in for GSYVideoPlayer's sample callback (GSYSampleCallBack; not served by Maven Central), written from the app's calls:
// a video-view callback whose events all do nothing until a subclass overrides them.
package callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class PlaybackCallBack implements VideoAllCallBack {
}
