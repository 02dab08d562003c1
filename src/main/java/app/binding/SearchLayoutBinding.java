/*
 * Gives typed access to the views of search_layout: a text input, a nested title bar wrapped in
 * its own ShortcutBinding, an image, three linear layouts, a RecyclerView and two text views. Both
 * inflate overloads end in bind, which checks the required children in a fixed order and throws on
 * the first missing one, so a constructed binding holds a view for every field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class SearchLayoutBinding {
  public final AutoFrameLayout rootView;

  public final EditText etCompanyName;

  public final ShortcutBinding titleBar;

  public final ImageView ivClear;

  public final AutoLinearLayout llClear;

  public final AutoLinearLayout btnSearch;

  public final AutoLinearLayout emptyView;

  public final RecyclerView rvRecycler;

  public final TextView tvUnpaidAmount;

  public final TextView textView2;

  /**
   * Arguments map by position to fields with other names: searchInput to etCompanyName, searchBar
   * to titleBar, clearButton to ivClear, itemLayout1 to llClear, itemLayout2 to btnSearch,
   * itemLayout3 to emptyView, and textView1 to tvUnpaidAmount.
   */
  public SearchLayoutBinding(AutoFrameLayout rootView, EditText searchInput,
      ShortcutBinding searchBar, ImageView clearButton,
      AutoLinearLayout itemLayout1, AutoLinearLayout itemLayout2,
      AutoLinearLayout itemLayout3, RecyclerView recyclerView,
      TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.etCompanyName = searchInput;
    this.titleBar = searchBar;
    this.ivClear = clearButton;
    this.llClear = itemLayout1;
    this.btnSearch = itemLayout2;
    this.emptyView = itemLayout3;
    this.rvRecycler = recyclerView;
    this.tvUnpaidAmount = textView1;
    this.textView2 = textView2;
  }

  public AutoFrameLayout getRoot() {
    return rootView;
  }

  public static SearchLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root in the XML are not applied, so the
    // caller supplies layout params when adding the view.
    return inflate(inflater, null, false);
  }

  public static SearchLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchLayoutBinding bind(View rootView) {
    // id is set just before each lookup, so when a check fails and control falls out of the nested
    // ifs, id names the missing view.
    int id;
    id = R.id.search_input;
    EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
    if (searchInput != null) {
      id = R.id.title_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (searchBar != null) {
        // The title bar is found as a plain View and then wrapped by ShortcutBinding.bind before
        // the remaining lookups here continue.
        ShortcutBinding binding_searchBar = ShortcutBinding.bind(searchBar);
        id = R.id.clear_button;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, R.id.clear_button);
        if (clearButton != null) {
          id = R.id.item_layout12;
          AutoLinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, R.id.item_layout12);
          if (itemLayout1 != null) {
            id = R.id.item_layout13;
            AutoLinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, R.id.item_layout13);
            if (itemLayout2 != null) {
              id = R.id.item_layout14;
              AutoLinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, R.id.item_layout14);
              if (itemLayout3 != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                  id = R.id.text_view16;
                  TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.text_view16);
                  if (textView1 != null) {
                    id = R.id.text_view17;
                    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.text_view17);
                    if (textView2 != null) {
                      // Reached only when all nine lookups succeed. The root is cast to
                      // AutoFrameLayout, which throws ClassCastException if the layout root is
                      // another type.
                      return new SearchLayoutBinding((AutoFrameLayout) rootView, searchInput,
                          binding_searchBar, clearButton, itemLayout1, itemLayout2, itemLayout3,
                          recyclerView, textView1, textView2);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
