/*
 * Binds the activity_web layout: an included title wrapped by ItemInfoBinding, a ProgressBar and a
 * WebView. inflate creates the tree and bind checks the three views in order, throwing with the
 * first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityWebBinding {
  public final AutoRelativeLayout root;

  /**
   * Binding of the included title layout, built from the view under include_title.
   */
  public final ItemInfoBinding toolbar;

  public final ProgressBar progressBar;

  public final WebView webView;

  public ActivityWebBinding(AutoRelativeLayout root, ItemInfoBinding toolbar,
      ProgressBar progressBar, WebView webView) {
    this.root = root;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public AutoRelativeLayout getRoot() {
    return root;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToRoot false, the inflater returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.include_title;
      // The lookup repeats the constant already stored in id, so the error path reports this same
      // resource.
      View viewtoolbar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (viewtoolbar == null) {
        break missingId;
      }
      ItemInfoBinding toolbar = ItemInfoBinding.bind(viewtoolbar);

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AutoRelativeLayout.
      return new ActivityWebBinding((AutoRelativeLayout) rootView, toolbar, progressBar, webView);
    }
    // If the WebView alone is missing, the first two checks pass and the message names web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
