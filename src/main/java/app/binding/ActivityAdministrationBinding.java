/*
 * Gives typed fields for the views of activity_administration. inflate creates the tree from that
 * layout, and bind looks up five required children, wrapping include_title in an ItemInfoBinding.
 * bind builds the object only when all five children are present; otherwise it throws a
 * NullPointerException naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAdministrationBinding {
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final ItemInfoBinding toolbarInclude;

  /**
   * sectionOne is ll_add_company, sectionTwo is ll_no_info and sectionThree is ll_title.
   */
  @NonNull
  public final AutoLinearLayout sectionOne;

  @NonNull
  public final AutoLinearLayout sectionTwo;

  @NonNull
  public final AutoLinearLayout sectionThree;

  /**
   * Bound to rv_administration.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Parameter order matches the field order. Three AutoLinearLayout parameters in a row mean a
   * swap still compiles.
   */
  public ActivityAdministrationBinding(@NonNull AutoRelativeLayout root,
      @NonNull ItemInfoBinding toolbarInclude, @NonNull AutoLinearLayout sectionOne,
      @NonNull AutoLinearLayout sectionTwo, @NonNull AutoLinearLayout sectionThree,
      @NonNull RecyclerView listView) {
    this.root = root;
    this.toolbarInclude = toolbarInclude;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.listView = listView;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root for bind; attaching
    // is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_administration, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdministrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      // The lookup repeats the constant instead of reading id. If one of the two changes, change
      // the other too, or a missing view would be reported under a different name.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (toolbarInclude == null) {
        break missingId;
      }
      ItemInfoBinding binding_toolbarInclude = ItemInfoBinding.bind(toolbarInclude);

      id = R.id.ll_add_company;
      AutoLinearLayout sectionOne = ViewBindings.findChildViewById(rootView, R.id.ll_add_company);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, R.id.ll_no_info);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout sectionThree = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.rv_administration;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.rv_administration);
      if (listView == null) {
        break missingId;
      }

      // The cast requires rootView to be an AutoRelativeLayout.
      return new ActivityAdministrationBinding((AutoRelativeLayout) rootView, binding_toolbarInclude,
          sectionOne, sectionTwo, sectionThree, listView);
    }
    // For example, with include_title and ll_add_company found but ll_no_info absent, id is
    // R.id.ll_no_info, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
