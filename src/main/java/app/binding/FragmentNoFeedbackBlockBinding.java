/*
 * Binds fragment_no_feedback_block: an AutoLinearLayout root with a CardView, an inner layout, a
 * RecyclerView and two TextViews. inflate builds the tree and calls bind. bind looks up the five
 * children one by one inside a labeled block. The first missing child breaks out to a single throw
 * that names its resource. Otherwise the constructor stores all five with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentNoFeedbackBlockBinding {
  public final AutoLinearLayout root;

  /**
   * Filled from cv_driver_information.
   */
  public final CardView cardView;

  public final AutoLinearLayout linearLayout;

  public final RecyclerView recyclerView;

  /**
   * Filled from tv_com_name.
   */
  public final TextView titleView;

  /**
   * Filled from tv_license_plate_number.
   */
  public final TextView detailView;

  public FragmentNoFeedbackBlockBinding(AutoLinearLayout root, CardView cardView,
      AutoLinearLayout linearLayout, RecyclerView recyclerView,
      TextView titleView, TextView detailView) {
    this.root = root;
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.detailView = detailView;
  }

  public AutoLinearLayout getRoot() {
    return root;
  }

  public static FragmentNoFeedbackBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_no_feedback_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoFeedbackBlockBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Order is cv_driver_information, ll_no_info, rv_recycler, tv_com_name,
    // tv_license_plate_number; if the third and fifth are both missing, only rv_recycler is
    // reported.
    missingId: {
      id = R.id.cv_driver_information;
      // The lookup repeats the R.id constant instead of reading id. Both must be changed together,
      // or a failure would report a different view than the one searched for.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cv_driver_information);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_no_info);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_com_name);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView detailView = ViewBindings.findChildViewById(rootView, R.id.tv_license_plate_number);
      if (detailView == null) {
        break missingId;
      }

      // Arguments are positional, and the two TextViews share a type, so swapping titleView and
      // detailView would compile yet bind them the wrong way round.
      return new FragmentNoFeedbackBlockBinding((AutoLinearLayout) rootView, cardView, linearLayout, recyclerView,
          titleView, detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
