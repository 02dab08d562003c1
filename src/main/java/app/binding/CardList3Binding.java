/*
 * Binds the card_list_3 layout. inflate builds the tree without attaching it, then bind looks up
 * five children under the root in a fixed order. bind wraps those children, with the root, in a
 * holder whose fields never change. If any child is absent, bind throws and no binding is
 * returned.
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

public final class CardList3Binding {
  public final AutoLinearLayout root;

  public final CardView cardView;

  public final AutoLinearLayout container;

  public final RecyclerView list;

  public final TextView title;

  public final TextView subtitle;

  /**
   * The card parameter is stored in the cardView field; the other parameters keep their names.
   */
  public CardList3Binding(AutoLinearLayout root, CardView card, AutoLinearLayout container,
      RecyclerView list, TextView title, TextView subtitle) {
    this.root = root;
    this.cardView = card;
    this.container = container;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  public AutoLinearLayout getRoot() {
    return this.root;
  }

  public static CardList3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.card_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardList3Binding.bind(root);
  }

  public static CardList3Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      AutoLinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // Example: with card, container and list present but title absent, the block is left with id
      // equal to R.id.title. The message then names title, and subtitle is never searched.
      return new CardList3Binding((AutoLinearLayout) rootView, card, container, list, title,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
