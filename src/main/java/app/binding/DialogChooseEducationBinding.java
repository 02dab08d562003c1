/*
 * Binds dialog_choose_education. inflate builds the tree, and bind finds a LabelsView, four
 * AutoLinearLayout containers, a RecyclerView and a TextView under the AutoRelativeLayout root.
 * The lookups run in constructor order, and the first absent one aborts with NullPointerException
 * naming it. Otherwise the views are stored in the final fields of one binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class DialogChooseEducationBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final AutoLinearLayout containerOne;

  @NonNull
  public final AutoLinearLayout containerTwo;

  @NonNull
  public final AutoLinearLayout containerThree;

  /**
   * containerFour is looked up by R.id.container_two, while containerTwo comes from
   * R.id.labels_container_two; these are two different ids.
   */
  @NonNull
  public final AutoLinearLayout containerFour;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public DialogChooseEducationBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LabelsView labelsView, @NonNull AutoLinearLayout containerOne,
      @NonNull AutoLinearLayout containerTwo, @NonNull AutoLinearLayout containerThree,
      @NonNull AutoLinearLayout containerFour, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root instead of parent. Attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseEducationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.labels_container_one;
      AutoLinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.labels_container_two;
      AutoLinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.labels_container_three;
      AutoLinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.container_two;
      AutoLinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      // bind only locates this RecyclerView; this class sets no adapter or layout manager on it.
      id = R.id.labels_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout comes last, so a root of another type fails with
      // ClassCastException only when all seven children exist.
      return new DialogChooseEducationBinding((AutoRelativeLayout) rootView, labelsView, containerOne,
          containerTwo, containerThree, containerFour, recyclerView, titleText);
    }
    // Example: if labels_container_three is missing, the three lookups before it succeed. id is
    // left at R.id.labels_container_three, and container_two is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
