/*
 * Binds the views of the activity_setting_user layout into one holder of final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads build the layout and end in
 * bind, and bind can also be given a root view obtained elsewhere. bind looks up each required
 * child in a fixed order and either returns a filled holder or throws naming the first id it could
 * not find. The fields are set once in the constructor and never change afterward.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySettingUserBinding {
  @NonNull
  public final AutoLinearLayout root;

  /**
   * Holds the view with id include_title wrapped in its own binding, not the raw view.
   */
  @NonNull
  public final ItemInfoBinding toolbarInclude;

  @NonNull
  public final RoundedImageView avatarView;

  /**
   * rowA to rowF hold, in order, the views with ids ll_account_cancellation, ll_bing_wx,
   * ll_update_avatar, ll_update_name, ll_update_phone and tv_change_password; all six are looked
   * up as AutoLinearLayout.
   */
  @NonNull
  public final AutoLinearLayout rowA;

  @NonNull
  public final AutoLinearLayout rowB;

  @NonNull
  public final AutoLinearLayout rowC;

  @NonNull
  public final AutoLinearLayout rowD;

  @NonNull
  public final AutoLinearLayout rowE;

  @NonNull
  public final AutoLinearLayout rowF;

  /**
   * labelOne, labelTwo and labelThree hold the text views with ids tv_logout, tv_user_name and
   * tv_user_phone.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  public ActivitySettingUserBinding(@NonNull AutoLinearLayout root,
      @NonNull ItemInfoBinding toolbarInclude, @NonNull RoundedImageView avatarView,
      @NonNull AutoLinearLayout rowA, @NonNull AutoLinearLayout rowB,
      @NonNull AutoLinearLayout rowC, @NonNull AutoLinearLayout rowD,
      @NonNull AutoLinearLayout rowE, @NonNull AutoLinearLayout rowF,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
    this.root = root;
    this.toolbarInclude = toolbarInclude;
    this.avatarView = avatarView;
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.rowD = rowD;
    this.rowE = rowE;
    this.rowF = rowF;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than the parent, and a given
    // parent only supplies layout params. Attaching is done below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break carries that id
    // to the code after the block; reaching the return means all eleven children were found.
    missingId: {
      id = R.id.include_title;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included title view gets its own binding here, before the remaining lookups run.
      ItemInfoBinding binding_toolbarInclude = ItemInfoBinding.bind(toolbarInclude);

      id = R.id.iv_avatar;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ll_account_cancellation;
      AutoLinearLayout rowA = ViewBindings.findChildViewById(rootView, R.id.ll_account_cancellation);
      if (rowA == null) {
        break missingId;
      }

      id = R.id.ll_bing_wx;
      AutoLinearLayout rowB = ViewBindings.findChildViewById(rootView, R.id.ll_bing_wx);
      if (rowB == null) {
        break missingId;
      }

      id = R.id.ll_update_avatar;
      AutoLinearLayout rowC = ViewBindings.findChildViewById(rootView, R.id.ll_update_avatar);
      if (rowC == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      AutoLinearLayout rowD = ViewBindings.findChildViewById(rootView, R.id.ll_update_name);
      if (rowD == null) {
        break missingId;
      }

      id = R.id.ll_update_phone;
      AutoLinearLayout rowE = ViewBindings.findChildViewById(rootView, R.id.ll_update_phone);
      if (rowE == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      AutoLinearLayout rowF = ViewBindings.findChildViewById(rootView, R.id.tv_change_password);
      if (rowF == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.tv_logout);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.tv_user_phone);
      if (labelThree == null) {
        break missingId;
      }

      // The root itself is cast, so rootView must be an AutoLinearLayout or a ClassCastException
      // is thrown.
      return new ActivitySettingUserBinding((AutoLinearLayout) rootView, binding_toolbarInclude,
          avatarView, rowA, rowB, rowC, rowD, rowE, rowF, labelOne, labelTwo, labelThree);
    }
    // Turns the id into its full resource name, for example package:id/iv_avatar when the avatar
    // is the first view missing, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
