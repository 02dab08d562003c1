/*
 * Gives typed access to the views of the item_pdf layout. inflate builds the tree and forwards its
 * root to bind. bind looks up two image views, one AutoLinearLayout and three text views by id in
 * a fixed order, and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class ItemPdfBinding {
  @NonNull
  public final AutoLinearLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AutoLinearLayout content;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  /**
   * Field names differ from the ids bind uses: leftIcon comes from iv_img, rightIcon from
   * iv_img_select, content from ll_preview, titleView from tv_name, subtitleView from tv_size and
   * footerView from tv_time.
   */
  public ItemPdfBinding(@NonNull AutoLinearLayout root, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull AutoLinearLayout content, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView footerView) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.content = content;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the parent only supplies layout params. It adds the root when
   * asked, then delegates to bind.
   */
  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (leftIcon == null) {
        break missingId;
      }

      // Example: if iv_img resolves but iv_img_select does not, id was just set here, and the
      // error message names iv_img_select.
      id = R.id.iv_img_select;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.iv_img_select);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      AutoLinearLayout content = ViewBindings.findChildViewById(rootView, R.id.ll_preview);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.tv_size);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView footerView = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not an AutoLinearLayout.
      return new ItemPdfBinding((AutoLinearLayout) rootView, leftIcon, rightIcon, content,
          titleView, subtitleView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
