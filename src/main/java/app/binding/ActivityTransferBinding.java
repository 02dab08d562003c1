/*
 * Holds typed references to the views of the activity_transfer layout, including a nested
 * ItemInfoBinding for the view with ID header_layout. inflate builds the tree and passes its root
 * to bind. bind finds thirteen views below the root in a fixed order and hands the header view to
 * ItemInfoBinding.bind. Only when every lookup succeeds does it build an instance whose final
 * fields are never reassigned. A missing view aborts with a NullPointerException naming the first
 * absent ID.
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

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityTransferBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etLicensePlateNumber;

  /**
   * Built by ItemInfoBinding.bind from the header_layout view found in bind.
   */
  @NonNull
  public final ItemInfoBinding headerBinding;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final AutoLinearLayout containerLinear;

  /**
   * Filled from the constructor's containerFrame argument, which is the view with ID
   * container_frame.
   */
  @NonNull
  public final AutoFrameLayout llKeyBoardParent;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Bound to the view with ID text_six.
   */
  @NonNull
  public final TextView textThree;

  /**
   * Bound to the view with ID title_text.
   */
  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Some parameter names differ from the fields they fill: searchEditText goes into
   * etLicensePlateNumber and containerFrame into llKeyBoardParent. The arguments are stored as
   * given, with no null checks.
   */
  public ActivityTransferBinding(@NonNull AutoRelativeLayout rootView, @NonNull CardView cardView,
      @NonNull EditText searchEditText, @NonNull ItemInfoBinding headerBinding,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull AutoLinearLayout containerLinear, @NonNull AutoFrameLayout containerFrame,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etLicensePlateNumber = searchEditText;
    this.headerBinding = headerBinding;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.containerLinear = containerLinear;
    this.llKeyBoardParent = containerFrame;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply LayoutParams, and it makes
    // inflate return the layout root itself for bind.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The header view is only a plain View here; its own children are resolved by
      // ItemInfoBinding.bind below.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The null check above guarantees that ItemInfoBinding.bind always receives a view, never
      // null.
      ItemInfoBinding headerBinding = ItemInfoBinding.bind(headerLayout);

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.container_linear;
      AutoLinearLayout containerLinear = ViewBindings.findChildViewById(rootView, id);
      if (containerLinear == null) {
        break missingId;
      }

      id = R.id.container_frame;
      AutoFrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.search_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.search_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.search_text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be an AutoRelativeLayout, or it throws
      // ClassCastException.
      return new ActivityTransferBinding((AutoRelativeLayout) rootView, cardView, searchEditText,
          headerBinding, iconOne, iconTwo, iconThree, containerLinear, containerFrame, textOne,
          textTwo, textThree, textFour, textFive);
    }
    // Only a break reaches this point. The message carries the full package:id/entry resource name
    // of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
