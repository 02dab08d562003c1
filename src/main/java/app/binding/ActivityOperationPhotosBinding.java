/*
 * Binds the activity_operation_photos layout: inflate creates the tree and passes its
 * AutoRelativeLayout root to bind. bind resolves twenty required ids in turn, wraps the
 * include_title view in an ItemInfoBinding and builds the holder. A labeled block lets any failed
 * lookup break out to one throw that names the id last assigned. Field names differ from both the
 * ids and the constructor parameter names, so the id each field holds is traced per field.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityOperationPhotosBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * The five EditText fields hold, in order, et_address, et_fleet_number, et_remarks, et_user_name
   * and et_user_phone.
   */
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText account_card;

  @NonNull
  public final EditText remarkInput;

  /**
   * Holds the AutoFrameLayout under fl_img, passed in as avatarContainer.
   */
  @NonNull
  public final AutoFrameLayout panelExtra;

  /**
   * Binding of the include_title view, passed in as cardInfoOne.
   */
  @NonNull
  public final ItemInfoBinding itemInfo;

  /**
   * Holds iv_select_picture, passed in as infoAvatar; ivAlipayIcon holds iv_switch_address.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView ivAlipayIcon;

  /**
   * panelTop, frameContainer and panelMiddle hold ll_address, ll_express and ll_ok, received as
   * llAccountBar, llNameBar and llPhoneBar.
   */
  @NonNull
  public final AutoLinearLayout panelTop;

  @NonNull
  public final AutoLinearLayout frameContainer;

  @NonNull
  public final AutoLinearLayout panelMiddle;

  /**
   * llRemarkBar holds ll_select_picture and llShortcut holds ll_vehicle_type.
   */
  @NonNull
  public final AutoLinearLayout llRemarkBar;

  @NonNull
  public final AutoLinearLayout llShortcut;

  /**
   * Holds rv_recycler, passed in as recyclerView.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * The five TextView fields hold, in order, tv_driver_license, tv_driving_license, tv_payment,
   * tv_select_picture and tv_total_price; addressInput and keywordInput are declared as TextView.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView addressInput;

  @NonNull
  public final TextView keywordInput;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters arrive in bind's lookup order but are renamed on assignment, e.g. tvCompiling goes
   * to subtitleText and llPhoneBar to panelMiddle.
   */
  public ActivityOperationPhotosBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText accountInput,
      @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull EditText account_card,
      @NonNull EditText remarkInput, @NonNull AutoFrameLayout avatarContainer,
      @NonNull ItemInfoBinding cardInfoOne, @NonNull ImageView infoAvatar,
      @NonNull ImageView ivAlipayIcon, @NonNull AutoLinearLayout llAccountBar,
      @NonNull AutoLinearLayout llNameBar, @NonNull AutoLinearLayout llPhoneBar,
      @NonNull AutoLinearLayout llRemarkBar, @NonNull AutoLinearLayout llShortcut,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvCompiling, @NonNull TextView tvFollowType,
      @NonNull TextView tvNameTitle, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.account_card = account_card;
    this.remarkInput = remarkInput;
    this.panelExtra = avatarContainer;
    this.itemInfo = cardInfoOne;
    this.statusIcon = infoAvatar;
    this.ivAlipayIcon = ivAlipayIcon;
    this.panelTop = llAccountBar;
    this.frameContainer = llNameBar;
    this.panelMiddle = llPhoneBar;
    this.llRemarkBar = llRemarkBar;
    this.llShortcut = llShortcut;
    this.listView = recyclerView;
    this.titleText = tvAccountTitle;
    this.subtitleText = tvCompiling;
    this.addressInput = tvFollowType;
    this.keywordInput = tvNameTitle;
    this.valueText = tvRemarkTitle;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_operation_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found.
    missingId: {
      // When several views are missing only the first in this order is reported; with both
      // et_remarks and tv_payment absent the message names et_remarks.
      id = R.id.et_address;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.et_fleet_number;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText account_card = ViewBindings.findChildViewById(rootView, id);
      if (account_card == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.fl_img;
      AutoFrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.include_title;
      View cardInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoOne == null) {
        break missingId;
      }
      // Bound right after the view is found, before the remaining fourteen lookups run.
      ItemInfoBinding binding_cardInfoOne = ItemInfoBinding.bind(cardInfoOne);

      id = R.id.iv_select_picture;
      ImageView infoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoAvatar == null) {
        break missingId;
      }

      id = R.id.iv_switch_address;
      ImageView ivAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayIcon == null) {
        break missingId;
      }

      id = R.id.ll_address;
      AutoLinearLayout llAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBar == null) {
        break missingId;
      }

      id = R.id.ll_express;
      AutoLinearLayout llNameBar = ViewBindings.findChildViewById(rootView, id);
      if (llNameBar == null) {
        break missingId;
      }

      // ll_ok is stored in panelMiddle through the llPhoneBar parameter.
      id = R.id.ll_ok;
      AutoLinearLayout llPhoneBar = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBar == null) {
        break missingId;
      }

      id = R.id.ll_select_picture;
      AutoLinearLayout llRemarkBar = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkBar == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_type;
      AutoLinearLayout llShortcut = ViewBindings.findChildViewById(rootView, id);
      if (llShortcut == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_driver_license;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_driving_license;
      TextView tvCompiling = ViewBindings.findChildViewById(rootView, id);
      if (tvCompiling == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvFollowType = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowType == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root must be an
      // AutoRelativeLayout or this cast throws ClassCastException.
      return new ActivityOperationPhotosBinding((AutoRelativeLayout) rootView, accountInput, nameInput,
          phoneInput, account_card, remarkInput, avatarContainer, binding_cardInfoOne, infoAvatar,
          ivAlipayIcon, llAccountBar, llNameBar, llPhoneBar, llRemarkBar, llShortcut, recyclerView,
          tvAccountTitle, tvCompiling, tvFollowType, tvNameTitle, tvRemarkTitle);
    }
    // id holds the value set before the failed lookup, e.g. R.id.tv_total_price if only that view
    // is missing, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
