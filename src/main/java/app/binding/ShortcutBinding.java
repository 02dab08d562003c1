/*
 * Wraps a shortcut header layout: bind finds four child views by resource id under a root and
 * stores them, with the root, in final fields. Lookups run in a fixed order and stop at the first
 * absent view, which is reported by resource name. The getters return those fields, and several
 * share one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ShortcutBinding {

    public final AutoLinearLayout root;

    public final ImageView backIcon;

    public final AutoLinearLayout backButton;

    public final AutoLinearLayout rightView;

    public final TextView titleText;

    /**
     * Arguments map by position: the first layout becomes backButton and the second becomes
     * rightView, so swapping them swaps the views callers get.
     */
    public ShortcutBinding(AutoLinearLayout root,ImageView icon, AutoLinearLayout firstLayout,AutoLinearLayout secondLayout, TextView titleView) {
        this.root = root;
        this.backIcon = icon;
        this.backButton = firstLayout;
        this.rightView = secondLayout;
        this.titleText = titleView;
    }

    public static ShortcutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Any break leaves this block with id still set to the view that failed; for example, a
        // missing title view reports the name of R.id.shortcut_title_view.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.shortcut_first_layout;
            AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.shortcut_second_layout;
            AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.shortcut_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The root itself must be an AutoLinearLayout; any other view type fails this cast
            // with a ClassCastException, even when all four children exist.
            return new ShortcutBinding((AutoLinearLayout) rootView, icon, firstLayout, secondLayout, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  // The same views under the other names screens read them by.
  public AutoLinearLayout getBack() {
    return backButton;
  }

  public AutoLinearLayout getIvBack() {
    return backButton;
  }

  public ImageView getImage() {
    return backIcon;
  }

  public AutoLinearLayout getActionButton() {
    return rightView;
  }

  public TextView getTitle() {
    return titleText;
  }

  public TextView getTvTitle() {
    return titleText;
  }

  public TextView getPanelB() {
    return titleText;
  }
}
