/*
 * Binds one item_company_member_list row made of an avatar image and six text views. inflate
 * creates the row without attaching it, optionally adds it to a parent, and delegates to bind.
 * bind searches the root for each child in a fixed order, stops at the first null and reports that
 * id in a NullPointerException. When all are present, it casts the root and passes the seven
 * children to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemCompanyMemberListBinding {
  public final AutoLinearLayout rootLayout;

  public final RoundedImageView rivAvatar;

  public final TextView tvExamine;

  public final TextView tvExamine2;

  public final TextView tvRemove;

  public final TextView tvState;

  public final TextView tvUserName;

  public final TextView tvUserPhone;

  /**
   * Parameter names do not match their fields: nameText becomes tvExamine, titleText becomes
   * tvExamine2, dateText becomes tvRemove, contentText becomes tvState, countText becomes
   * tvUserName and statusText becomes tvUserPhone. A direct caller must follow this positional
   * order, since the six TextViews are interchangeable to the compiler.
   */
  public ItemCompanyMemberListBinding(AutoLinearLayout rootLayout, RoundedImageView avatar,
      TextView nameText, TextView titleText, TextView dateText, TextView contentText,
      TextView countText, TextView statusText) {
    this.rootLayout = rootLayout;
    this.rivAvatar = avatar;
    this.tvExamine = nameText;
    this.tvExamine2 = titleText;
    this.tvRemove = dateText;
    this.tvState = contentText;
    this.tvUserName = countText;
    this.tvUserPhone = statusText;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemCompanyMemberListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the row root; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_company_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyMemberListBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.riv_avatar;
      // Each lookup repeats the constant that id already holds, so the reported name and the
      // searched id stay the same only while both are edited together.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, R.id.riv_avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_examine);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_examine_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_examine_2);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.tv_remove);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.tv_user_phone);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs the layout root to be an AutoLinearLayout; otherwise ClassCastException is
      // thrown after all six text lookups succeed.
      return new ItemCompanyMemberListBinding((AutoLinearLayout) rootView, avatar, nameText, titleText,
          dateText, contentText, countText, statusText);
    }
    // For example, if tv_state is absent while the earlier views exist, id still holds tv_state
    // and the message names "<package>:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
