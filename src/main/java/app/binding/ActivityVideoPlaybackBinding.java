/*
 * Binds the views of one inflated playback layout. inflate builds the view tree, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each required child by ID, builds a
 * nested ItemInfoBinding for the included layout, and passes every reference to the constructor,
 * which only stores them. Each check throws as soon as its lookup fails, and it repeats the ID
 * constant in both the lookup and the message, so changing an ID means editing both places. The
 * fields are final, so a fresh layout needs a fresh bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.rennero.xlyk.app.location.view.MultiSampleVideo;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * 视频播放器布局绑定辅助类
 * 用于绑定布局中的视图组件
 */
public final class ActivityVideoPlaybackBinding {
    /**
     * Always the view passed to bind, cast to AutoLinearLayout.
     */
    public final AutoLinearLayout root;

    /**
     * The cast in bind requires the view under this ID to be a MultiSampleVideo or a subclass of
     * it.
     */
    public final MultiSampleVideo videoPlayer;

    /**
     * Bound from iv_start_play. Because ImageButton extends ImageView, an ImageButton declared
     * under that ID also passes the lookup.
     */
    public final ImageView playButton;

    /**
     * progressFrame holds ll_control and coverFrame holds fl_control. Both are assigned as
     * AutoFrameLayout, so a view of another class under either ID fails the assignment cast with
     * ClassCastException rather than the missing-view message.
     */
    public final AutoFrameLayout progressFrame;
    public final AutoFrameLayout coverFrame;

    /**
     * In bind these four come from ll_video_bg, ll_no_video, ll_title and ll_video_dialog, in that
     * order of fields. All share one type, so only the ID tells them apart.
     */
    public final AutoLinearLayout volumeLayout;
    public final AutoLinearLayout topBarLayout;
    public final AutoLinearLayout bottomBarLayout;
    public final AutoLinearLayout fullscreenLayout;

    /**
     * Bound from rv_recycler. This class only stores the reference and sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView recyclerView;

    /**
     * Bound from progress_video_1. SeekBar extends ProgressBar, so a SeekBar under this ID would
     * also pass.
     */
    public final ProgressBar progressBar;

    /**
     * Bound from playback_seekbar. It is looked up before progressBar, so if both are missing,
     * this one is named.
     */
    public final SeekBar seekBar;

    /**
     * timeText reads tv_time_now, titleText reads tv_time_max and durationText reads
     * tv_video_desc. The three share a type, so a swapped argument still compiles.
     */
    public final TextView timeText;
    public final TextView titleText;
    public final TextView durationText;

    /**
     * Binding for the included layout, built by ItemInfoBinding.bind rather than found as a single
     * widget.
     */
    public final ItemInfoBinding includedControls;

