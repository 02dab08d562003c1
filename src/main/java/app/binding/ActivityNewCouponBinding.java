/*
 * Gives typed access to the activity_new_coupon view tree: inflate creates the tree and hands its
 * root to bind. bind looks up six required ids under that root, wraps the include_title view in an
 * ItemInfoBinding and builds the holder, or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Binding for activity_new_coupon with a nested toolbar binding, an image, an info block, a comment list
 * and two text views. All are non-null after bind.
 */
public final class ActivityNewCouponBinding {
  public final AutoLinearLayout rootLayout;

  /**
   * Binding built from the view found under include_title, not that view itself.
   */
  public final ItemInfoBinding toolbar;

  /**
   * Holds iv_coupon_receive; titleText and dateText hold tv_coupon_amount and tv_coupon_receive.
   */
  public final ImageView avatar;

  public final AutoLinearLayout infoLayout;

  public final RecyclerView commentList;

  public final TextView titleText;

  public final TextView dateText;

  public ActivityNewCouponBinding(AutoLinearLayout rootLayout, ItemInfoBinding toolbar, ImageView avatar,
      AutoLinearLayout infoLayout, RecyclerView commentList, TextView titleText, TextView dateText) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.commentList = commentList;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static ActivityNewCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; the parent
    // only supplies layout params. Attaching goes through addView, which throws if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.activity_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewCouponBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.include_title;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (toolbar == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the later ids are checked.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.iv_coupon_receive;
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.iv_coupon_receive);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout infoLayout =
          ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, R.id.rvRecycler);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_amount);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_receive;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_receive);
      if (dateText == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityNewCouponBinding((AutoLinearLayout) rootView, binding_toolbar, avatar, infoLayout,
          commentList, titleText, dateText);
    }
    // id holds the last value assigned before the break, so the message carries that id's full
    // resource name; e.g. when only the list is missing it is R.id.rvRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
