/*
 * Binds the fragment_all_block layout: a CardView, an AutoLinearLayout, a RecyclerView and two
 * TextViews under an AutoLinearLayout root. inflate builds the tree from the layout and calls
 * bind, which searches for the five children under the root in a fixed order. A binding is
 * returned only when all are present; otherwise bind throws with the resource name of the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentAllBlockBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Holds the CardView with id cv_driver_information, so the field name does not follow the id.
   */
  @NonNull
  public final CardView backButton;

  @NonNull
  public final AutoLinearLayout headerBar;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentAllBlockBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView backButton,
      @NonNull AutoLinearLayout headerBar, @NonNull RecyclerView notificationsList,
      @NonNull TextView titleText, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerBar = headerBar;
    this.notificationsList = notificationsList;
    this.titleText = titleText;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the new root. Adding happens by hand below, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBlockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a miss, it still names that view. With rv_recycler
    // and tv_com_name both absent, only rv_recycler is reported.
    missingId: {
      id = R.id.cv_driver_information;
      CardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top view other than AutoLinearLayout throws
      // ClassCastException here.
      return new FragmentAllBlockBinding((AutoLinearLayout) rootView, backButton, headerBar,
          notificationsList, titleText, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
