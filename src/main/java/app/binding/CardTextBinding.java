/*
 * Keeps typed references to the views of the card_text layout so callers can reach them without
 * repeated lookups. inflate builds the layout from R.layout.card_text, can add it to a parent, and
 * hands the root to bind. bind finds the card, a content layout and six TextViews beneath the root
 * in a fixed order and passes them to the constructor. The object only holds those references and
 * shares no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CardTextBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AutoLinearLayout llMoreInfo;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDisposalType;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvCallLocation;

  public CardTextBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView card,
      @NonNull AutoLinearLayout contentLayout1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6) {
    this.rootView = rootView;
    this.card = card;
    // llMoreInfo gets the view found under R.id.content_layout, and the six text fields get text_1
    // to text_6 in that order, so tvCallTime holds text_4, for example.
    this.llMoreInfo = contentLayout1;
    this.tvLicensePlate = text1;
    this.tvCallType = text2;
    this.tvDisposalType = text3;
    this.tvCallTime = text4;
    this.tvRiskLevel = text5;
    this.tvCallLocation = text6;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // the parent's type without adding the view. With attachToRoot true the inflater would return
    // the parent, so the add is done below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view that
    // was not found. Reaching the return means all eight were found.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content_layout;
      AutoLinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout only after every child is found. A root of another
      // type fails here with ClassCastException rather than the missing-view error.
      return new CardTextBinding((AutoLinearLayout) rootView, card, contentLayout1, text1, text2,
          text3, text4, text5, text6);
    }
    // Example: if text_1 and text_2 are found but text_3 is not, id is R.id.text_3 and the message
    // ends with its full resource name, in the form package:id/text_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
