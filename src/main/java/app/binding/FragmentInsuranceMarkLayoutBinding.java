/*
 * Binds an inflated layout with an AutoRelativeLayout root to one image view, three linear
 * sections and two text views. inflate produces the detached root and optionally adds it to the
 * parent, then bind looks up each child in turn and builds the binding only when all six are
 * present. A missing child stops the lookups at that point and throws NullPointerException naming
 * its resource, so a returned binding holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Binding for fragment_insurance_mark_layout. All six child views are required.
 */
public final class FragmentInsuranceMarkLayoutBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Looked up under iv_img.
   */
  @NonNull
  public final ImageView avatarView;

  /**
   * Receives the nameLayout constructor argument, looked up under ll_layout.
   */
  @NonNull
  public final AutoLinearLayout llLayout;

  /**
   * Looked up under tv_download.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Looked up under ll_no_message.
   */
  @NonNull
  public final AutoLinearLayout addressLayout;

  /**
   * Looked up under ll_ok.
   */
  @NonNull
  public final AutoLinearLayout phoneLayout;

  /**
   * Looked up under tv_upload.
   */
  @NonNull
  public final TextView phoneText;

  /**
   * Parameter order differs from field declaration order. bind passes arguments in this order, and
   * the two AutoLinearLayouts and two TextViews can be swapped without a compile error.
   */
  public FragmentInsuranceMarkLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView avatarView, @NonNull AutoLinearLayout nameLayout,
      @NonNull AutoLinearLayout addressLayout, @NonNull AutoLinearLayout phoneLayout,
      @NonNull TextView nameText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    // The only field stored under a name that differs from its parameter.
    this.llLayout = nameLayout;
    this.addressLayout = addressLayout;
    this.phoneLayout = phoneLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is attached only through the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_insurance_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the root was already added, so the parent keeps the
    // inflated view.
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceMarkLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the failing ID; the lookup order is
    // iv_img, ll_layout, ll_no_message, ll_ok, tv_download, tv_upload.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      AutoLinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_message;
      AutoLinearLayout addressLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The root cast comes last, after all six children were found, so a root of the wrong type
      // throws ClassCastException only for an otherwise complete layout.
      return new FragmentInsuranceMarkLayoutBinding((AutoRelativeLayout) rootView, avatarView, nameLayout,
          addressLayout, phoneLayout, nameText, phoneText);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking ll_ok passes the first three lookups, breaks with id set to
    // R.id.ll_ok, and the message ends in that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
