// Stand-in for GSYVideoPlayer's per-key video manager (not served by Maven Central), written from the app's calls:
// the manager a list-item player plays through. It keeps the context and the option list it is
// given, and from a video's start until it is stopped the engine that plays it (an engine with no
// decoder, see IjkPlayerManager).
package player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.ArrayList;
import java.util.List;

import model.VideoOptionModel;

public class VideoPlayerBridge implements GSYVideoViewBridge {
    private Context context;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private IPlayerManager player;

    public void initContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    @Override
    public IPlayerManager getPlayer() {
        return player;
    }

    @Override
    public void prepare() {
        stop();
        player = new IjkPlayerManager();
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
            player = null;
        }
    }
}
