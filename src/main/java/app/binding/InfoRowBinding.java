/*
 * Wraps the views of the info_row layout so callers reach each child through a final field instead
 * of repeated lookups. inflate builds the tree from R.layout.info_row and hands its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up the required children
 * by id, casts the root, and passes everything to the constructor. The root is used twice, as
 * rootView and as llItemLayout, so both fields point at the same AutoLinearLayout.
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

public final class InfoRowBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final AutoLinearLayout llItemLayout;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvLinkNo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCb;

  /**
   * Field names differ from the layout ids, so the mapping follows bind's argument order: ivCb
   * gets icon_image, tvLicensePlateNumber title_text, tvLinkNo subtitle_text, tvCompanyName
   * value_text, tvTotalAmount status_text, tvCarState time_text and tvCb footer_text.
   */
  public InfoRowBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView statusText,
      @NonNull TextView timeText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.ivCb = iconImage;
    this.llItemLayout = itemLayout;
    this.tvLicensePlateNumber = titleText;
    this.tvLinkNo = subtitleText;
    this.tvCompanyName = valueText;
    this.tvTotalAmount = statusText;
    this.tvCarState = timeText;
    this.tvCb = footerText;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. When attachToParent is true the root is added by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root itself serves as the item layout. A root that is not an AutoLinearLayout fails
      // here with ClassCastException, before title_text and the later ids are checked.
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new InfoRowBinding((AutoLinearLayout) rootView, iconImage, itemLayout, titleText,
          subtitleText, valueText, statusText, timeText, footerText);
    }
    // If title_text is the first absent view, id still holds title_text, so the message names only
    // it even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
