// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the app's calls:
// a plain video view. It keeps the URL, title, list position, tag and play state it is given and
// plays nothing: startPlayLogic() has its manager make an engine, but there is no
// decoder, so it stays preparing and no callback reports it prepared. Its layout is getLayoutId();
// views named "start" and "thumb" in it are the start button and the cover layer. The start button
// shows only while the player is idle: a video set up (normal state) and no engine held for it, not
// even a stopped one; a tap on it starts the video.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import player.VideoManager;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mAutoFullWithSize;
    protected boolean mIfCurrentIsFullscreen;
    protected View mStartButton;
    protected View mThumbImageViewLayout;
    protected VideoAllCallBack mVideoAllCallBack;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        int layout = getLayoutId();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this);
        }
        mStartButton = viewNamed(context, "start");
        mThumbImageViewLayout = viewNamed(context, "thumb");
        if (mStartButton == null) {
            mStartButton = new View(context);
        }
        mStartButton.setOnClickListener(v -> startPlayLogic());
        setStateAndUi(mCurrentState);
    }

    /** Sets the play state; the start button shows only while the player is idle. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mStartButton != null) {
            boolean idle = state == CURRENT_STATE_NORMAL && getGSYVideoManager().getPlayer() == null;
            mStartButton.setVisibility(idle ? VISIBLE : GONE);
        }
    }

    private View viewNamed(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Starts preparing the video; with no decoder it stays preparing. */
    public void startPlayLogic() {
        getGSYVideoManager().prepare();
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setPlayPosition(int position) {
        mPlayPosition = position;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayTag(String tag) {
        mPlayTag = tag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    /** The manager this view plays through; by default the one of the players that have no key. */
    public GSYVideoViewBridge getGSYVideoManager() {
        return VideoManager.instance();
    }

    public int getFullId() {
        return 0;
    }

    public int getSmallId() {
        return 0;
    }

    public boolean backFromFull(Context context) {
        return false;
    }

    public void releaseVideos() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** A copy of this player (same class, made with the (Context, Boolean) constructor). */
    protected GSYBaseVideoPlayer copyOf(Context context, boolean full) {
        try {
            GSYBaseVideoPlayer copy = getClass().getConstructor(Context.class, Boolean.class)
                    .newInstance(context, full);
            copy.mUrl = mUrl;
            copy.mTitle = mTitle;
            copy.mCache = mCache;
            copy.setStateAndUi(mCurrentState);
            copy.mPlayPosition = mPlayPosition;
            copy.mPlayTag = mPlayTag;
            copy.mVideoAllCallBack = mVideoAllCallBack;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
    }

    /** The small-window copy of this player; it is returned, not attached to a window. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return copyOf(getContext(), false);
    }

    /** The fullscreen copy of this player; it is returned, not attached to a window. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return copyOf(context, true);
    }
}
