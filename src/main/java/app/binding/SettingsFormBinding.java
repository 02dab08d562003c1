/*
 * Binds the settings_form layout. bind looks up every required child by id in a fixed order, wraps
 * the toolbar view in a nested ItemInfoBinding, and hands everything to the constructor, which
 * stores each in a public final field. Callers get a binding from either inflate overload, which
 * first creates the tree from R.layout.settings_form, or by calling bind on a tree they already
 * hold. The field names do not follow the layout ids, so the constructor is where to check which
 * view a field refers to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class SettingsFormBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView ivClearName;

  @NonNull
  public final TextView labelPrivacy;

  @NonNull
  public final TextView labelVersion;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Switch btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AutoLinearLayout llClearName;

  @NonNull
  public final AutoLinearLayout llClearPhone;

  @NonNull
  public final AutoLinearLayout llClearAddress;

  @NonNull
  public final AutoLinearLayout llSelectRegion;

  @NonNull
  public final AutoLinearLayout llLocation;

  @NonNull
  public final AutoLinearLayout rowPhone;

  @NonNull
  public final AutoLinearLayout rowPrivacy;

  /**
   * Holds a nested binding built from the toolbar view, not a view itself, so the toolbar's
   * children are reached through that object's own fields.
   */
  @NonNull
  public final ItemInfoBinding titleBar;

  /**
   * Most parameters land in differently named fields: nameInput in etPhone, phoneInput in
   * etAddress, emailInput in etName, toolbar in titleBar, leftIcon in ivClearAddress, actionIcon
   * in ivDefault, closeIcon in ivClearPhone, rowAccount in llClearName, rowEmail in llClearPhone,
   * rowNotifications in llLocation, rowLanguage in llClearAddress, rowLogout in llSelectRegion,
   * notificationSwitch in btnSubmit, labelName in tvCity, labelPhone in ivClearName, labelEmail in
   * tvRegion, labelNotice in tvArea and labelLanguage in tvProvince. rightIcon, rowPhone,
   * rowPrivacy, labelPrivacy and labelVersion keep their names.
   */
  public SettingsFormBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull EditText emailInput, @NonNull ItemInfoBinding toolbar,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageView actionIcon,
      @NonNull ImageView closeIcon, @NonNull AutoLinearLayout rowAccount,
      @NonNull AutoLinearLayout rowPhone, @NonNull AutoLinearLayout rowEmail,
      @NonNull AutoLinearLayout rowNotifications, @NonNull AutoLinearLayout rowPrivacy,
      @NonNull AutoLinearLayout rowLanguage, @NonNull AutoLinearLayout rowLogout,
      @NonNull Switch notificationSwitch, @NonNull TextView labelName,
      @NonNull TextView labelPhone, @NonNull TextView labelEmail, @NonNull TextView labelNotice,
      @NonNull TextView labelPrivacy, @NonNull TextView labelLanguage,
      @NonNull TextView labelVersion) {
    this.rootView = rootView;
    this.etPhone = nameInput;
    this.etAddress = phoneInput;
    this.etName = emailInput;
    this.titleBar = toolbar;
    this.ivClearAddress = leftIcon;
    this.rightIcon = rightIcon;
    this.ivDefault = actionIcon;
    this.ivClearPhone = closeIcon;
    this.llClearName = rowAccount;
    this.rowPhone = rowPhone;
    this.llClearPhone = rowEmail;
    this.llLocation = rowNotifications;
    this.rowPrivacy = rowPrivacy;
    this.llClearAddress = rowLanguage;
    this.llSelectRegion = rowLogout;
    this.btnSubmit = notificationSwitch;
    this.tvCity = labelName;
    this.ivClearName = labelPhone;
    this.tvRegion = labelEmail;
    this.tvArea = labelNotice;
    this.labelPrivacy = labelPrivacy;
    this.tvProvince = labelLanguage;
    this.labelVersion = labelVersion;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent. The root gets no layout params from a parent and is not attached
    // anywhere, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent rather than the
    // new root. When attachToParent is true the root is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Read as a plain View because it is wrapped by ItemInfoBinding.bind on the next line rather
      // than stored directly. Any exception from that call propagates out of this method before
      // left_icon and the later ids are looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.row_account;
      AutoLinearLayout rowAccount = ViewBindings.findChildViewById(rootView, id);
      if (rowAccount == null) {
        break missingId;
      }

      id = R.id.row_phone;
      AutoLinearLayout rowPhone = ViewBindings.findChildViewById(rootView, id);
      if (rowPhone == null) {
        break missingId;
      }

      id = R.id.row_email;
      AutoLinearLayout rowEmail = ViewBindings.findChildViewById(rootView, id);
      if (rowEmail == null) {
        break missingId;
      }

      id = R.id.row_notifications;
      AutoLinearLayout rowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rowNotifications == null) {
        break missingId;
      }

      // The view stored as rowPrivacy comes from the section_5 id, not a row_ id, so renaming that
      // id in the layout must be matched here.
      id = R.id.section_5;
      AutoLinearLayout rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.row_language;
      AutoLinearLayout rowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rowLanguage == null) {
        break missingId;
      }

      id = R.id.row_logout;
      AutoLinearLayout rowLogout = ViewBindings.findChildViewById(rootView, id);
      if (rowLogout == null) {
        break missingId;
      }

      // The result is assigned to a Switch variable. A view of another type under
      // notification_switch throws ClassCastException here, not the missing-view exception.
      id = R.id.notification_switch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_notice;
      TextView labelNotice = ViewBindings.findChildViewById(rootView, id);
      if (labelNotice == null) {
        break missingId;
      }

      id = R.id.label_privacy;
      TextView labelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (labelPrivacy == null) {
        break missingId;
      }

      id = R.id.label_language;
      TextView labelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (labelLanguage == null) {
        break missingId;
      }

      id = R.id.label_version;
      TextView labelVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many parameters share a type, so a reordered
      // argument would still compile but put a view in the wrong field. The order must therefore
      // match the constructor exactly.
      return new SettingsFormBinding((AutoLinearLayout) rootView, nameInput, phoneInput, emailInput,
          binding_toolbar, leftIcon, rightIcon, actionIcon, closeIcon, rowAccount, rowPhone,
          rowEmail, rowNotifications, rowPrivacy, rowLanguage, rowLogout, notificationSwitch,
          labelName, labelPhone, labelEmail, labelNotice, labelPrivacy, labelLanguage, labelVersion);
    }
    // If both label_name and label_version are absent, id still holds label_name when the block is
    // left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
