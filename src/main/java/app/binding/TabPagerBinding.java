/*
 * Binds the tab_pager layout, whose root is an AutoRelativeLayout holding two images, five section
 * layouts, a MagicIndicator tab strip, a title text and a ViewPager2. inflate creates the tree
 * from R.layout.tab_pager and passes the root to bind. bind looks up each child in turn. It either
 * returns a binding with every child set or throws a NullPointerException naming the first id it
 * could not find. The indicator and the pager are only exposed here; nothing in this class
 * connects them to each other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPagerBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final AutoLinearLayout section1;

  @NonNull
  public final AutoLinearLayout section2;

  @NonNull
  public final AutoLinearLayout section3;

  @NonNull
  public final AutoLinearLayout section4;

  @NonNull
  public final AutoLinearLayout section5;

  @NonNull
  public final MagicIndicator magicIndicatorTab;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the indicator is stored under a different name: tabIndicator goes into magicIndicatorTab.
   * The other parameters map one to one onto the fields of the same name.
   */
  public TabPagerBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull AutoLinearLayout section1,
      @NonNull AutoLinearLayout section2, @NonNull AutoLinearLayout section3,
      @NonNull AutoLinearLayout section4, @NonNull AutoLinearLayout section5,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.magicIndicatorTab = tabIndicator;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. Attaching through it
    // would return parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first image is read from the icon_image id, the same id InfoRowBinding uses for its
      // icon. Lookups stay under this rootView, so the two layouts do not interfere.
      id = R.id.icon_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.section_1;
      AutoLinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section_2;
      AutoLinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section_3;
      AutoLinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section_4;
      AutoLinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      // section_5 is also the id SettingsFormBinding reads for its privacy row. The lookup is
      // confined to this tree, so only this layout's section_5 is found.
      id = R.id.section_5;
      AutoLinearLayout section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      // The result is assigned to a MagicIndicator variable from the hackware library. A view of
      // another class under tab_indicator throws ClassCastException at this assignment rather than
      // the missing-view exception.
      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The title is read from page_title and stored in the titleText field, so code searching the
      // layout for a title_text id here will not find it.
      id = R.id.page_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoRelativeLayout, unlike the other bindings
      // whose roots are AutoLinearLayout. Any other root type throws ClassCastException after all
      // children were found.
      return new TabPagerBinding((AutoRelativeLayout) rootView, firstImage, secondImage, section1,
          section2, section3, section4, section5, tabIndicator, titleText, viewPager);
    }
    // If tab_indicator and view_pager are both absent, the block is left at tab_indicator, so the
    // message names that id and view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
