/*
 * Binds 66 required child views of one inflated layout, together with its AutoRelativeLayout root.
 * inflate creates the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every child ID in a fixed order and throws at the first one missing. Otherwise it hands
 * all 67 references to the constructor, which stores them under field names that often differ from
 * both the parameter names and the lookup IDs. Most fields come in numbered groups, so the field
 * comments below record which ID fills each one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.rennero.xlyk.app.location.view.MultiSampleVideo;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Holds typed references to the views of one inflated layout. Every field is final and is set once
 * in the constructor, so a binding never points at a different view later. To get a fresh set of
 * references, call bind or inflate again.
 */
public final class ActivityViewVideoBinding {
  /**
   * This is the exact view passed to bind. When inflate attached it to a parent, it is still the
   * inflated root, never the parent.
   */
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * flVideo1 to flVideo8 come from fl_video_1 to fl_video_8 in matching numeric order. The
   * constructor receives them as relativeLayout1 to relativeLayout8.
   */
  @NonNull
  public final AutoRelativeLayout flVideo1;

  @NonNull
  public final AutoRelativeLayout flVideo2;

  @NonNull
  public final AutoRelativeLayout flVideo3;

  @NonNull
  public final AutoRelativeLayout flVideo4;

  @NonNull
  public final AutoRelativeLayout flVideo5;

  @NonNull
  public final AutoRelativeLayout flVideo6;

  @NonNull
  public final AutoRelativeLayout flVideo7;

  @NonNull
  public final AutoRelativeLayout flVideo8;

  /**
   * videoCover1 is filled from iv_close_search, which bind reads as its first ImageView lookup and
   * passes as the constructor's imageView1.
   */
  @NonNull
  public final ImageView videoCover1;

  /**
   * ivPlay1 to ivPlay8 come from iv_play_1 to iv_play_8. They arrive as imageView2 to imageView9,
   * one position after videoCover1 in the argument list.
   */
  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivPlay3;

  @NonNull
  public final ImageView ivPlay4;

  @NonNull
  public final ImageView ivPlay5;

  @NonNull
  public final ImageView ivPlay6;

  @NonNull
  public final ImageView ivPlay7;

  @NonNull
  public final ImageView ivPlay8;

  /**
   * linearLayout1 is filled from ll_back and linearLayout2 from ll_close_search. These are the
   * first two of the nineteen AutoLinearLayout lookups.
   */
  @NonNull
  public final AutoLinearLayout linearLayout1;

  @NonNull
  public final AutoLinearLayout linearLayout2;

  /**
   * llDialog1 to llDialog8 come from ll_dialog_1 to ll_dialog_8 and are passed as linearLayout3 to
   * linearLayout10. For example, llDialog4 is the constructor's linearLayout6.
   */
  @NonNull
  public final AutoLinearLayout llDialog1;

  @NonNull
  public final AutoLinearLayout llDialog2;

  @NonNull
  public final AutoLinearLayout llDialog3;

  @NonNull
  public final AutoLinearLayout llDialog4;

  @NonNull
  public final AutoLinearLayout llDialog5;

  @NonNull
  public final AutoLinearLayout llDialog6;

  @NonNull
  public final AutoLinearLayout llDialog7;

  @NonNull
  public final AutoLinearLayout llDialog8;

  /**
   * frameLayout1 to frameLayout3 come from ll_double_click_1 to ll_double_click_3. The type is
   * AutoFrameLayout whatever the ll_ prefix of the ID suggests.
   */
  @NonNull
  public final AutoFrameLayout frameLayout1;

  @NonNull
  public final AutoFrameLayout frameLayout2;

  @NonNull
  public final AutoFrameLayout frameLayout3;

  /**
   * Filled from ll_double_click_4, but typed ImageView. The view under that ID must therefore be
   * an ImageView or a subclass, unlike the frame layouts on either side of it.
   */
  @NonNull
  public final ImageView imageView10;

