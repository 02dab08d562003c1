/*
 * Gives typed access to the views of the activity_alarm_appeal layout: a text input, a title bar
 * include, a title row and one text view. inflate builds the tree, attaches it if asked, and hands
 * the root to bind. bind resolves the four children in order and throws naming the first id
 * missing. Unlike the other screens, the root is an AutoLinearLayout and the title include is
 * wrapped in a TitleBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityAlarmAppealBinding {
  /**
   * Layout root; bind casts to AutoLinearLayout, so the layout must start with that type.
   */
  public final AutoLinearLayout rootLayout;

  public final EditText editText;

  public final TitleBarBinding titleBar;

  /**
   * Bound from ll_title, while textView comes from tv_alarm_appeal and editText from et_text.
   */
  public final AutoLinearLayout layoutOne;

  public final TextView textView;

  public ActivityAlarmAppealBinding(AutoLinearLayout rootLayout, EditText editText,
      TitleBarBinding titleBar, AutoLinearLayout layoutOne,
      TextView textView) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.titleBar = titleBar;
    this.layoutOne = layoutOne;
    this.textView = textView;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static ActivityAlarmAppealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAlarmAppealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false so that bind receives the layout root itself; addView
    // then attaches it only when the flag is set.
    View root = inflater.inflate(R.layout.activity_alarm_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAlarmAppealBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind resolves the children of the included view. Any failure there is
      // reported by that class, not by this one.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.ll_title;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.tv_alarm_appeal;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityAlarmAppealBinding((AutoLinearLayout) rootView, editText, binding_titleBar, layoutOne,
          textView);
    }
    // id still holds the last lookup attempted, which is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
