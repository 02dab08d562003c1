/*
 * Binds activity_search_pager: an AutoRelativeLayout root with a search input, a toolbar row, a
 * content frame, a tab row, a MagicIndicator, two text views and a ViewPager. bind checks eight
 * ids in order inside a labelled block, and only a complete set reaches the constructor. A missing
 * view ends the block, and its resource name, kept in id, goes into a NullPointerException. Some
 * field names differ from their ids: etText is edt_search, llKeyBoardParent is fl_content and
 * tabLayout is ll_search.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class ActivitySearchPagerBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final AutoLinearLayout toolbarLayout;

  @NonNull
  public final AutoFrameLayout llKeyBoardParent;

  @NonNull
  public final AutoLinearLayout tabLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments go into fields by position, so the fourth argument, contentFrame, is stored as
   * llKeyBoardParent.
   */
  public ActivitySearchPagerBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText searchInput,
      @NonNull AutoLinearLayout toolbarLayout, @NonNull AutoFrameLayout contentFrame,
      @NonNull AutoLinearLayout tabLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etText = searchInput;
    this.toolbarLayout = toolbarLayout;
    this.llKeyBoardParent = contentFrame;
    this.tabLayout = tabLayout;
    this.magicIndicator = magicIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView runs only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPagerBinding bind(@NonNull View rootView) {
    int id;
    // Every break skips the rest of the block and goes to the throw below it, so the constructor
    // is reached only when all eight views were found.
    missingId: {
      id = R.id.edt_search;
      // id is set to the same constant the lookup uses, so the error message names this view if it
      // is absent.
      EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.edt_search);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      AutoLinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.ll_toolbar);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_content;
      AutoFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.fl_content);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // ll_search is also looked up in ActivitySearchCameraBinding, where it becomes rightLayout;
      // here the same id is bound as tabLayout, also as an AutoLinearLayout.
      AutoLinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout comes after all lookups, so the root's type is assumed only
      // once the children are known to exist.
      return new ActivitySearchPagerBinding((AutoRelativeLayout) rootView, searchInput, toolbarLayout,
          contentFrame, tabLayout, magicIndicator, titleText, subtitleText, viewPager);
    }
    // Here id holds the first id whose lookup returned null, because later assignments were never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
