/*
 * Binds activity_search, whose root is an AutoLinearLayout holding a search field, two images, a
 * LabelsView, two containers and a text view. Inflation hands the tree to bind, which looks up
 * seven ids in order and returns the binding only when each one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that is absent. The generic
 * field names do not follow the ids: for example imageView1 is iv_close_search and linearLayout1
 * is ll_black.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;

import com.rennero.xlyk.R;

public final class ActivitySearchBinding {
  public final com.zhy.autolayout.AutoLinearLayout rootView;

  public final EditText editText;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final LabelsView labelsView;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout1;

  public final com.zhy.autolayout.AutoLinearLayout linearLayout2;

  public final TextView textView;

  public ActivitySearchBinding(com.zhy.autolayout.AutoLinearLayout rootView,
      EditText editText, ImageView imageView1, ImageView imageView2,
      LabelsView labelsView, com.zhy.autolayout.AutoLinearLayout linearLayout1,
      com.zhy.autolayout.AutoLinearLayout linearLayout2, TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.labelsView = labelsView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
  }

  public com.zhy.autolayout.AutoLinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and addView does the attaching
    // instead, so the returned binding always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_shopping_name;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_black;
      com.zhy.autolayout.AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      com.zhy.autolayout.AutoLinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout happens only after all seven lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new ActivitySearchBinding((com.zhy.autolayout.AutoLinearLayout) rootView, editText,
          imageView1, imageView2, labelsView, linearLayout1, linearLayout2, textView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_search is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
