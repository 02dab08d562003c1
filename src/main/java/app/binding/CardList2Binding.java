/*
 * Wraps the card_list2 layout. inflate creates the view tree and passes it to bind, which finds
 * five required child views under the root. bind keeps those views, with the root, in final
 * fields, so callers reach them without doing their own lookups. A binding is built only when
 * every child is present; otherwise bind throws before any object exists.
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

public final class CardList2Binding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoLinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Field names differ from parameter names: annexed becomes cardView, layoutAttachments becomes
   * contentLayout, attachTitle becomes titleText and txtAdjuntar becomes subtitleText.
   */
  public CardList2Binding(@NonNull AutoLinearLayout rootView, @NonNull CardView annexed,
      @NonNull AutoLinearLayout layoutAttachments, @NonNull RecyclerView recyclerView,
      @NonNull TextView attachTitle, @NonNull TextView txtAdjuntar) {
    this.rootView = rootView;
    this.cardView = annexed;
    this.contentLayout = layoutAttachments;
    this.recyclerView = recyclerView;
    this.titleText = attachTitle;
    this.subtitleText = txtAdjuntar;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params can be made for it, but attachToRoot stays
    // false and the view is added below. When attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.card_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardList2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.annexed;
      CardView annexed = ViewBindings.findChildViewById(rootView, id);
      if (annexed == null) {
        break missingId;
      }

      id = R.id.layout_attachments;
      AutoLinearLayout layoutAttachments = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachments == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.attach_title;
      TextView attachTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachTitle == null) {
        break missingId;
      }

      id = R.id.txt_adjuntar;
      TextView txtAdjuntar = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjuntar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not an
      // AutoLinearLayout fails with ClassCastException instead of the missing-view error.
      return new CardList2Binding((AutoLinearLayout) rootView, annexed, layoutAttachments,
          recyclerView, attachTitle, txtAdjuntar);
    }
    // Example: if annexed and layout_attachments are found but recycler_view is not, id still
    // holds R.id.recycler_view and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
