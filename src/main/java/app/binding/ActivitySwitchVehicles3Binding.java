/*
 * Binds the activity_switch_vehicles_3 layout, whose root must be an AutoRelativeLayout, into
 * sixteen typed fields. bind walks a fixed list of resource ids and looks each one up among the
 * root's children. It breaks out at the first missing one and throws an exception naming it. The
 * layout included under include_title is bound through ShortcutBinding before the remaining
 * lookups. Both inflate methods end in bind, and most field names don't follow their ids, so bind
 * is the place to see which view each field holds.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivitySwitchVehicles3Binding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etInvitationCode;

  /**
   * A nested binding of the layout under include_title, not a View; its children are reached
   * through it.
   */
  @NonNull
  public final ShortcutBinding bottomNavigation;

  @NonNull
  public final ImageView ivQrcodePlaceholder;

  /**
   * The layout fields map to ids as follows: llActionButtons to ll_add_vehicle, llTopBar to
   * ll_add_vehicle_2, llFilterBar to ll_close_search, and llSearchBar to ll_content.
   */
  @NonNull
  public final AutoLinearLayout llActionButtons;

  @NonNull
  public final AutoLinearLayout llTopBar;

  @NonNull
  public final AutoLinearLayout llFilterBar;

  @NonNull
  public final AutoLinearLayout llSearchBar;

  /**
   * flContent holds ll_key_board_parent; llEmpty, llBottomBar and llPhoneBar hold ll_no_vehicle,
   * ll_no_vehicle_2 and ll_ok.
   */
  @NonNull
  public final AutoFrameLayout flContent;

  @NonNull
  public final AutoLinearLayout llEmpty;

  @NonNull
  public final AutoLinearLayout llBottomBar;

  @NonNull
  public final AutoLinearLayout llPhoneBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * card_rv holds the RecyclerView with id rv_common_name; recyclerView holds the one with id
   * rv_recycler.
   */
  @NonNull
  public final RecyclerView card_rv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * fab holds the TextView with id tv_num, and tvTitle holds the one with id tv_post_vehicles.
   */
  @NonNull
  public final TextView fab;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments without checks. Many parameters share a type, so a reordering in bind's
   * new expression would compile and put views into the wrong fields.
   */
  public ActivitySwitchVehicles3Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull ShortcutBinding bottomNavigation,
      @NonNull ImageView ivQrcodePlaceholder, @NonNull AutoLinearLayout llActionButtons,
      @NonNull AutoLinearLayout llTopBar, @NonNull AutoLinearLayout llFilterBar,
      @NonNull AutoLinearLayout llSearchBar, @NonNull AutoFrameLayout flContent,
      @NonNull AutoLinearLayout llEmpty, @NonNull AutoLinearLayout llBottomBar,
      @NonNull AutoLinearLayout llPhoneBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView card_rv, @NonNull RecyclerView recyclerView, @NonNull TextView fab,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.bottomNavigation = bottomNavigation;
    this.ivQrcodePlaceholder = ivQrcodePlaceholder;
    this.llActionButtons = llActionButtons;
    this.llTopBar = llTopBar;
    this.llFilterBar = llFilterBar;
    this.llSearchBar = llSearchBar;
    this.flContent = flContent;
    this.llEmpty = llEmpty;
    this.llBottomBar = llBottomBar;
    this.llPhoneBar = llPhoneBar;
    this.refreshLayout = refreshLayout;
    this.card_rv = card_rv;
    this.recyclerView = recyclerView;
    this.fab = fab;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchVehicles3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchVehicles3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind instead of the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_switch_vehicles_3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchVehicles3Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the first id, in this method's
    // order, that had no matching child.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because it is the root of an included layout; its inner views
      // are bound in the next step.
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Runs only once include_title is found. An exception thrown from here propagates as it is
      // and leaves the later children of this layout unchecked.
      ShortcutBinding binding_bottomNavigation = ShortcutBinding.bind(bottomNavigation);

      id = R.id.iv_close_search;
      ImageView ivQrcodePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodePlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_add_vehicle;
      AutoLinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.ll_add_vehicle_2;
      AutoLinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      AutoLinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_key_board_parent;
      AutoFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_no_vehicle;
      AutoLinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_vehicle_2;
      AutoLinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout llPhoneBar = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_common_name;
      RecyclerView cardRv = ViewBindings.findChildViewById(rootView, id);
      if (cardRv == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tv_post_vehicles;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoRelativeLayout; the local
      // cardRv fills the field card_rv.
      return new ActivitySwitchVehicles3Binding((AutoRelativeLayout) rootView, etInvitationCode,
          binding_bottomNavigation, ivQrcodePlaceholder, llActionButtons, llTopBar, llFilterBar,
          llSearchBar, flContent, llEmpty, llBottomBar, llPhoneBar, refreshLayout, cardRv,
          recyclerView, fab, tvTitle);
    }
    // For example, a root that has every child up to ll_no_vehicle but lacks ll_no_vehicle_2
    // breaks with id set to R.id.ll_no_vehicle_2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
