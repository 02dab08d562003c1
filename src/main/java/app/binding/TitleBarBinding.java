/*
 * Binds a title bar layout made of a toolbar binding and a title TextView. Unlike the other
 * bindings, its root is cast to a plain RelativeLayout. inflate and bind follow the same inflate,
 * look up, then construct path, throwing with the missing ID when a child is absent. The alias
 * getters at the end return the same few views under several names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class TitleBarBinding {
    public final RelativeLayout rootView;
    /**
     * Created by ItemInfoBinding.bind from the view with ID toolbar; the back and right-action
     * getters below read their views from it.
     */
    public final ItemInfoBinding toolbar;
    /**
     * Resolved from R.id.bar_title_text, not from an ID named title_text.
     */
    public final TextView titleText;

    public TitleBarBinding(
            RelativeLayout rootView,
            ItemInfoBinding toolbar,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * A non-null parent is required when attachToParent is true, because the method calls
     * parent.addView on it.
     */
    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.gen_acty_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Finds toolbar, then bar_title_text. A missing toolbar skips the title lookup. A root that is
     * not a RelativeLayout makes the cast throw ClassCastException.
     */
    public static TitleBarBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            ItemInfoBinding toolbar = ItemInfoBinding.bind(toolbarView);
            id = R.id.bar_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                return new TitleBarBinding(
                        (RelativeLayout) rootView,
                        toolbar,
                        titleText
                );
            }
        }
        // The message names the ID held in id at the point of failure, for example one ending in
        // id/bar_title_text.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

  // The same views under the other names screens read them by.
  public AutoLinearLayout getBackButton() {
    return toolbar.backButton;
  }

  /**
   * getBackButton, getBack and getBackView all return the same toolbar.backButton instance.
   */
  public AutoLinearLayout getBack() {
    return toolbar.backButton;
  }

  public AutoLinearLayout getBackView() {
    return toolbar.backButton;
  }

  /**
   * Reads rightAction from the toolbar binding; there is no separate field for it here.
   */
  public AutoLinearLayout getRightButton() {
    return toolbar.rightAction;
  }

  /**
   * getTitle and getTitleView both return titleText, the view found under bar_title_text.
   */
  public TextView getTitle() {
    return titleText;
  }

  public TextView getTitleView() {
    return titleText;
  }
}
