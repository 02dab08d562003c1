/*
 * Binds the four_text layout, a root AutoLinearLayout with four TextViews. inflate creates it,
 * bind resolves the views by id, and the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FourTextBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textFour;

  public FourTextBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView textName,
      @NonNull TextView textContactState, @NonNull TextView textScanDate,
      @NonNull TextView textState) {
    this.rootView = rootView;
    // Field order differs from lookup order. textOne holds text_scan_date, textTwo holds
    // text_name, textThree holds text_contact_state and textFour holds text_state.
    this.textTwo = textName;
    this.textThree = textContactState;
    this.textOne = textScanDate;
    this.textFour = textState;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.four_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order name, contact state, scan date, state. A break after any of them
    // skips construction and falls through to the exception.
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_contact_state;
      TextView textContactState = ViewBindings.findChildViewById(rootView, id);
      if (textContactState == null) {
        break missingId;
      }

      id = R.id.text_scan_date;
      TextView textScanDate = ViewBindings.findChildViewById(rootView, id);
      if (textScanDate == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      return new FourTextBinding((AutoLinearLayout) rootView, textName, textContactState,
          textScanDate, textState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A view that cannot be found surfaces as NullPointerException, so that is the type a caller
    // has to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
