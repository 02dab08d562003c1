/*
 * Binds the card-list layout. inflate builds R.layout.layout_list_card, and bind then finds five
 * required children by id, in a fixed order, under the root. The result holds direct references to
 * those views, so callers never need to look them up again. bind can also be called alone on a
 * view inflated elsewhere, as long as that view's root is an AutoLinearLayout.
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


public final class LayoutListCardBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the references only. The arguments go in by position: layout has the same type as
   * rootView, and countView has the same type as titleView, so swapping either pair still
   * compiles.
   */
  public LayoutListCardBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView cardView,
      @NonNull AutoLinearLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull TextView countView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.countView = countView;
    this.titleView = titleView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, and
    // bind needs that root. parent still supplies the layout params. Because the attach is done by
    // hand with addView, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout;
      AutoLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.card_count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.card_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoLinearLayout, even when all
      // five children were found.
      return new LayoutListCardBinding((AutoLinearLayout) rootView, cardView, layout, recyclerView,
          countView, titleView);
    }
    // This point is reached only through a break, with id still holding the lookup that failed.
    // getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
