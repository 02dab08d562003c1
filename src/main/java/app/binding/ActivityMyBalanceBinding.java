/*
 * Binds the activity_my_balance layout. inflate creates the view tree and passes its root to bind,
 * which finds sixteen child views by id and exposes them as final fields. Field names do not
 * follow the ids, so the id in each lookup is the reliable guide to which view a field refers to.
 * If any lookup fails, bind throws before a binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMyBalanceBinding {
  @NonNull
  public final AutoRelativeLayout root;

  /**
   * Holds the ImageView with id iv_balance_description.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * cellA to cellF hold, in order, ll_administration, ll_back, ll_balance_agreement,
   * ll_bottom_layout, ll_title and ll_transaction_details.
   */
  @NonNull
  public final AutoLinearLayout cellA;

  @NonNull
  public final AutoLinearLayout cellB;

  @NonNull
  public final AutoLinearLayout cellC;

  @NonNull
  public final AutoLinearLayout cellD;

  @NonNull
  public final AutoLinearLayout cellE;

  @NonNull
  public final AutoLinearLayout cellF;

  /**
   * Holds the AutoFrameLayout with id ll_transfer.
   */
  @NonNull
  public final AutoFrameLayout frameContainer;

  /**
   * Holds rl_balance; the constructor receives it as innerLayout.
   */
  @NonNull
  public final AutoRelativeLayout rlBalance;

  @NonNull
  public final RecyclerView listView;

  /**
   * titleView, subtitleView and detailView hold tv_apply, tv_balance and tv_fund, in that order.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  /**
   * Holds the ImageView with id tv_icon.
   */
  @NonNull
  public final ImageView badgeImage;

  /**
   * priceView holds tv_title, and countView holds tv_total_balance.
   */
  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  /**
   * Stores the views without checking them; only bind guarantees that they are non-null, so the
   * parameter order must match the lookups in bind.
   */
  public ActivityMyBalanceBinding(@NonNull AutoRelativeLayout root, @NonNull ImageView iconImage,
      @NonNull AutoLinearLayout cellA, @NonNull AutoLinearLayout cellB,
      @NonNull AutoLinearLayout cellC, @NonNull AutoLinearLayout cellD,
      @NonNull AutoLinearLayout cellE, @NonNull AutoLinearLayout cellF,
      @NonNull AutoFrameLayout frameContainer, @NonNull AutoRelativeLayout innerLayout,
      @NonNull RecyclerView listView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView detailView, @NonNull ImageView badgeImage, @NonNull TextView priceView,
      @NonNull TextView countView) {
    this.root = root;
    this.iconImage = iconImage;
    this.cellA = cellA;
    this.cellB = cellB;
    this.cellC = cellC;
    this.cellD = cellD;
    this.cellE = cellE;
    this.cellF = cellF;
    this.frameContainer = frameContainer;
    this.rlBalance = innerLayout;
    this.listView = listView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.badgeImage = badgeImage;
    this.priceView = priceView;
    this.countView = countView;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters, because attach is false. Adding
    // the root is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_balance_description;
      // The literal id is repeated in the lookup instead of using id, so both must be changed
      // together; otherwise the message would name a different view from the one looked up.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_balance_description);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ll_administration;
      AutoLinearLayout cellA = ViewBindings.findChildViewById(rootView, R.id.ll_administration);
      if (cellA == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout cellB = ViewBindings.findChildViewById(rootView, R.id.ll_back);
      if (cellB == null) {
        break missingId;
      }

      id = R.id.ll_balance_agreement;
      AutoLinearLayout cellC = ViewBindings.findChildViewById(rootView, R.id.ll_balance_agreement);
      if (cellC == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      AutoLinearLayout cellD = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_layout);
      if (cellD == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout cellE = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (cellE == null) {
        break missingId;
      }

      id = R.id.ll_transaction_details;
      AutoLinearLayout cellF = ViewBindings.findChildViewById(rootView, R.id.ll_transaction_details);
      if (cellF == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      AutoFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.ll_transfer);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      AutoRelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, R.id.rl_balance);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_apply);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView detailView = ViewBindings.findChildViewById(rootView, R.id.tv_fund);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.tv_icon);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView priceView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView countView = ViewBindings.findChildViewById(rootView, R.id.tv_total_balance);
      if (countView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The cast makes an AutoRelativeLayout
      // root a requirement of the layout, and any other root type throws ClassCastException.
      return new ActivityMyBalanceBinding((AutoRelativeLayout) rootView, iconImage, cellA, cellB, cellC,
          cellD, cellE, cellF, frameContainer, innerLayout, listView, titleView, subtitleView,
          detailView, badgeImage, priceView, countView);
    }
    // The resource name turns the numeric id into a readable entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
