/*
 * Binds the activity_installation_order_pending layout, rooted in an AutoFrameLayout, to eleven
 * children: a map view, an included detail panel wrapped by DetailPageBinding5, three image views,
 * three linear layouts, a sliding panel and two text views. inflate creates the root and passes it
 * to bind. bind checks each id in order and throws an exception naming the first missing child.
 * bind passes the root object for two fields, so rootView and actionLayout both refer to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import base.sliding.SlidingUpPanelLayout;

import com.baidu.mapapi.map.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityInstallationOrderPendingBinding {
  @NonNull
  public final AutoFrameLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Set from the mapFrameLayout argument, which bind fills with the root itself, so this is the
   * same object as rootView and not a child.
   */
  @NonNull
  public final AutoFrameLayout actionLayout;

  /**
   * Holds the binding built from the include_dragView child.
   */
  @NonNull
  public final DetailPageBinding5 panelHeader;

  /**
   * coverImage, backButton and topLeftButton hold iv_back, iv_master_worker_head and
   * iv_refresh_location; backButton is a RoundedImageView.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundedImageView backButton;

  @NonNull
  public final ImageView topLeftButton;

  /**
   * clLayout, infoLayout and actionButtonsLayout hold ll_azsf, ll_call_dialog and ll_ok.
   */
  @NonNull
  public final AutoLinearLayout clLayout;

  @NonNull
  public final AutoLinearLayout infoLayout;

  @NonNull
  public final AutoLinearLayout actionButtonsLayout;

  @NonNull
  public final SlidingUpPanelLayout panelLayout;

  /**
   * Holds tv_master_worker_name; tvUserName holds tv_master_worker_remark.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter names differ from the fields they fill: ivCover goes to coverImage, ivProfile to
   * backButton, headerLayout to clLayout, panelContent to infoLayout and tvAddress to titleText.
   * No argument is checked for null.
   */
  public ActivityInstallationOrderPendingBinding(@NonNull AutoFrameLayout rootView, @NonNull MapView mapView,
      @NonNull AutoFrameLayout mapFrameLayout, @NonNull DetailPageBinding5 details,
      @NonNull ImageView ivCover, @NonNull RoundedImageView ivProfile,
      @NonNull ImageView topLeftButton, @NonNull AutoLinearLayout headerLayout,
      @NonNull AutoLinearLayout panelContent, @NonNull AutoLinearLayout actionButtonsLayout,
      @NonNull SlidingUpPanelLayout panelLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.actionLayout = mapFrameLayout;
    this.panelHeader = details;
    this.coverImage = ivCover;
    this.backButton = ivProfile;
    this.topLeftButton = topLeftButton;
    this.clLayout = headerLayout;
    this.infoLayout = panelContent;
    this.actionButtonsLayout = actionButtonsLayout;
    this.panelLayout = panelLayout;
    this.titleText = tvAddress;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationOrderPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationOrderPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root for bind. A true flag requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_installation_order_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationOrderPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast comes right after the map lookup, so a root of another class throws
      // ClassCastException before the remaining ten ids are checked, not the missing-id report.
      AutoFrameLayout rootView_ = (AutoFrameLayout) rootView;

      id = R.id.include_dragView;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Runs before the later lookups, so a failure inside DetailPageBinding5.bind surfaces ahead
      // of them.
      DetailPageBinding5 binding_details = DetailPageBinding5.bind(details);

      id = R.id.iv_back;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_master_worker_head;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_refresh_location;
      ImageView topLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (topLeftButton == null) {
        break missingId;
      }

      id = R.id.ll_azsf;
      AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_dialog;
      AutoLinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout actionButtonsLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.spl_layout;
      SlidingUpPanelLayout panelLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.tv_master_worker_name;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_master_worker_remark;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView_ is passed twice and fills both
      // rootView and actionLayout.
      return new ActivityInstallationOrderPendingBinding(rootView_, mapView, rootView_, binding_details, ivCover,
          ivProfile, topLeftButton, headerLayout, panelContent, actionButtonsLayout, panelLayout,
          tvAddress, tvUserName);
    }
    // Example: with only tv_master_worker_remark absent, the first ten lookups pass, id equals
    // R.id.tv_master_worker_remark, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
