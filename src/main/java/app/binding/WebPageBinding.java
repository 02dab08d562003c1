package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zhy.autolayout.AutoRelativeLayout;

import views.ViewFinder;

/**
 * Holds a toolbar include, a ProgressBar and a WebView under an AutoRelativeLayout root.
 */
public final class WebPageBinding {
  public final AutoRelativeLayout root;

  public final ItemInfoBinding toolbar;

  public final ProgressBar progressBar;

  public final WebView webView;

  public WebPageBinding(AutoRelativeLayout root, ItemInfoBinding toolbar,
      ProgressBar progressBar, WebView webView) {
    this.root = root;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public AutoRelativeLayout getRoot() {
    return root;
  }

  /**
   * Detached inflation, so without a parent the root's layout_ attributes are not applied.
   */
  public static WebPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebPageBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = 2131296904;
      // The toolbar is checked first, so a layout missing several views reports this id.
      View viewtoolbar = ViewFinder.findView(rootView, 2131296904);
      if (viewtoolbar == null) {
        break missingId;
      }
      ItemInfoBinding toolbar = ItemInfoBinding.bind(viewtoolbar);

      id = 2131297794;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findView(rootView, 2131297794);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298955;
      WebView webView = (WebView) ViewFinder.findView(rootView, 2131298955);
      if (webView == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout throws ClassCastException here.
      return new WebPageBinding((AutoRelativeLayout) rootView, toolbar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
