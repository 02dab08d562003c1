/*
 * Binds the activity_my_order layout, whose AutoLinearLayout root holds search, filter and tab
 * views. inflate builds the tree and passes the root to bind, which looks up nine child views in a
 * fixed order and returns them as final fields. The first missing view ends the lookups and raises
 * an exception naming its id. Field names are generic, so the id in each lookup shows which view a
 * field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class ActivityMyOrderBinding {
  public final AutoLinearLayout root;

  /**
   * Holds the EditText with id et_search.
   */
  public final EditText editText;

  /**
   * firstImage and secondImage hold iv_close_search and iv_screen.
   */
  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * firstLayout, secondLayout and thirdLayout hold ll_back, ll_close_search and ll_screen, in that
   * order.
   */
  public final AutoLinearLayout firstLayout;

  public final AutoLinearLayout secondLayout;

  public final AutoLinearLayout thirdLayout;

  public final MagicIndicator magicIndicator;

  /**
   * Holds the TextView with id tv_screening.
   */
  public final TextView textView;

  public final ViewPager viewPager;

  /**
   * Assigns the views without checks; only bind ensures that they are non-null, so direct callers
   * must keep this parameter order.
   */
  public ActivityMyOrderBinding(AutoLinearLayout root, EditText editText,
      ImageView firstImage, ImageView secondImage,
      AutoLinearLayout firstLayout, AutoLinearLayout secondLayout,
      AutoLinearLayout thirdLayout, MagicIndicator magicIndicator,
      TextView textView, ViewPager viewPager) {
    this.root = root;
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.magicIndicator = magicIndicator;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public AutoLinearLayout getRoot() {
    return root;
  }

  public static ActivityMyOrderBinding inflate(LayoutInflater inflater) {
    // The root comes back detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityMyOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root takes its layout parameters from parent without being attached; the explicit add
    // below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyOrderBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Because id is assigned before each lookup, the order of the blocks decides which id is
    // reported; for example, if et_search and viewPager are both missing, only et_search is named.
    missingId: {
      id = R.id.et_search;
      // The lookup repeats the literal id instead of reading id, so any change to one must be
      // mirrored in the other, or the message will name the wrong view.
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.iv_close_search);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.iv_screen);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.ll_back);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.ll_close_search);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.ll_screen);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator_tab;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator_tab);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_screening);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not an AutoLinearLayout throws
      // ClassCastException here.
      return new ActivityMyOrderBinding((AutoLinearLayout) rootView, editText, firstImage, secondImage,
          firstLayout, secondLayout, thirdLayout, magicIndicator, textView, viewPager);
    }
    // The entry name, rather than the raw integer, makes the missing view identifiable from the
    // exception message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
