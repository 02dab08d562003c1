/*
 * Collects the required children of the activity_general_alarm layout into final fields, with an
 * AutoRelativeLayout as the root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Every path ends in bind, which checks nine ids in a
 * fixed order and constructs the binding only when all are found. The constructor sets the fields
 * once and nothing reassigns them.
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
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityGeneralAlarmBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * Fields receive their views by constructor position, not by name: cardView is card_view, back
   * is ll_back, secondLayout is ll_screen, recyclerView is rv_recycler, tvPlate is
   * tv_call_the_police, tvAdasType is tv_fault_description, bodyView is tv_more, tvTitle is
   * tv_title and actionView is tv_title_plate.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoLinearLayout back;

  @NonNull
  public final AutoLinearLayout secondLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvAdasType;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView actionView;

  public ActivityGeneralAlarmBinding(@NonNull AutoRelativeLayout rootView, @NonNull CardView cardView,
      @NonNull AutoLinearLayout firstLayout, @NonNull AutoLinearLayout secondLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView bodyView, @NonNull TextView footerView,
      @NonNull TextView actionView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.back = firstLayout;
    this.secondLayout = secondLayout;
    this.recyclerView = recyclerView;
    this.tvPlate = titleView;
    this.tvAdasType = subtitleView;
    this.bodyView = bodyView;
    this.tvTitle = footerView;
    this.actionView = actionView;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root, which bind needs.
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_general_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralAlarmBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.card_view;
      // A null from ViewBindings.findChildViewById counts as missing. A view of another class under this id
      // throws ClassCastException instead of the missing-id report.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The five TextViews share one type, so only their order in the constructor call decides
      // which field receives which view; swapping two arguments still compiles.
      id = R.id.tv_call_the_police;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_fault_description;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.tv_title_plate;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not an
      // AutoRelativeLayout throws ClassCastException, not the missing-id report.
      return new ActivityGeneralAlarmBinding((AutoRelativeLayout) rootView, cardView, firstLayout,
          secondLayout, recyclerView, titleView, subtitleView, bodyView, footerView, actionView);
    }
    // id still holds the last id assigned, for example R.id.rv_recycler when the list is missing,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
