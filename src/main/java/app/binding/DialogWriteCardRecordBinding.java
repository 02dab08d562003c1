/*
 * Binds the dialog_write_card_record layout: an AutoLinearLayout root holding three
 * AutoLinearLayouts, a RecyclerView and a TextView. inflate builds the tree and passes it to bind,
 * which finds the five children under the root in a set order. A binding is returned only when
 * every one exists; otherwise bind throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class DialogWriteCardRecordBinding {
  public final AutoLinearLayout rootLayout;

  public final AutoLinearLayout layoutOne;

  public final AutoLinearLayout layoutTwo;

  public final AutoLinearLayout layoutThree;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public DialogWriteCardRecordBinding(AutoLinearLayout rootLayout,
      AutoLinearLayout layoutOne, AutoLinearLayout layoutTwo,
      AutoLinearLayout layoutThree, RecyclerView recyclerView,
      TextView textView) {
    this.rootLayout = rootLayout;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static DialogWriteCardRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. Attaching is done by hand below
    // and needs a non-null parent when attachToParent is true, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_write_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWriteCardRecordBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_close;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_no_info;
      AutoLinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      // rv_recycler is an id shared with other bindings of the app. The search is limited to views
      // under rootView, so the dialog's own list is found.
      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogWriteCardRecordBinding((AutoLinearLayout) rootView, layoutOne, layoutTwo,
          layoutThree, recyclerView, textView);
    }
    // id is the lookup that failed. With ll_no_info absent, the message names ll_no_info, and
    // ll_title onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
