/*
 * Gives typed access to the search_list_2 layout: a search EditText, clear and voice ImageViews, a
 * nested ShortcutBinding header, five AutoLinearLayouts, an AutoFrameLayout, a RecyclerView and
 * title, count and empty TextViews under an AutoRelativeLayout root. inflate builds the tree and
 * passes it to bind. bind finds all fourteen children in a fixed order and only then calls the
 * constructor, or throws NullPointerException naming the first one absent, so a holder never
 * exists with a missing view.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class SearchList2Binding {
  public final AutoRelativeLayout root;

  /**
   * Holds the EditText found by ID search_input; the constructor receives it as searchInput.
   */
  public final EditText etLicensePlateNumber;

  public final ShortcutBinding header;

  public final ImageView clearButton;

  public final ImageView voiceButton;

  public final AutoLinearLayout filterLayout;

  public final AutoLinearLayout sortLayout;

  public final AutoLinearLayout tabLayout;

  /**
   * Holds the AutoFrameLayout found by ID empty_layout; the constructor receives it as
   * emptyLayout.
   */
  public final AutoFrameLayout llKeyBoardParent;

  public final AutoLinearLayout footerLayout;

  public final AutoLinearLayout contentLayout;

  public final RecyclerView list;

  public final TextView titleView;

  public final TextView countView;

  public final TextView emptyView;

  /**
   * Parameter order differs from field declaration order, so each argument is placed by position,
   * not by matching names.
   */
  public SearchList2Binding(AutoRelativeLayout root, EditText searchInput, ShortcutBinding header,
      ImageView clearButton, ImageView voiceButton, AutoLinearLayout filterLayout,
      AutoLinearLayout sortLayout, AutoLinearLayout tabLayout, AutoFrameLayout emptyLayout,
      AutoLinearLayout footerLayout, AutoLinearLayout contentLayout, RecyclerView list,
      TextView titleView, TextView countView, TextView emptyView) {
    this.root = root;
    this.etLicensePlateNumber = searchInput;
    this.header = header;
    this.clearButton = clearButton;
    this.voiceButton = voiceButton;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.tabLayout = tabLayout;
    this.llKeyBoardParent = emptyLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.list = list;
    this.titleView = titleView;
    this.countView = countView;
    this.emptyView = emptyView;
  }

  public AutoRelativeLayout getRoot() {
    return this.root;
  }

  public static SearchList2Binding inflate(LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root that the caller must add to a
    // container itself.
    return SearchList2Binding.inflate(inflater, null, false);
  }

  public static SearchList2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can size the root from it; attaching is done by
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SearchList2Binding.bind(root);
  }

  public static SearchList2Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id naming the view just looked up, skipping the return below.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.header;
      View _header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (_header == null) {
        break missingId;
      }
      // Built only after the header view is confirmed present; the nested binding is created
      // before the later lookups run.
      ShortcutBinding header = ShortcutBinding.bind(_header);

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, R.id.clear_button);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, R.id.voice_button);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      AutoLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.filter_layout);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      AutoLinearLayout sortLayout = ViewBindings.findChildViewById(rootView, R.id.sort_layout);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AutoLinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      AutoFrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      AutoLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, R.id.count_view);
      if (countView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      // Five AutoLinearLayout, three TextView and two ImageView arguments share types, so swapping
      // any of them compiles but binds the wrong views.
      return new SearchList2Binding((AutoRelativeLayout) rootView, searchInput, header, clearButton,
          voiceButton, filterLayout, sortLayout, tabLayout, emptyLayout, footerLayout, contentLayout,
          list, titleView, countView, emptyView);
    }
    // getResourceName expands the failed ID to its full package:id/entry name, e.g. one ending in
    // id/voice_button when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
