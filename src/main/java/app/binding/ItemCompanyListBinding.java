/*
 * Binds one item_company_list row holding a check box, a container layout and a company-name text.
 * inflate builds the row detached, adds it to a parent when asked, and returns bind's result. bind
 * looks up the three children in order and throws a NullPointerException naming the first one
 * missing. Otherwise it casts the root to AutoLinearLayout and stores everything in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemCompanyListBinding {
  public final AutoLinearLayout root;

  public final CheckBox checkBox;

  public final AutoLinearLayout linearLayout;

  public final TextView textView;

  public ItemCompanyListBinding(AutoLinearLayout root, CheckBox checkBox,
      AutoLinearLayout linearLayout, TextView textView) {
    this.root = root;
    this.checkBox = checkBox;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  public AutoLinearLayout getRoot() {
    return root;
  }

  public static ItemCompanyListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the row root as the returned view, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyListBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.cbBox;
      // The constant is passed directly rather than through id, but id was assigned just before,
      // so a null result still reports cbBox.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.cbBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.llCbStata;
      AutoLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.llCbStata);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
      if (textView == null) {
        break missingId;
      }

      return new ItemCompanyListBinding((AutoLinearLayout) rootView, checkBox, linearLayout, textView);
    }
    // Only a break gets here, and id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
