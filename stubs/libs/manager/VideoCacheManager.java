// Stand-in for GSYVideoPlayer's keyed video managers (not served by Maven Central), written from the app's calls:
// one VideoPlayerBridge per key (a list player's position and tag), made on first use; release
// stops and forgets one key or all of them, pause and resume reach every player.
package manager;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.LinkedHashMap;
import java.util.Map;

import player.VideoPlayerBridge;

public final class VideoCacheManager {
    private static final Map<String, VideoPlayerBridge> MANAGERS = new LinkedHashMap<>();

    private VideoCacheManager() {
    }

    public static synchronized VideoPlayerBridge getManager(String key) {
        VideoPlayerBridge manager = MANAGERS.get(key);
        if (manager == null) {
            manager = new VideoPlayerBridge();
            MANAGERS.put(key, manager);
        }
        return manager;
    }

    public static synchronized void releaseAll(String key) {
        VideoPlayerBridge manager = MANAGERS.remove(key);
        if (manager != null) {
            manager.stop();
        }
    }

    public static synchronized void releaseAll() {
        for (VideoPlayerBridge manager : MANAGERS.values()) {
            manager.stop();
        }
        MANAGERS.clear();
    }

    public static synchronized void pauseAll() {
        for (VideoPlayerBridge manager : MANAGERS.values()) {
            IPlayerManager player = manager.getPlayer();
            if (player != null) {
                player.pause();
            }
        }
    }

    public static synchronized void resumeAll() {
        for (VideoPlayerBridge manager : MANAGERS.values()) {
            IPlayerManager player = manager.getPlayer();
            if (player != null) {
                player.start();
            }
        }
    }
}
