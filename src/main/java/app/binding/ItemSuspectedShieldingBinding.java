/*
 * Gives typed access to one item_suspected_shielding row: a CardView, an AutoLinearLayout and four
 * TextViews under an AutoLinearLayout root. inflate creates the row without attaching it, adds it
 * to the parent on request, and passes it to bind. bind resolves the six children in order and
 * stops at the first one not found, reporting its resource name in a NullPointerException. The
 * constructor runs only after every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemSuspectedShieldingBinding {
  public final AutoLinearLayout rootLayout;

  /**
   * This CardView is looked up under R.id.ll_driver_information, so the id in the layout and this
   * field name differ. Renaming either side needs the lookup in bind updated too.
   */
  public final CardView cardView;

  public final AutoLinearLayout llMoreInfo;

  public final TextView tvLicensePlate;

  public final TextView tvPassThroughTime;

  public final TextView tvSuspectedBlockingTimes;

  public final TextView tvThroughCheckpoints;

  /**
   * Arguments are stored by position: layoutOne becomes llMoreInfo, and textOne to textFour become
   * tvLicensePlate, tvPassThroughTime, tvSuspectedBlockingTimes and tvThroughCheckpoints, matching
   * the order in which bind finds them.
   */
  public ItemSuspectedShieldingBinding(AutoLinearLayout rootLayout, CardView cardView,
      AutoLinearLayout layoutOne, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.llMoreInfo = layoutOne;
    this.tvLicensePlate = textOne;
    this.tvPassThroughTime = textTwo;
    this.tvSuspectedBlockingTimes = textThree;
    this.tvThroughCheckpoints = textFour;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemSuspectedShieldingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params;
    // attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suspected_shielding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSuspectedShieldingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_driver_information;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.tv_licensePlate;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_pass_through_time;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_suspected_blocking_times;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_through_checkpoints;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a non-AutoLinearLayout root
      // fails with ClassCastException at this point.
      return new ItemSuspectedShieldingBinding((AutoLinearLayout) rootView, cardView, layoutOne, textOne, textTwo,
          textThree, textFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
