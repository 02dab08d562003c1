/*
 * Binds the item_select_edit_label layout, whose AutoLinearLayout root holds one required
 * TextView. inflate creates the row detached, attaches it only when asked and then calls bind,
 * which throws an exception naming tv_content if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemSelectEditLabelBinding {
  public final AutoLinearLayout root;

  public final TextView tvContent;

  public ItemSelectEditLabelBinding(AutoLinearLayout root, TextView textView) {
    this.root = root;
    this.tvContent = textView;
  }

  public AutoLinearLayout getRoot() {
    return root;
  }

  public static ItemSelectEditLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectEditLabelBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (textView == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout happens only after tv_content is found, so a root of the
      // wrong type shows up as ClassCastException even when the layout is otherwise complete.
      return new ItemSelectEditLabelBinding((AutoLinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
