/*
 * Gives typed access to the activity_notification_details view tree. inflate builds the tree and
 * hands its root to bind, which looks up fifteen required ids in a fixed order and wraps the
 * include_title view in an ItemInfoBinding. bind builds the holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException carrying the resource name of the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityNotificationDetailsBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editText;

  /**
   * Binding of the view found under include_title, created in bind right after that view is found.
   */
  @NonNull
  public final ItemInfoBinding searchBar;

  @NonNull
  public final ImageView imageView;

  /**
   * firstLayout to fifthLayout hold, in order, ll_multiple_notifications, ll_no_info,
   * ll_select_time, ll_select_vehicle and ll_title.
   */
  @NonNull
  public final AutoLinearLayout firstLayout;

  @NonNull
  public final AutoLinearLayout secondLayout;

  @NonNull
  public final AutoLinearLayout thirdLayout;

  @NonNull
  public final AutoLinearLayout fourthLayout;

  @NonNull
  public final AutoLinearLayout fifthLayout;

  /**
   * Holds the SmartRefreshLayout found under R.id.refreshLayout; recyclerView below holds
   * rv_recycler.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleView, subtitleView, hintView and countView hold tv_com_name, tv_license_plate_number,
   * tv_number_notifications and tv_time, in that order.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView countView;

  /**
   * Stores its arguments without checking them; bind calls it only after confirming that each view
   * was found.
   */
  public ActivityNotificationDetailsBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText editText, @NonNull ItemInfoBinding searchBar,
      @NonNull ImageView imageView, @NonNull AutoLinearLayout firstLayout,
      @NonNull AutoLinearLayout secondLayout, @NonNull AutoLinearLayout thirdLayout,
      @NonNull AutoLinearLayout fourthLayout, @NonNull AutoLinearLayout fifthLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView hintView,
      @NonNull TextView countView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.editText = editText;
    this.searchBar = searchBar;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.countView = countView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, and the
    // parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.cv_driver_information;
      // Passing id instead of repeating the constant keeps the searched id and the reported id
      // identical.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // When several views are missing, only the first in this order is reported; with both
      // et_search and tv_time absent the message names et_search.
      id = R.id.et_search;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_title;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      ItemInfoBinding binding_searchBar = ItemInfoBinding.bind(searchBar);

      id = R.id.iv_illustrate;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_multiple_notifications;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_vehicle;
      AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_number_notifications;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root must be an
      // AutoLinearLayout or the cast throws ClassCastException.
      return new ActivityNotificationDetailsBinding((AutoLinearLayout) rootView, cardView, editText,
          binding_searchBar, imageView, firstLayout, secondLayout, thirdLayout, fourthLayout,
          fifthLayout, refreshLayout, recyclerView, titleView, subtitleView, hintView, countView);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.ll_select_time, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