  /**
   * frameLayout4 to frameLayout7 come from ll_double_click_5 to ll_double_click_8. Each field
   * number is one below its ID's suffix, because ll_double_click_4 went to imageView10.
   */
  @NonNull
  public final AutoFrameLayout frameLayout4;

  @NonNull
  public final AutoFrameLayout frameLayout5;

  @NonNull
  public final AutoFrameLayout frameLayout6;

  @NonNull
  public final AutoFrameLayout frameLayout7;

  /**
   * linearLayout11 is filled from ll_no_video and linearLayout12 from ll_play.
   */
  @NonNull
  public final AutoLinearLayout linearLayout11;

  @NonNull
  public final AutoLinearLayout linearLayout12;

  /**
   * videoCover2 to videoCover8 come from ll_play_bg_1 to ll_play_bg_7, passed as imageView11 to
   * imageView17. For example, videoCover5 holds ll_play_bg_4, and ll_play_bg_8 goes to
   * imageView18.
   */
  @NonNull
  public final ImageView videoCover2;

  @NonNull
  public final ImageView videoCover3;

  @NonNull
  public final ImageView videoCover4;

  @NonNull
  public final ImageView videoCover5;

  @NonNull
  public final ImageView videoCover6;

  @NonNull
  public final ImageView videoCover7;

  @NonNull
  public final ImageView videoCover8;

  /**
   * Filled from ll_play_bg_8, the last of the eight play_bg lookups.
   */
  @NonNull
  public final ImageView imageView18;

  /**
   * Filled from ll_search.
   */
  @NonNull
  public final AutoLinearLayout linearLayout13;

  /**
   * llVideo1 and llVideo2 come from ll_video_1 and ll_video_2 and are passed as linearLayout14 and
   * linearLayout15.
   */
  @NonNull
  public final AutoLinearLayout llVideo1;

  @NonNull
  public final AutoLinearLayout llVideo2;

  /**
   * linearLayout16 is filled from ll_video_draw and linearLayout17 from ll_video_playback.
   */
  @NonNull
  public final AutoLinearLayout linearLayout16;

  @NonNull
  public final AutoLinearLayout linearLayout17;

  /**
   * llVideoX3 and llVideoX4 come from ll_video_x_3 and ll_video_x_4 and are passed as
   * linearLayout18 and linearLayout19, the last AutoLinearLayout arguments.
   */
  @NonNull
  public final AutoLinearLayout llVideoX3;

  @NonNull
  public final AutoLinearLayout llVideoX4;

  /**
   * Filled from progress_video_1. A SeekBar under that ID would also pass, since SeekBar extends
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from tv_administration.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Filled from tv_icon and typed ImageView, so the view under that ID must be an ImageView or a
   * subclass. In the argument list it sits between textView1 and textView2.
   */
  @NonNull
  public final ImageView imageView19;

  /**
   * textView2, textView3 and textView4 come from tv_play, tv_search and tv_title, in that order.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * videoPlayer1 to videoPlayer8 come from videoLayout1 to videoLayout8 in matching order. They
   * are the final eight constructor arguments.
   */
  @NonNull
  public final MultiSampleVideo videoPlayer1;

  @NonNull
  public final MultiSampleVideo videoPlayer2;

  @NonNull
  public final MultiSampleVideo videoPlayer3;

  @NonNull
  public final MultiSampleVideo videoPlayer4;

  @NonNull
  public final MultiSampleVideo videoPlayer5;

  @NonNull
  public final MultiSampleVideo videoPlayer6;

  @NonNull
  public final MultiSampleVideo videoPlayer7;

  @NonNull
  public final MultiSampleVideo videoPlayer8;