    /**
     * Parameter order differs from field order. Four AutoLinearLayout, three TextView and two
     * AutoFrameLayout parameters share types, so a swap compiles but misbinds.
     */
    public ActivityVideoPlaybackBinding(AutoLinearLayout root, AutoFrameLayout coverFrame, ItemInfoBinding includedControls,
                              ImageView playButton, AutoFrameLayout progressFrame, AutoLinearLayout topBarLayout,
                              AutoLinearLayout bottomBarLayout, AutoLinearLayout volumeLayout, AutoLinearLayout fullscreenLayout,
                              SeekBar seekBar, ProgressBar progressBar, RecyclerView recyclerView,
                              TextView titleText, TextView timeText, TextView durationText,
                              MultiSampleVideo videoPlayer) {
        // These are plain assignments. The non-null guarantee comes only from the checks in bind,
        // because the constructor repeats none of them.
        this.root = root;
        this.coverFrame = coverFrame;
        this.includedControls = includedControls;
        this.playButton = playButton;
        this.progressFrame = progressFrame;
        this.topBarLayout = topBarLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.volumeLayout = volumeLayout;
        this.fullscreenLayout = fullscreenLayout;
        this.seekBar = seekBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Returns the view that was passed to bind. When inflate attached it, this is still the
     * inflated root and not the parent.
     */
    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout attributes on the root are not turned into params for any
     * container, and the result is attached nowhere.
     */
    public static ActivityVideoPlaybackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent before bind runs, so a missing child throws after attachment.
     * parent must be non-null when attachToParent is true.
     */
    public static ActivityVideoPlaybackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent, and bind's
        // AutoLinearLayout cast needs that root. A non-null parent still supplies matching layout
        // params.
        View root = inflater.inflate(R.layout.activity_video_playback, parent, false);
        if (attachToParent) {
            // addView(View) appends the root as the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs fifteen lookups in a fixed order and returns only when every one succeeds. Views found
     * before a failure are dropped when the exception propagates.
     */
    public static ActivityVideoPlaybackBinding bind(View rootView) {
        // First of the required lookups. Each missing view aborts with a NullPointerException
        // naming its resource entry.
        AutoFrameLayout coverFrame = ViewBindings.findChildViewById(rootView, R.id.fl_control);
        if (coverFrame == null) {
            // getResourceName turns the numeric ID into its resource name. If the ID is not in the
            // app's resources it throws Resources.NotFoundException, and this NullPointerException
            // is never built.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fl_control));
        }
        // 绑定包含的视图组件布局
        View includedControlsView = ViewBindings.findChildViewById(rootView, R.id.include_title);
        // This lookup does no cast, so any view type under include_title passes this step.
        if (includedControlsView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.include_title));
        }
        // Runs before the remaining lookups. A failure inside the included layout is reported
        // before any missing view further down.
        ItemInfoBinding includedControls = ItemInfoBinding.bind(includedControlsView);
        // 绑定播放按钮
        ImageView playButton = ViewBindings.findChildViewById(rootView, R.id.iv_start_play);
        if (playButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_start_play));
        }
        // 绑定进度框架布局
        AutoFrameLayout progressFrame = ViewBindings.findChildViewById(rootView, R.id.ll_control);
        // Assigned as AutoFrameLayout even though the ID starts with ll_. The layout must declare
        // a frame layout here, or the assignment throws ClassCastException.
        if (progressFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_control));
        }
        // 绑定顶部布局
        AutoLinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, R.id.ll_no_video);
        if (topBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_no_video));
        }
        // 绑定底部布局
        AutoLinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        if (bottomBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_title));
        }
        // 绑定音量布局
        AutoLinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_video_bg);
        if (volumeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_video_bg));
        }
        // 绑定全屏布局
        AutoLinearLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, R.id.ll_video_dialog);
        if (fullscreenLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_video_dialog));
        }
        // 绑定进度条
        SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.playback_seekbar);
        // Because SeekBar is a ProgressBar subclass, this lookup and the next one could both
        // accept the same kind of widget, so only the IDs keep them apart.
        if (seekBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.playback_seekbar));
        }
        // 绑定加载进度条
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_video_1);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_video_1));
        }
        // 绑定RecyclerView
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
        // Only the androidx RecyclerView class or a subclass of it passes. Any other class under
        // rv_recycler fails the cast.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_recycler));
        }
        // 绑定标题布局
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_time_max);
        // This text view is stored in titleText although its ID is tv_time_max. The argument
        // position in the final call decides the field, not the variable name.
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_max));
        }
        // 绑定时间文字布局
        TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tv_time_now);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_now));
        }
        // 绑定时长文字布局
        TextView durationText = ViewBindings.findChildViewById(rootView, R.id.tv_video_desc);
        if (durationText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_video_desc));
        }
        // 绑定视频播放器
        MultiSampleVideo videoPlayer = ViewBindings.findChildViewById(rootView, R.id.videoLayout);
        // This is the last lookup, so a missing player is reported only after every other view,
        // including the included layout, was found.
        if (videoPlayer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.videoLayout));
        }
        // Arguments must follow the constructor's order. The root must be an AutoLinearLayout or
        // the cast throws ClassCastException.
        return new ActivityVideoPlaybackBinding((AutoLinearLayout) rootView, coverFrame, includedControls,
                playButton, progressFrame, topBarLayout, bottomBarLayout,
                volumeLayout, fullscreenLayout, seekBar, progressBar,
                recyclerView, titleText, timeText, durationText, videoPlayer);
    }
}
