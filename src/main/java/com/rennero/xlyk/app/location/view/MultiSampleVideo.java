/*
 * A GSYVideoPlayer view that looks up its player manager in VideoCacheManager by a key built from
 * play position and tag. getKey builds that key, getGSYVideoManager uses it to fetch the manager
 * and set IJK decoder options, and releaseVideos frees managers by the same key. loadCover draws a
 * video frame into coverImage, which init assigns, and keeps the URL and placeholder so
 * startWindowFullscreen can repeat it on the fullscreen copy.
 */
package com.rennero.xlyk.app.location.view;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.rennero.xlyk.R;

import java.util.ArrayList;
import java.util.List;

import player.VideoPlayerBridge;
import model.VideoOptionModel;

import manager.VideoCacheManager;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MultiSampleVideo extends StandardGSYVideoPlayer {

    public ImageView coverImage;
    public int placeholderId;
    public String videoUrl;

    public MultiSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover_list;
    }

    @Override
    public boolean backFromFull(Context context) {
        return true;
    }

    @Override
    public int getFullId() {
        return R.id.video_layout;
    }

    @Override
    public int getSmallId() {
        return R.id.video_layout2;
    }

    @Override
    public void releaseVideos() {
        VideoCacheManager.releaseAll(getKey());
    }

    public void loadCover(String url, int res) {
        this.videoUrl = url;
        this.placeholderId = res;
        // Glide's frame option takes microseconds, so 1000000L shows the frame one second into the
        // video. res serves as both placeholder and error image, and the application context keeps
        // the request independent of any activity.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000L)
                        .centerCrop()
                        .error(res)
                        .placeholder(res))
                .load(url)
                .into(coverImage);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        // The thumbnail layout is forced visible only in state -1, normal or error; in other
        // states it keeps whatever the superclass set.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        //音频焦点变化时不做处理
        onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The cast requires the superclass to build the small window as a MultiSampleVideo; that
        // copy is shown without its start button.
        MultiSampleVideo sampleVideo = (MultiSampleVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleVideo.mStartButton.setVisibility(GONE);
        sampleVideo.mStartButton = null;

        return sampleVideo;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen copy has its own cover view, so the stored URL and placeholder are loaded
        // into it again.
        MultiSampleVideo sampleVideo = (MultiSampleVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleVideo.loadCover(videoUrl,placeholderId);
        return sampleVideo;
    }

    public String getKey() {
        // Missing values are only logged, not rejected; the key is still built. For example,
        // position 3 with tag "list" gives "MultiSampleVideo3list".
        if (mPlayPosition == -22) {
            Debuger.printfError(this.getClass().getSimpleName() + " used getKey() ******* PlayPosition never set. ********");
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(this.getClass().getSimpleName() + " used getKey() ******* PlayTag never set. ********");
        }
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // getManager is called twice with one key, so the context set here and the options set
        // below reach the same manager only if it returns one instance per key.
        VideoCacheManager.getManager(getKey()).initContext(getContext().getApplicationContext());
        VideoPlayerBridge gsyVideoManager = VideoCacheManager.getManager(getKey());
        // The list is rebuilt on every call. The format options shorten stream probing and flush
        // packets at once; the player options disable packet buffering, allow frame dropping, hold
        // playback after prepare, and enable hardware decoding.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 8));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1));
        gsyVideoManager.setOptionModelList(list);
        return gsyVideoManager;
    }


}
