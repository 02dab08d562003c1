// Stand-in for GSYVideoPlayer's default video manager (GSYVideoManager; not served by Maven Central), written from the app's calls:
// the manager of the players that have no key of their own; a screen pauses, resumes and releases
// its engine (it holds one from a video's start until it is stopped, see VideoPlayerBridge).
package player;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public final class VideoManager {
    private static final VideoPlayerBridge DEFAULT = new VideoPlayerBridge();

    private VideoManager() {
    }

    public static VideoPlayerBridge instance() {
        return DEFAULT;
    }

    public static void onPause() {
        IPlayerManager player = DEFAULT.getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    public static void onResume() {
        IPlayerManager player = DEFAULT.getPlayer();
        if (player != null) {
            player.start();
        }
    }

    public static void releaseAllVideos() {
        DEFAULT.stop();
    }
}