  /**
   * Stores the references with no checks. Argument order must match the call at the end of bind.
   * Many neighbouring parameters share a type, so swapping two of them still compiles and silently
   * binds the wrong view.
   */
  public ActivityViewVideoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout relativeLayout1, @NonNull AutoRelativeLayout relativeLayout2,
      @NonNull AutoRelativeLayout relativeLayout3, @NonNull AutoRelativeLayout relativeLayout4,
      @NonNull AutoRelativeLayout relativeLayout5, @NonNull AutoRelativeLayout relativeLayout6,
      @NonNull AutoRelativeLayout relativeLayout7, @NonNull AutoRelativeLayout relativeLayout8,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull AutoLinearLayout linearLayout1, @NonNull AutoLinearLayout linearLayout2,
      @NonNull AutoLinearLayout linearLayout3, @NonNull AutoLinearLayout linearLayout4,
      @NonNull AutoLinearLayout linearLayout5, @NonNull AutoLinearLayout linearLayout6,
      @NonNull AutoLinearLayout linearLayout7, @NonNull AutoLinearLayout linearLayout8,
      @NonNull AutoLinearLayout linearLayout9, @NonNull AutoLinearLayout linearLayout10,
      @NonNull AutoFrameLayout frameLayout1, @NonNull AutoFrameLayout frameLayout2,
      @NonNull AutoFrameLayout frameLayout3, @NonNull ImageView imageView10,
      @NonNull AutoFrameLayout frameLayout4, @NonNull AutoFrameLayout frameLayout5,
      @NonNull AutoFrameLayout frameLayout6, @NonNull AutoFrameLayout frameLayout7,
      @NonNull AutoLinearLayout linearLayout11, @NonNull AutoLinearLayout linearLayout12,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull AutoLinearLayout linearLayout13, @NonNull AutoLinearLayout linearLayout14,
      @NonNull AutoLinearLayout linearLayout15, @NonNull AutoLinearLayout linearLayout16,
      @NonNull AutoLinearLayout linearLayout17, @NonNull AutoLinearLayout linearLayout18,
      @NonNull AutoLinearLayout linearLayout19, @NonNull ProgressBar progressBar,
      @NonNull TextView textView1, @NonNull ImageView imageView19, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull MultiSampleVideo videoPlayer1, @NonNull MultiSampleVideo videoPlayer2,
      @NonNull MultiSampleVideo videoPlayer3, @NonNull MultiSampleVideo videoPlayer4,
      @NonNull MultiSampleVideo videoPlayer5, @NonNull MultiSampleVideo videoPlayer6,
      @NonNull MultiSampleVideo videoPlayer7, @NonNull MultiSampleVideo videoPlayer8) {
    // Each argument is stored unchanged. The constructor does no lookup, cast or null check, and
    // @NonNull is not enforced at runtime, so the non-null guarantee holds only for instances
    // built by bind.
    this.rootView = rootView;
    this.flVideo1 = relativeLayout1;
    this.flVideo2 = relativeLayout2;
    this.flVideo3 = relativeLayout3;
    this.flVideo4 = relativeLayout4;
    this.flVideo5 = relativeLayout5;
    this.flVideo6 = relativeLayout6;
    this.flVideo7 = relativeLayout7;
    this.flVideo8 = relativeLayout8;
    // From here on, parameter numbers and field numbers diverge. imageView1 fills videoCover1, so
    // imageView2 to imageView9 fill ivPlay1 to ivPlay8.
    this.videoCover1 = imageView1;
    this.ivPlay1 = imageView2;
    this.ivPlay2 = imageView3;
    this.ivPlay3 = imageView4;
    this.ivPlay4 = imageView5;
    this.ivPlay5 = imageView6;
    this.ivPlay6 = imageView7;
    this.ivPlay7 = imageView8;
    this.ivPlay8 = imageView9;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    // Offset of two: linearLayout3 to linearLayout10 fill llDialog1 to llDialog8, because
    // linearLayout1 and linearLayout2 kept their own names.
    this.llDialog1 = linearLayout3;
    this.llDialog2 = linearLayout4;
    this.llDialog3 = linearLayout5;
    this.llDialog4 = linearLayout6;
    this.llDialog5 = linearLayout7;
    this.llDialog6 = linearLayout8;
    this.llDialog7 = linearLayout9;
    this.llDialog8 = linearLayout10;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    // imageView10 sits between frameLayout3 and frameLayout4 here and in bind's call. Keep the
    // three lists (fields, parameters, call) in the same sequence.
    this.imageView10 = imageView10;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    // imageView11 to imageView17 fill videoCover2 to videoCover8, so videoCover numbering resumes
    // at 2 after videoCover1 took imageView1.
    this.videoCover2 = imageView11;
    this.videoCover3 = imageView12;
    this.videoCover4 = imageView13;
    this.videoCover5 = imageView14;
    this.videoCover6 = imageView15;
    this.videoCover7 = imageView16;
    this.videoCover8 = imageView17;
    this.imageView18 = imageView18;
    this.linearLayout13 = linearLayout13;
    // linearLayout14 and linearLayout15 become llVideo1 and llVideo2, while linearLayout13, 16 and
    // 17 keep their parameter names.
    this.llVideo1 = linearLayout14;
    this.llVideo2 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    // linearLayout18 and linearLayout19 become llVideoX3 and llVideoX4.
    this.llVideoX3 = linearLayout18;
    this.llVideoX4 = linearLayout19;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.imageView19 = imageView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
    this.videoPlayer4 = videoPlayer4;
    this.videoPlayer5 = videoPlayer5;
    this.videoPlayer6 = videoPlayer6;
    this.videoPlayer7 = videoPlayer7;
    this.videoPlayer8 = videoPlayer8;
  }

  /**
   * Returns the inflated layout's own root, not the parent it may have been added to.
   */
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into layout params for a
   * specific parent type. The caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, which bind
    // needs because it casts its argument to AutoRelativeLayout. Passing parent anyway still lets
    // the root get layout params that match the parent.
    View root = inflater.inflate(R.layout.activity_view_video, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating with false, has the same effect as letting the inflater
      // attach, but keeps the return value as the inflated root.
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is missing, the root stays in parent while
    // the NullPointerException propagates to the caller.
    return bind(root);
  }

  /**
   * Expects the root view of this layout. The cast to AutoRelativeLayout happens only after every
   * child lookup succeeds, so a missing child is reported before a wrong root type would raise
   * ClassCastException.
   */
  @NonNull
  public static ActivityViewVideoBinding bind(@NonNull View rootView) {
    // Look up every required child view; stop at the first one that is missing.
    int id;
    // A break jumps past the return to the throw below. At that point id still holds the ID of the
    // lookup that came back null.
    missingId: {
      // Each lookup sets id first. A new lookup added without updating id would report the
      // previous view's ID when it is missing.
      id = R.id.fl_video_1;
      // If a view with this ID exists but is of another class, the cast throws ClassCastException
      // instead of producing the missing-view message.
      AutoRelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.fl_video_2;
      AutoRelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.fl_video_3;
      AutoRelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.fl_video_4;
      AutoRelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.fl_video_5;
      AutoRelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.fl_video_6;
      AutoRelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.fl_video_7;
      AutoRelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.fl_video_8;
      AutoRelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is named.
      id = R.id.iv_close_search;
      // Stored in imageView1, which the constructor assigns to videoCover1.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_play_1;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_play_2;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_play_3;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_play_4;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_play_5;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_play_6;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_play_7;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_play_8;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // The first of nineteen AutoLinearLayout lookups, running from ll_back through ll_video_x_4
      // but interleaved with frame, image and progress lookups.
      AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_1;
      // The first of eight dialog lookups, which end up in llDialog1 to llDialog8 two argument
      // positions later than their variable numbers.
      AutoLinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_2;
      AutoLinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_3;
      AutoLinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_4;
      AutoLinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_5;
      AutoLinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_6;
      AutoLinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_7;
      AutoLinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_8;
      AutoLinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_1;
      AutoFrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_2;
      AutoFrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_3;
      AutoFrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_4;
      // This ID sits in the same numbered run as the frame layouts, but it is assigned to an
      // ImageView. A frame layout declared here would throw ClassCastException rather than break
      // to the missing-view message.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_5;
      AutoFrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_6;
      AutoFrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_7;
      AutoFrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_double_click_8;
      AutoFrameLayout frameLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_no_video;
      AutoLinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.ll_play;
      AutoLinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_1;
      // ll_play_bg_1 fills imageView11, which the constructor stores as videoCover2. Each play_bg
      // number maps to videoCover with one added, up to ll_play_bg_7.
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_2;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_3;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_4;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_5;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_6;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_7;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ll_play_bg_8;
      // ll_play_bg_8 is the only play_bg view that keeps its variable name as its field name.
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      AutoLinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.ll_video_1;
      AutoLinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.ll_video_2;
      AutoLinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.ll_video_draw;
      AutoLinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.ll_video_playback;
      AutoLinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.ll_video_x_3;
      AutoLinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.ll_video_x_4;
      AutoLinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.progress_video_1;
      // SeekBar is a ProgressBar subclass, so a SeekBar declared under this ID would also pass.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_administration;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      // Unlike the surrounding tv_ lookups, this one is typed ImageView, so a TextView under
      // tv_icon fails the assignment cast.
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // R.id values are shared across layouts, but findChildViewById searches only below rootView,
      // so only a tv_search inside this layout's tree can be found.
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The eight video players come last, so a missing player is reported only when every earlier
      // view was found.
      id = R.id.videoLayout1;
      MultiSampleVideo videoPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer1 == null) {
        break missingId;
      }

      id = R.id.videoLayout2;
      MultiSampleVideo videoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      id = R.id.videoLayout3;
      MultiSampleVideo videoPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer3 == null) {
        break missingId;
      }

      id = R.id.videoLayout4;
      MultiSampleVideo videoPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer4 == null) {
        break missingId;
      }

      id = R.id.videoLayout5;
      MultiSampleVideo videoPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer5 == null) {
        break missingId;
      }

      id = R.id.videoLayout6;
      MultiSampleVideo videoPlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer6 == null) {
        break missingId;
      }

      id = R.id.videoLayout7;
      MultiSampleVideo videoPlayer7 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer7 == null) {
        break missingId;
      }

      id = R.id.videoLayout8;
      // The last lookup. If it succeeds, control falls through to the constructor call, and the
      // throw after the block is skipped.
      MultiSampleVideo videoPlayer8 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer8 == null) {
        break missingId;
      }

      // Reached only when all 66 child lookups returned non-null: 8 relative layouts, 19 image
      // views, 19 linear layouts, 7 frame layouts, 1 progress bar, 4 text views and 8 video
      // players. Together with the root, that gives the constructor's 67 arguments.
      return new ActivityViewVideoBinding((AutoRelativeLayout) rootView, relativeLayout1, relativeLayout2,
          relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7,
          relativeLayout8, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
          imageView7, imageView8, imageView9, linearLayout1, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9,
          linearLayout10, frameLayout1, frameLayout2, frameLayout3, imageView10, frameLayout4,
          frameLayout5, frameLayout6, frameLayout7, linearLayout11, linearLayout12, imageView11,
          imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18,
          linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17,
          linearLayout18, linearLayout19, progressBar, textView1, imageView19, textView2, textView3,
          textView4, videoPlayer1, videoPlayer2, videoPlayer3, videoPlayer4, videoPlayer5,
          videoPlayer6, videoPlayer7, videoPlayer8);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form for the message. It
    // throws Resources.NotFoundException instead if the ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the views found before the failure are discarded. A
    // caller that wants to recover from a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
