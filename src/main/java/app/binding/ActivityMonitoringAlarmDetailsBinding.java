/*
 * Holds typed references to the views of the activity_monitoring_alarm_details layout, so callers
 * need no findViewById lookups of their own. Both inflate methods build the layout from its
 * resource and hand the root to bind. bind looks up all 29 child views by id and passes them, with
 * the root, to the constructor. bind either returns a binding whose lookups all succeeded or
 * throws, so a caller never gets a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

/**
 * All fields are final and set once in the constructor, so a binding mirrors the view tree it was
 * made from and never changes.
 */
public final class ActivityMonitoringAlarmDetailsBinding {
  public final com.zhy.autolayout.AutoRelativeLayout rootView;

  /**
   * Holds the CardView with id cv_layout.
   */
  public final CardView cardView;

  /**
   * imageView1 to imageView3 hold iv_img_1 to iv_img_3, and imageView4 holds iv_video.
   */
  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  /**
   * linearLayout1 to linearLayout7 hold, in order, ll_all_appeal_results, ll_appeal_results,
   * ll_back, ll_no_info, ll_share, ll_title and ll_video_layout.
   */
  public final com.zhy.autolayout.AutoLinearLayout linearLayout1;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout2;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout3;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout4;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout5;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout6;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout7;

  /**
   * Holds the view with id nsl_view; the constructor receives it under the parameter name
   * scrollView.
   */
  public final NestedScrollView nslView;

  public final RecyclerView recyclerView;

  /**
   * textView1 to textView7 hold, in order, tv_administration, tv_alarm_appeal, tv_alarmType,
   * tv_appeal_content, tv_appeal_results, tv_company_name and tv_handling_opinions.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * Holds the ImageView with id tv_icon; in constructor order it comes between textView7 and
   * textView8.
   */
  public final ImageView imageView5;

  /**
   * textView8 to textView14 hold, in order, tv_location, tv_order_logistics_title,
   * tv_process_status_str, tv_risk_level, tv_speed, tv_time and tv_title.
   */
  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  /**
   * Stores each view as given and checks nothing. The guarantee that no field is null comes only
   * from bind, so a direct caller must pass real views in exactly this parameter order.
   */
  public ActivityMonitoringAlarmDetailsBinding(com.zhy.autolayout.AutoRelativeLayout rootView,
      CardView cardView, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4,
      com.zhy.autolayout.AutoLinearLayout linearLayout1,
      com.zhy.autolayout.AutoLinearLayout linearLayout2,
      com.zhy.autolayout.AutoLinearLayout linearLayout3,
      com.zhy.autolayout.AutoLinearLayout linearLayout4,
      com.zhy.autolayout.AutoLinearLayout linearLayout5,
      com.zhy.autolayout.AutoLinearLayout linearLayout6,
      com.zhy.autolayout.AutoLinearLayout linearLayout7,
      NestedScrollView scrollView, RecyclerView recyclerView,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, ImageView imageView5, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.nslView = scrollView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView5 = imageView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  /**
   * Returns the same view that bind received, already cast to AutoRelativeLayout.
   */
  public com.zhy.autolayout.AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  public static ActivityMonitoringAlarmDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMonitoringAlarmDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent without adding it. The add then happens only on request, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monitoring_alarm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one that is absent. For
   * example, if cv_layout is found but iv_img_1 is not, id stays at iv_img_1 and the exception
   * names that resource, even if later views are missing too.
   */
  public static ActivityMonitoringAlarmDetailsBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each assignment comes before its lookup; moving a lookup above its assignment would make
      // the exception report the previous id.
      id = R.id.cv_layout;
      // findChildViewById returns null when no view under rootView has this id, and that is the
      // only case that leaves the block early.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ll_all_appeal_results;
      com.zhy.autolayout.AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_appeal_results;
      com.zhy.autolayout.AutoLinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      com.zhy.autolayout.AutoLinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      com.zhy.autolayout.AutoLinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_share;
      com.zhy.autolayout.AutoLinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      com.zhy.autolayout.AutoLinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      com.zhy.autolayout.AutoLinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.nsl_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_administration;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_appeal;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_alarmType;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_appeal_content;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_appeal_results;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_handling_opinions;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics_title;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_process_status_str;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_risk_level;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast requires the layout's top view to be
      // an AutoRelativeLayout; any other type throws ClassCastException here.
      return new ActivityMonitoringAlarmDetailsBinding((com.zhy.autolayout.AutoRelativeLayout) rootView, cardView,
          imageView1, imageView2, imageView3, imageView4, linearLayout1, linearLayout2,
          linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, scrollView,
          recyclerView, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          imageView5, textView8, textView9, textView10, textView11, textView12, textView13,
          textView14);
    }
    // getResourceName returns the full package:type/entry form, so the message points straight at
    // the missing id entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception means callers need no try block, and a layout that lacks any
    // required view fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
