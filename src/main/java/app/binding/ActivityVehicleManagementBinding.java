/*
 * Gives typed access to the views of the activity_vehicle_management layout, including a ViewPager
 * and a MagicIndicator tab strip. The inflate overloads create the tree from the layout resource
 * and delegate to bind. bind resolves fourteen required children in a fixed order, wraps the
 * included title in a ShortcutBinding and builds the instance. The first missing id aborts with a
 * NullPointerException carrying that id's resource name. The fields are final and set once in the
 * constructor, so a binding always reflects the single tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVehicleManagementBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout frame;

  /**
   * A binding for the included title layout, not a plain View, so its own children are reached
   * through it.
   */
  @NonNull
  public final ShortcutBinding titleBar;

  @NonNull
  public final AutoLinearLayout linearTop;

  @NonNull
  public final AutoLinearLayout linearMiddle;

  @NonNull
  public final AutoFrameLayout frameBottom;

  @NonNull
  public final AutoLinearLayout linearLeft;

  @NonNull
  public final AutoLinearLayout linearRight;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTabOne;

  @NonNull
  public final TextView textTabTwo;

  @NonNull
  public final TextView textTabThree;

  @NonNull
  public final TextView textTabFour;

  @NonNull
  public final ViewPager pager;

  /**
   * Assigns each argument to the matching field. bind supplies them in this exact order, so adding
   * or moving a view needs both places changed together.
   */
  public ActivityVehicleManagementBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout frame, @NonNull ShortcutBinding titleBar,
      @NonNull AutoLinearLayout linearTop, @NonNull AutoLinearLayout linearMiddle,
      @NonNull AutoFrameLayout frameBottom, @NonNull AutoLinearLayout linearLeft,
      @NonNull AutoLinearLayout linearRight, @NonNull MagicIndicator indicator,
      @NonNull TextView textTitle, @NonNull TextView textTabOne, @NonNull TextView textTabTwo,
      @NonNull TextView textTabThree, @NonNull TextView textTabFour, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.frame = frame;
    this.titleBar = titleBar;
    this.linearTop = linearTop;
    this.linearMiddle = linearMiddle;
    this.frameBottom = frameBottom;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.indicator = indicator;
    this.textTitle = textTitle;
    this.textTabOne = textTabOne;
    this.textTabTwo = textTabTwo;
    this.textTabThree = textTabThree;
    this.textTabFour = textTabFour;
    this.pager = pager;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root carries no container layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_vehicle_management, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleManagementBinding bind(@NonNull View rootView) {
    // Left uninitialised. Every path that breaks out of the block first assigns it, which is what
    // lets the throw below use it.
    int id;
    missingId: {
      id = R.id.fl_car_state;
      AutoFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included view must be found before it is wrapped, because ShortcutBinding.bind is only
      // called with a non-null view.
      ShortcutBinding binding_titleBar = ShortcutBinding.bind(titleBar);

      id = R.id.ll_car_controller;
      AutoLinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.ll_trajectory;
      AutoLinearLayout linearMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearMiddle == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException at this assignment rather than returning null.
      AutoFrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.ll_update_vehicle;
      AutoLinearLayout linearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.ll_video;
      AutoLinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.magic_indicator_tab;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_aftermar_ket;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_acc;
      TextView textTabOne = ViewBindings.findChildViewById(rootView, id);
      if (textTabOne == null) {
        break missingId;
      }

      id = R.id.tv_licensePlateNumber;
      TextView textTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_mlileage;
      TextView textTabThree = ViewBindings.findChildViewById(rootView, id);
      if (textTabThree == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_approval_status;
      TextView textTabFour = ViewBindings.findChildViewById(rootView, id);
      if (textTabFour == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the inflated root to be
      // an AutoRelativeLayout.
      return new ActivityVehicleManagementBinding((AutoRelativeLayout) rootView, frame, binding_titleBar,
          linearTop, linearMiddle, frameBottom, linearLeft, linearRight, indicator, textTitle,
          textTabOne, textTabTwo, textTabThree, textTabFour, pager);
    }
    // id names the lookup that stopped the block. For example, if viewPager is absent, all
    // thirteen earlier checks pass and the message names viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
