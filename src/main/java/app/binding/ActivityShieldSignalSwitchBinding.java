/*
 * Gathers the views of the activity_shield_signal_switch layout, including a tab indicator and a
 * view pager, into final fields. inflate builds the layout and passes its root to bind, and bind
 * can also be given an existing root. bind looks up ten required children in a fixed order and
 * throws naming the first id not found, so it returns a holder only with every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class ActivityShieldSignalSwitchBinding {
  public final AutoLinearLayout root;

  /**
   * Holds the et_search view, looked up as a TextView.
   */
  public final TextView textView;

  /**
   * Wraps the include_title view in its own binding.
   */
  public final ItemInfoBinding titleBar;

  public final ImageView imageView;

  /**
   * firstLayout to fourthLayout hold ll_multiple_notifications, ll_select_time, ll_select_vehicle
   * and ll_title, in that order.
   */
  public final AutoLinearLayout firstLayout;

  public final AutoLinearLayout secondLayout;

  public final AutoLinearLayout thirdLayout;

  public final AutoLinearLayout fourthLayout;

  /**
   * magicIndicator holds magic_indicator_tab, titleView holds tv_time and viewPager holds the view
   * with id viewPager.
   */
  public final MagicIndicator magicIndicator;

  public final TextView titleView;

  public final ViewPager viewPager;

  public ActivityShieldSignalSwitchBinding(AutoLinearLayout root, TextView textView,
      ItemInfoBinding toolbar, ImageView imageView,
      AutoLinearLayout firstLayout, AutoLinearLayout secondLayout,
      AutoLinearLayout thirdLayout, AutoLinearLayout fourthLayout,
      MagicIndicator magicIndicator, TextView titleView,
      ViewPager viewPager) {
    this.root = root;
    this.textView = textView;
    this.titleBar = toolbar;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  public AutoLinearLayout getRoot() {
    return root;
  }

  public static ActivityShieldSignalSwitchBinding inflate(LayoutInflater inflater) {
    // With no parent, there are no layout params from one and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityShieldSignalSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root. The manual attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shield_signal_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShieldSignalSwitchBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // A break leaves the block as soon as a lookup returns null. Because id is set before each
    // lookup, it then still names the failing view.
    missingId: {
      id = R.id.et_search;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (textView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View viewtoolbar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (viewtoolbar == null) {
        break missingId;
      }
      // The include is bound at once, before the image lookup.
      ItemInfoBinding toolbar = ItemInfoBinding.bind(viewtoolbar);

      id = R.id.iv_illustrate;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_illustrate);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_multiple_notifications;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.ll_multiple_notifications);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.ll_select_time);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_vehicle;
      AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.ll_select_vehicle);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator_tab;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator_tab);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, so bind accepts only an AutoLinearLayout root.
      return new ActivityShieldSignalSwitchBinding((AutoLinearLayout) rootView, textView, toolbar, imageView,
          firstLayout, secondLayout, thirdLayout, fourthLayout, magicIndicator, titleView,
          viewPager);
    }
    // For example, a layout without the pager puts package:id/viewPager in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
