/*
 * Binds the two-list panel layout. inflate builds R.layout.recycler_panel_2, and bind resolves
 * eighteen required ids under the root; one of them is an included title bar that is wrapped by
 * TitleBarBinding.bind. The views it finds go by position into the constructor, whose final fields
 * keep them for the caller, and getRoot returns the AutoRelativeLayout root. A missing id aborts
 * the labelled block and is reported through a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Instances come from bind or from the public constructor. Every field is final, so a binding
 * always refers to the views it was built with.
 */
public final class RecyclerPanel2Binding {
  @NonNull
  public final AutoRelativeLayout rootLayout;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds the nested TitleBarBinding for the title_bar include, not the include's View itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AutoLinearLayout filterBar;

  @NonNull
  public final AutoLinearLayout sortBar;

  @NonNull
  public final AutoLinearLayout headerRow;

  @NonNull
  public final AutoLinearLayout footerRow;

  @NonNull
  public final AutoLinearLayout actionRow;

  @NonNull
  public final AutoLinearLayout statusRow;

  @NonNull
  public final AutoLinearLayout tagRow;

  /**
   * primaryList and secondaryList are separate RecyclerViews, found under primary_list and
   * secondary_list, and both are required.
   */
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  /**
   * Stores references only. The nineteen arguments go in by position, and runs of same-typed
   * parameters mean a call in the wrong order compiles and stores the wrong views: seven
   * AutoLinearLayouts, five TextViews, two ImageViews and two RecyclerViews.
   */
  public RecyclerPanel2Binding(@NonNull AutoRelativeLayout rootLayout,
      @NonNull FloatingActionButton fab, @NonNull TitleBarBinding titleBar,
      @NonNull ImageView avatar, @NonNull ImageView cover, @NonNull AutoLinearLayout filterBar,
      @NonNull AutoLinearLayout sortBar, @NonNull AutoLinearLayout headerRow,
      @NonNull AutoLinearLayout footerRow, @NonNull AutoLinearLayout actionRow,
      @NonNull AutoLinearLayout statusRow, @NonNull AutoLinearLayout tagRow,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull TextView timeText, @NonNull TextView priceText) {
    this.rootLayout = rootLayout;
    this.fab = fab;
    this.titleBar = titleBar;
    this.avatar = avatar;
    this.cover = cover;
    this.filterBar = filterBar;
    this.sortBar = sortBar;
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.actionRow = actionRow;
    this.statusRow = statusRow;
    this.tagRow = tagRow;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
    this.priceText = priceText;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerPanel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root that bind
    // needs, rather than parent, while parent still supplies layout params. The manual addView
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_panel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanel2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported. If fab is present but title_bar and price_text are
      // both missing, the break at title_bar fires and the message names title_bar.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View because only its nested binding is stored.
      // TitleBarBinding.bind runs right after this check, before avatar and the later ids are
      // looked up.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      AutoLinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.sort_bar;
      AutoLinearLayout sortBar = ViewBindings.findChildViewById(rootView, id);
      if (sortBar == null) {
        break missingId;
      }

      id = R.id.header_row;
      AutoLinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.footer_row;
      AutoLinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.action_row;
      AutoLinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.status_row;
      AutoLinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.tag_row;
      AutoLinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = R.id.primary_list;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This point is reached only when all eighteen lookups succeed. The cast throws
      // ClassCastException if the root is not an AutoRelativeLayout.
      return new RecyclerPanel2Binding((AutoRelativeLayout) rootView, fab, binding_titleBar, avatar,
          cover, filterBar, sortBar, headerRow, footerRow, actionRow, statusRow, tagRow,
          primaryList, secondaryList, titleText, subtitleText, countText, timeText, priceText);
    }
    // For example, if every view up to time_text is found but price_text is not, id is
    // R.id.price_text here and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
