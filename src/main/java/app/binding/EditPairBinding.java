/*
 * Binds the edit_pair layout. inflate creates it, and bind collects two EditTexts, an included
 * header wrapped in its own ItemInfoBinding, and two TextView labels, stopping at the first one it
 * cannot find. The constructor assigns the fields once, and callers read them directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class EditPairBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ItemInfoBinding header;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  public EditPairBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText playDate,
      @NonNull EditText calculationExpect, @NonNull ItemInfoBinding itemInfo,
      @NonNull TextView estimatedWork, @NonNull TextView desiredWork) {
    this.rootView = rootView;
    // firstInput and secondInput hold the views with ids play_date and calculation_expect.
    // labelOne and labelTwo hold estimated_work and desired_work.
    this.firstInput = playDate;
    this.secondInput = calculationExpect;
    this.header = itemInfo;
    this.labelOne = estimatedWork;
    this.labelTwo = desiredWork;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no parent-derived
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPairBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.play_date;
      EditText playDate = ViewBindings.findChildViewById(rootView, id);
      if (playDate == null) {
        break missingId;
      }

      id = R.id.calculation_expect;
      EditText calculationExpect = ViewBindings.findChildViewById(rootView, id);
      if (calculationExpect == null) {
        break missingId;
      }

      id = R.id.item_info;
      View itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }
      // The included view is wrapped by ItemInfoBinding.bind right after it is found. header
      // therefore wraps that included view itself, not a view looked up again from this root.
      ItemInfoBinding binditemInfo = ItemInfoBinding.bind(itemInfo);

      id = R.id.estimated_work;
      TextView estimatedWork = ViewBindings.findChildViewById(rootView, id);
      if (estimatedWork == null) {
        break missingId;
      }

      id = R.id.desired_work;
      TextView desiredWork = ViewBindings.findChildViewById(rootView, id);
      if (desiredWork == null) {
        break missingId;
      }

      return new EditPairBinding((AutoLinearLayout) rootView, playDate, calculationExpect,
          binditemInfo, estimatedWork, desiredWork);
    }
    // id still holds the id of the lookup that returned null, so the message names a single view:
    // the first one not found in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
